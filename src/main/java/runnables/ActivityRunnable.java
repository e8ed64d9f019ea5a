package runnables;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;

/**
 * Posted to the in-call screen. Kind 22: the contact found for the current call goes in the
 * caller label (its name, or its number when it has none). Kind 23: the screen is rebuilt from
 * the current call state.
 */
public final class ActivityRunnable implements Runnable {
    public final CallingActivity activity;
    public final int kind;
    public final Object argument;

    public ActivityRunnable(CallingActivity activity, int kind, Object argument) {
        this.activity = activity;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ModelForCallingScreen contact = (ModelForCallingScreen) argument;
                String name = contact.getContactName();
                activity.binding.callerNameLabel.setText(name.isEmpty() ? contact.getContactNumber() : name);
                return;
            default:
                activity.refreshCallState();
        }
    }
}
