/*
 * Decides for DiffUtil whether two list entries are the same entry and whether their shown
 * contents match, for adapters that share this callback. The kind given at construction picks the
 * rule inside each helper, and areItemsTheSame and areContentsTheSame first dispatch on the
 * runtime types of both items. DiffUtil asks about identity first and asks about contents only for
 * pairs judged the same. An identity match with different contents leads to a rebind in place,
 * while a failed identity match becomes a remove and an insert.
 */
package app.adapter;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

import kotlin.jvm.internal.Intrinsics;
import items.BlockedNumberListItem;
import items.ContactItem;
import items.ContactItem2;
import items.HeaderItem2;
import items.ListItem;
import items.ListItem3;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Selects the rule in each helper: kind 0 gives field-by-field content checks in a, kind 4
     * gives plain equals in b, and other kinds take the default branch of each switch.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    // The call-history rows (ListItem3) compare with b and d, the contact and block-list rows
    // (ListItem) with a and c; other rows (recycle bin, grouped search results) by equals.
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // A helper is used only when both items share the type; a ListItem3 paired with any other
        // object falls through to the next check or to equals.
        if (oldItem instanceof ListItem3 && newItem instanceof ListItem3) {
            return d((ListItem3) oldItem, (ListItem3) newItem);
        }
        if (oldItem instanceof ListItem && newItem instanceof ListItem) {
            return c((ListItem) oldItem, (ListItem) newItem);
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so these rows
        // depend on their own equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; false here makes the row
     * rebind.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof ListItem3 && newItem instanceof ListItem3) {
            return b((ListItem3) oldItem, (ListItem3) newItem);
        }
        if (oldItem instanceof ListItem && newItem instanceof ListItem) {
            return a((ListItem) oldItem, (ListItem) newItem);
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Compares the shown contents of two contact list items.
    public final boolean a(ListItem oldItem, ListItem newItem) {
        switch (kind) {
            case 0: {
                boolean same;
                // Blocked-number rows count as unchanged when their titles match, whatever their
                // other fields hold.
                if (oldItem instanceof BlockedNumberListItem && newItem instanceof BlockedNumberListItem) {
                    same = Intrinsics.areEqual(((BlockedNumberListItem) oldItem).title, ((BlockedNumberListItem) newItem).title);
                } else {
                    // Contact rows are unchanged only if id, name, profile, labelled phone numbers
                    // and icon color all match. Mixed row types or any difference give false.
                    if (oldItem instanceof ContactItem && newItem instanceof ContactItem) {
                        ContactModel oldContact = ((ContactItem) oldItem).contact;
                        long contactId = oldContact.getContactId();
                        ContactModel newContact = ((ContactItem) newItem).contact;
                        if (contactId == newContact.getContactId() && Intrinsics.areEqual(oldContact.getContactName(), newContact.getContactName())
                                && Intrinsics.areEqual(oldContact.getContactProfile(), newContact.getContactProfile())
                                && Intrinsics.areEqual(oldContact.getContactPhoneNumbersWithLabel(), newContact.getContactPhoneNumbersWithLabel())
                                && oldContact.getIconColor() == newContact.getIconColor()) {
                            return true;
                        }
                    }

                    same = false;
                }

                return same;
            }
            default:
                // For other kinds the item classes' own equals decides.
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    // Compares the shown contents of two recent call list items.
    public final boolean b(ListItem3 oldItem, ListItem3 newItem) {
        switch (kind) {
            // RecentContactsAdapter builds this callback with kind 4, so its call rows and headers
            // are compared by equals here.
            case 4:
                return Intrinsics.areEqual(oldItem, newItem);
            default: {
                boolean same;
                if (oldItem instanceof HeaderItem2 && newItem instanceof HeaderItem2) {
                    same = Intrinsics.areEqual(((HeaderItem2) oldItem).title, ((HeaderItem2) newItem).title);
                } else {
                    // For other kinds a call row is unchanged only when the recent call's id,
                    // name, number, type, profile and date all match. A header paired with a call
                    // row gives false.
                    if (oldItem instanceof ContactItem2 && newItem instanceof ContactItem2) {
                        GroupedContact oldContact = ((ContactItem2) oldItem).groupedContact;
                        long recentCallId = oldContact.getRecentCall().getRecentCallId();
                        GroupedContact newContact = ((ContactItem2) newItem).groupedContact;
                        if (recentCallId == newContact.getRecentCall().getRecentCallId()
                                && Intrinsics.areEqual(oldContact.getRecentCall().getRecentCallName(), newContact.getRecentCall().getRecentCallName())
                                && Intrinsics.areEqual(oldContact.getRecentCall().getRecentCallNumber(), newContact.getRecentCall().getRecentCallNumber())
                                && Intrinsics.areEqual(oldContact.getRecentCall().getRecentCallType(), newContact.getRecentCall().getRecentCallType())
                                && Intrinsics.areEqual(oldContact.getRecentCall().getRecentCallProfile(), newContact.getRecentCall().getRecentCallProfile())
                                && Intrinsics.areEqual(oldContact.getRecentCall().getRecentCallDate(), newContact.getRecentCall().getRecentCallDate())) {
                            return true;
                        }
                    }

                    same = false;
                }

                return same;
            }
        }
    }

    // Tells whether two contact list items stand for the same entry.
    public final boolean c(ListItem oldItem, ListItem newItem) {
        // same starts true and is only ever lowered. For example, a blocked row paired with a
        // contact row fails the ContactItem test and gives false, while two contacts with the same
        // id give true whatever their names; both kind branches apply this rule.
        boolean same = true;
        switch (kind) {
            case 0:
                if (oldItem instanceof BlockedNumberListItem && newItem instanceof BlockedNumberListItem) {
                    same = Intrinsics.areEqual(((BlockedNumberListItem) oldItem).title, ((BlockedNumberListItem) newItem).title);
                } else if (!(oldItem instanceof ContactItem) || !(newItem instanceof ContactItem)
                        || ((ContactItem) oldItem).contact.getContactId() != ((ContactItem) newItem).contact.getContactId()) {
                    same = false;
                }

                return same;
            default:
                if (oldItem instanceof BlockedNumberListItem && newItem instanceof BlockedNumberListItem) {
                    same = Intrinsics.areEqual(((BlockedNumberListItem) oldItem).title, ((BlockedNumberListItem) newItem).title);
                } else if (!(oldItem instanceof ContactItem) || !(newItem instanceof ContactItem)
                        || ((ContactItem) oldItem).contact.getContactId() != ((ContactItem) newItem).contact.getContactId()) {
                    same = false;
                }

                return same;
        }
    }

    // Tells whether two recent call list items stand for the same entry.
    public final boolean d(ListItem3 oldItem, ListItem3 newItem) {
        // Call rows match by recent call id, and headers match by title. A row whose name or date
        // changed but whose id stayed the same is kept and rebound in place rather than removed
        // and reinserted.
        boolean same = true;
        switch (kind) {
            case 4:
                if (oldItem instanceof HeaderItem2 && newItem instanceof HeaderItem2) {
                    same = Intrinsics.areEqual(((HeaderItem2) oldItem).title, ((HeaderItem2) newItem).title);
                } else if (!(oldItem instanceof ContactItem2) || !(newItem instanceof ContactItem2)
                        || ((ContactItem2) oldItem).groupedContact.getRecentCall().getRecentCallId()
                        != ((ContactItem2) newItem).groupedContact.getRecentCall().getRecentCallId()) {
                    same = false;
                }

                return same;
            default:
                if (oldItem instanceof HeaderItem2 && newItem instanceof HeaderItem2) {
                    same = Intrinsics.areEqual(((HeaderItem2) oldItem).title, ((HeaderItem2) newItem).title);
                } else if (!(oldItem instanceof ContactItem2) || !(newItem instanceof ContactItem2)
                        || ((ContactItem2) oldItem).groupedContact.getRecentCall().getRecentCallId()
                        != ((ContactItem2) newItem).groupedContact.getRecentCall().getRecentCallId()) {
                    same = false;
                }

                return same;
        }
    }
}
