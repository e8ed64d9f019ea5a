/*
 * Receives a ModelForCallingScreen describing the caller and applies it to a CallingActivity for a
 * given telecom Call. invoke casts its single argument and hands it to updateCallerContact, which
 * picks a branch by mode. The constructor sets mode to 1, which selects the default branch that
 * posts a RemoteConfigTask to the activity's UI thread. Work touching the activity is posted
 * through runOnUiThread rather than run directly on the calling thread.
 */
package app.callhistory.listeners;

import android.telecom.Call;

import app.calling.Listeners;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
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
        // Arity 1: invoke takes the contact model as its only argument.
        super(1);
        mode = 1;
        this.activity = activity;
        this.call = call;
    }

    public final void updateCallerContact(ModelForCallingScreen contactInfo) {
        CallingActivity activity = this.activity;
        Call call = this.call;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(contactInfo, "contact");
                java.util.Collection listeners = Listeners.listeners;
                // Acts only when no Call is held: it posts one runnable carrying the contact,
                // replaces currentContact with a model built from the screen model's name,
                // profile, number, label and icon colour, then posts a second runnable carrying
                // the call.
                if (Intrinsics.areEqual(call, null)) {
                    activity.runOnUiThread(new ActivityRunnable(activity, 22, contactInfo));
                    // The number is wrapped in a single NumberEntity with -1 ids and an empty
                    // account type, and the second list is left empty.
                    activity.currentContact = new ContactModel(0L, 0L, "", contactInfo.getContactName(),
                            contactInfo.getContactProfile(),
                            CollectionsKt.listOf(new NumberEntity(-1L, -1L, contactInfo.getContactNumber(), "", -1,
                                    contactInfo.getLabelString(), "", "", false)),
                            CollectionsKt.emptyList(), 0, contactInfo.getContactNumber(), "", false, contactInfo.getIconColor(), "",
                            "");
                    activity.runOnUiThread(new ActivityRunnable(activity, 23, call));
                }
                return;
            }
            default:
                // mode 1: InitializeContactInfo behavior
                Intrinsics.checkNotNullParameter(contactInfo, "contact");
                // runOnUiThread runs the task at once when already on the UI thread and otherwise
                // queues it on the main thread.
                activity.runOnUiThread(new RemoteConfigTask(activity, contactInfo, call, 16));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than a ModelForCallingScreen throws ClassCastException, and a null
        // one is rejected by the checkNotNullParameter in both branches.
        updateCallerContact((ModelForCallingScreen) obj);
        return Unit.INSTANCE;
    }
}
