package app.callhistory.listeners;

import android.telecom.Call;

import app.calling.Listeners;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;
import common.Helpers;
import functions.Function1;
import internal.Lambda;
import kotlin.Unit;
import permissions.PermissionUtils;
import runnables.ActivityRunnable;
import tasks.RemoteConfigTask;

import java.util.ArrayList;

/**
 * Updates the calling screen with the caller's contact information.
 */
public final class CallerContactUpdater extends Lambda implements Function1 {

    public final int mode;
    public final CallingActivity activity;
    public final Call call;

    public CallerContactUpdater(CallingActivity activity, Call call) {
        super(1);
        // The mode is fixed at 1 for every instance.
        mode = 1;
        this.activity = activity;
        this.call = call;
    }

    public final void updateCallerContact(ModelForCallingScreen contactInfo) {
        CallingActivity activity = this.activity;
        Call call = this.call;
        switch (mode) {
            case 0: {
                Helpers.checkNotNullParameter(contactInfo, "contact");
                ArrayList listeners = Listeners.listeners;
                if (Helpers.areEqual(call, null)) {
                    activity.runOnUiThread(new ActivityRunnable(activity, 22, contactInfo));
                    // The placeholder contact has exactly one number entry, which carries the
                    // calling screen's number and label.
                    activity.currentContact = new ContactModel(0L, 0L, null, contactInfo.getContactName(),
                            contactInfo.getContactProfile(),
                            PermissionUtils.listOf(new NumberEntity(0L, 0L, contactInfo.getContactNumber(), null, 0,
                                    contactInfo.getLabelString(), null, null, false, 475, null)),
                            null, 0, contactInfo.getContactNumber(), null, false, contactInfo.getIconColor(), null,
                            null, 14023, null);
                    // runOnUiThread runs at once on the UI thread but posts from any other thread.
                    // The first runnable may therefore run before currentContact is assigned.
                    activity.runOnUiThread(new ActivityRunnable(activity, 23, call));
                }
                return;
            }
            default:
                // mode 1: InitializeContactInfo behavior
                Helpers.checkNotNullParameter(contactInfo, "contact");
                // A null contact throws before the task is posted. The contact and the call are
                // handed to the task together.
                activity.runOnUiThread(new RemoteConfigTask(activity, contactInfo, call, 16));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ModelForCallingScreen, or the cast throws.
        updateCallerContact((ModelForCallingScreen) obj);
        return Unit.INSTANCE;
    }
}
