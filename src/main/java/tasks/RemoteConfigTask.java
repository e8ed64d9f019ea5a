package tasks;

import android.telecom.Call;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;

/**
 * Kind 16: the contact found for the call on hold goes in the calling screen's on-hold row (its
 * name, or its number when it has none).
 */
public final class RemoteConfigTask implements Runnable {
    public final CallingActivity activity;
    public final ModelForCallingScreen contact;
    public final Call call;
    public final int kind;

    public RemoteConfigTask(CallingActivity activity, ModelForCallingScreen contact, Call call, int kind) {
        this.activity = activity;
        this.contact = contact;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        String name = contact.getContactName();
        activity.binding.onHoldCallerName.setText(name.isEmpty() ? contact.getContactNumber() : name);
    }
}
