package items;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

/**
 * One contact in a grouped call list.
 */
public final class ContactItem3 extends ListItem4 {
    public final ContactModel contact;

    public ContactItem3(ContactModel contact) {
        this.contact = contact;
    }
}
