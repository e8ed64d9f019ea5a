/*
 * A three-argument Kotlin callback whose behaviour and expected target depend on mode. Mode 0
 * reads the arguments as contact, number and an Integer and, when a number is present, launches
 * SaveMessagesCoroutine on a QuickDeclineMessagesActivity's lifecycle scope. Every other mode
 * unboxes the third argument as a Boolean and calls showPhoneNumber, which updates a
 * RecyclerBinActivity's selection in mode 1 and otherwise fills a KeypadFragment's dial input.
 * target is cast on use, so it must match the mode.
 */
package app.callhistory.listeners;

import app.contacts.KeypadFragment;
import app.ui.binding.KeypadBinding;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Three-argument lambda for contact and number selection callbacks, selected by mode.
 */
public final class NumberLabelLambda extends Lambda implements Function3 {

    public final int mode;
    public final Object target;

    public NumberLabelLambda(Object target, int mode) {
        super(3);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 1 uses only the Boolean; the other modes ignore it and let the number take precedence
     * over the contact.
     */
    public final void showPhoneNumber(ContactModel contactModel, String phoneNumber, boolean isEditingNumber) {
        switch (mode) {
            case 1: {
                // RecyclerBin (RecyclerBinActivity): updates the selection state
                RecyclerBinActivity activity = (RecyclerBinActivity) target;
                activity.onSelectionChanged(isEditingNumber);
                // Selection mode is cleared after the change is reported, whatever the flag's
                // value.
                activity.setSelectionMode(false);
                return;
            }
            default:
                // Keypad: puts the picked number into the input field
                if (phoneNumber != null) {
                    KeypadFragment fragment = (KeypadFragment) target;
                    KeypadBinding binding = fragment.binding;
                    // binding is set only once the fragment's view exists; reading it earlier
                    // throws UninitializedPropertyAccessException, and the throw null only ends
                    // the compiler's flow analysis.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.dialpadInput.setText(phoneNumber);
                    // Example: with a null number and a contact, the input gets the contact's
                    // default number without onNumberChanged being called; with both null, nothing
                    // changes.
                    fragment.onNumberChanged();
                } else if (contactModel != null) {
                    KeypadBinding binding = ((KeypadFragment) target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.dialpadInput.setText(contactModel.getDefaultPhoneNumber());
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object p2, Object p3) {
        switch (mode) {
            case 0: {
                // QuickDeclineMessages: AdapterCallback signature (ContactModel, String, Int)
                ContactModel contactModel = (ContactModel) obj;
                String phoneNumber = (String) p2;
                ((Number) p3).intValue();
                QuickDeclineMessagesActivity activity = (QuickDeclineMessagesActivity) target;
                if (phoneNumber != null) {
                    // A null number skips the launch; the coroutine is bound to the activity's
                    // lifecycle scope and is cancelled if the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new SaveMessagesCoroutine(activity, phoneNumber, null));
                }
                return Unit.INSTANCE;
            }
            default:
                // 3-param signature (ContactModel, String, Boolean)
                showPhoneNumber((ContactModel) obj, (String) p2, (Boolean) p3);
                return Unit.INSTANCE;
        }
    }
}
