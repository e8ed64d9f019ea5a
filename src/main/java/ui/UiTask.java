package ui;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;

/**
 * A screen step run on the UI thread, picked by kind. Kind 24: a restore from the recycle bin
 * starts (the selected entries in arg): selection ends and the progress view shows.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public UiTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 24:
            default: {
                RecyclerBinActivity activity = (RecyclerBinActivity) this.target;
                activity.getSharedPreferencesHelper().setRestorePending(true);
                activity.updateViews(false);
                activity.setLoading(true);
                return;
            }
        }
    }
}
