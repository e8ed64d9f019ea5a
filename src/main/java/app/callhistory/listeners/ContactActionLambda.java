/*
 * Bundles several callback behaviours behind one two-argument Kotlin function, chosen by mode.
 * Mode 0 launches speed-dial saving on a ViewContactActivity's lifecycle scope, mode 1 selects a
 * contact in a ContactFragment, mode 2 toggles a call group in a RecentCallsFragment, and any
 * other mode checks a flow emission's coroutine context against a SafeCollector's collect context.
 * The target field holds whichever of these objects the mode expects and is cast on use, so a
 * mismatched mode and target throws ClassCastException. invoke routes modes 0 and 1 through
 * handleContact, whose own switch sends mode 1 to the fragment branch.
 */
package app.callhistory.listeners;

import app.contacts.ContactFragment;
import app.contacts.RecentCallsFragment;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Two-argument lambda for contact selection and flow context checks, selected by mode.
 */
public final class ContactActionLambda extends Lambda implements Function2 {

    public final int mode;
    public final Object target;

    public ContactActionLambda(Object target, int mode) {
        super(2);
        this.mode = mode;
        this.target = target;
    }

    public final void handleContact(ContactModel contactModel, boolean isSelected) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(contactModel, "contactModel");
                ViewContactActivity activity = (ViewContactActivity) target;
                // The job lives in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed; CoroutineStart.DEFAULT schedules it at once, and it runs
                // SpeedDialSaver.save.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SpeedDialSaver(activity, contactModel, isSelected).save(continuation));
                return;
            }
            // Reached for every mode except 0, but invoke only calls handleContact with modes 0
            // and 1.
            default: {
                Intrinsics.checkNotNullParameter(contactModel, "contact");
                ContactFragment fragment = (ContactFragment) target;
                fragment.getViewModel().selectContact(contactModel);
                fragment.setSelectionMode(isSelected);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                // The Boolean is auto-unboxed, so a null second argument throws
                // NullPointerException before handleContact runs.
                handleContact((ContactModel) first, (Boolean) second);
                return Unit.INSTANCE;
            case 1:
                handleContact((ContactModel) first, (Boolean) second);
                return Unit.INSTANCE;
            case 2: {
                GroupedContact recentContact = (GroupedContact) first;
                boolean isSelected = (Boolean) second;
                Intrinsics.checkNotNullParameter(recentContact, "recentContact");
                RecentCallsFragment fragment = (RecentCallsFragment) target;
                fragment.getViewModel().toggleGroup(recentContact);
                fragment.setSelectionMode(isSelected);
                return Unit.INSTANCE;
            }
            default: {
                // Counts matching context elements; a foreign Job means emission from another coroutine
                int count = ((Number) first).intValue();
                Element element = (Element) second;
                Key key = element.getKey();
                // Looks up the collector's own element under the same key, so each emission
                // element is compared with its counterpart from collect time.
                Element collectElement = ((SafeCollector) target).collectContext.get(key);
                // For the Job key, identity is not required; the emission's job is walked up
                // through ScopeCoroutine parents until it reaches the collector's job or a job
                // that is not a ScopeCoroutine.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionParent = (Job) element;
                    while (true) {
                        Job parent = null;
                        // A null job ends the walk with null, which passes the check below only if
                        // the collector also had no job.
                        if (emissionParent == null) {
                            emissionParent = null;
                            break;
                        }
                        if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                            break;
                        }
                        JobSupport jobSupport = (JobSupport) emissionParent;
                        // A root job has no parent handle, so parent stays null and the walk ends
                        // on the next pass.
                        ChildHandle handle = jobSupport.getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        emissionParent = parent;
                    }
                    // Example: the emission job is a ScopeCoroutine whose parent is the
                    // collector's job X; one step sets emissionParent to X and the check passes,
                    // whereas stopping at any other job throws the flow-invariant error.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The tally grows only when the collector had a job; with no job on either
                    // side it stays unchanged.
                    return collectJob != null ? count + 1 : count;
                }
                // Any other key needs the very same element instance; e.g. count 2 with the same
                // dispatcher gives 3, and a different one gives Integer.MIN_VALUE.
                return element != collectElement ? Integer.MIN_VALUE : count + 1;
            }
        }
    }
}
