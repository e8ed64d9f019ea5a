/*
 * Holds a ContactModel as a ListItem row, so contact rows and header rows share one list.
 */
package items;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

/**
 * One contact in the contacts list.
 */
public final class ContactItem extends ListItem {
    public final ContactModel contact;

    public ContactItem(ContactModel contact) {
        this.contact = contact;
    }
}
