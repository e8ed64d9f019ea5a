package items;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

/**
 * A contact found by a search; number is the matching number when only a number matched, else null.
 */
public final class ContactRow extends ListRow {
    public final ContactModel contact;
    public final String number;

    public ContactRow(ContactModel contact, String number) {
        this.contact = contact;
        this.number = number;
    }

    public ContactRow(ContactModel contact) {
        this(contact, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContactRow && ((ContactRow) other).contact.equals(contact)
                && java.util.Objects.equals(((ContactRow) other).number, number);
    }

    @Override
    public int hashCode() {
        return contact.hashCode() * 31 + java.util.Objects.hashCode(number);
    }
}
