/*
 * Single-argument callback for SpeedDialActivity chosen by type. Type 0 takes a dialer number
 * string, stores it as an int in the view model's slot and shows it in tertiaryText. Any other
 * type takes a SpeedDial and launches SpeedDialSetupCoroutine on the activity's lifecycle scope
 * using the IO dispatcher.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import app.calllog.DispatcherProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.binding.SectionDialogBinding;

public final class SpeedDialLambda extends Lambda implements Function1 {
    public final int type;
    public final SpeedDialActivity activity;

    public SpeedDialLambda(SpeedDialActivity speedDialActivity, int i) {
        super(1);
        this.type = i;
        this.activity = speedDialActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SpeedDialActivity activity = this.activity;
        switch (type) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "dialerNumber");
                // parseInt throws NumberFormatException for non-numeric text, e.g. "7" gives 7 but
                // "" throws; slot is set before binding is checked, so it changes even when
                // binding is missing.
                activity.getViewModel().slot = Integer.parseInt(str);
                SectionDialogBinding binding = activity.binding;
                if (binding != null) {
                    binding.tertiaryText.setText(str);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                SpeedDial speedDial = (SpeedDial) obj;
                Intrinsics.checkNotNullParameter(speedDial, "speedDial");
                // getClass() only forces a NullPointerException for a null activity.
                activity.getClass();
                // The coroutine runs on ioDispatcher and is cancelled when the activity's
                // lifecycle is destroyed; its scope argument is ignored.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), ((DispatcherProvider) activity.getDispatchers()).ioDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> SpeedDialSetupCoroutineKt.SpeedDialSetupCoroutine(activity, speedDial, continuation));
                return unit;
        }
    }
}
