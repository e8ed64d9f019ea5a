package app.recycler;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;

import java.util.ArrayList;

/**
 * Run on the UI thread after each contact the recycle bin restored (DialerAction 4): shows how
 * many of the selected entries are back.
 */
public final class BinListUpdate implements Runnable {
    public final RecyclerBinActivity activity;
    public final ArrayList items;
    public final int restored;

    public BinListUpdate(RecyclerBinActivity activity, ArrayList items, int restored) {
        this.activity = activity;
        this.items = items;
        this.restored = restored;
    }

    @Override
    public void run() {
        this.activity.showRestoreProgress(this.restored, this.items.size());
    }
}
