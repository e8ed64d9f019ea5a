/*
 * Offers six shared instances of a one-argument Kotlin function, one for each mode from 0 to 5,
 * with invoke switching on the fixed mode. Mode 4 is a predicate that returns a Boolean for a
 * NumberEntity, true unless its account type is com.whatsapp. Every other mode returns Unit; modes
 * 1, 2, 3 and the default first reject a null argument, and mode 0 only casts it.
 */
package app.callhistory.listeners;

import android.telecom.PhoneAccountHandle;

import app.calling.Listeners;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Collection;

/**
 * Multi-purpose lambda holding several null-check and filtering functions, selected by mode.
 */
public final class ContactFilterLambda extends Lambda implements Function1 {

    /**
     * mode is final and no other state exists, so these static instances can be shared across
     * callers without copying.
     */
    public static final ContactFilterLambda PHONE_ACCOUNT_FILTER = new ContactFilterLambda(0);
    public static final ContactFilterLambda CONTACT_CLICK_HANDLER = new ContactFilterLambda(1);
    public static final ContactFilterLambda ARGUMENT_HANDLER = new ContactFilterLambda(2);
    public static final ContactFilterLambda SECOND_ARGUMENT_HANDLER = new ContactFilterLambda(3);
    public static final ContactFilterLambda WHATSAPP_FILTER = new ContactFilterLambda(4);
    public static final ContactFilterLambda DEFAULT_HANDLER = new ContactFilterLambda(5);

    public final int mode;

    public ContactFilterLambda(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0: {
                PhoneAccountHandle handle = (PhoneAccountHandle) p1;
                // Only touches the shared list; the handle itself is not used
                Collection listeners = Listeners.listeners;
                return Unit.INSTANCE;
            }
            case 1:
                // Each cast runs before the null check; null passes any cast, and
                // checkNotNullParameter then throws.
                Intrinsics.checkNotNullParameter((ContactModel) p1, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) p1, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((String) p1, "it");
                return Unit.INSTANCE;
            case 4: {
                NumberEntity it = (NumberEntity) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns a boxed Boolean, not Unit; e.g. an entity with account type com.whatsapp
                // yields false, while any other type, including null, yields true.
                return !Intrinsics.areEqual(it.getAccountType(), "com.whatsapp");
            }
            // Handles mode 5 and any mode outside 0 to 4, including negative ones.
            default:
                Intrinsics.checkNotNullParameter((String) p1, "it");
                return Unit.INSTANCE;
        }
    }
}
