package items;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

/**
 * Calls of one number and type on one day, with their count.
 */
public final class GroupedContactItem extends ListItem4 {
    public final GroupedContact groupedContact;

    public GroupedContactItem(GroupedContact groupedContact) {
        this.groupedContact = groupedContact;
    }
}
