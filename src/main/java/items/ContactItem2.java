package items;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

/**
 * Calls of one number and type on one day, with their count.
 */
public final class ContactItem2 extends ListItem3 {
    public final GroupedContact groupedContact;

    public ContactItem2(GroupedContact groupedContact) {
        this.groupedContact = groupedContact;
    }
}
