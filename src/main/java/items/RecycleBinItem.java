package items;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;

/**
 * One deleted contact waiting in the recycle bin.
 */
public final class RecycleBinItem extends ListRow {
    public final RecycleBinModel recycleBinModel;

    public RecycleBinItem(RecycleBinModel recycleBinModel) {
        this.recycleBinModel = recycleBinModel;
    }
}
