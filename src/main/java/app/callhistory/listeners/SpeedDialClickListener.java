/*
 * Dispatches the speed-dial screen's clicks by index. Indexes 0, 4 and the default change the
 * activity's mode, and 3 goes back. Index 1 launches a popup coroutine for the tapped view. Index
 * 2 starts the setup coroutine for the selected speed dial on the IO dispatcher, then resets the
 * secondary label and hides the tapped view. Coroutines run in the activity's lifecycle scope, so
 * they are cancelled when it is destroyed.
 */
package app.callhistory.listeners;

import android.view.View;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import extensions.ViewExtensions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.binding.SectionDialogBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import app.calllog.DispatcherProvider;

public final class SpeedDialClickListener implements View.OnClickListener {

    public final SpeedDialActivity activity;
    public final int index;

    public SpeedDialClickListener(SpeedDialActivity speedDialActivity, int action) {
        this.index = action;
        this.activity = speedDialActivity;
    }

    @Override
    public final void onClick(View view) {
        SpeedDialActivity activity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // Mode 1 is fixed here, while case 4 and the default pass the view model's current
                // slot instead.
                activity.setMode(1);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // The clicked view is handed to SpeedDialPopupSuspend, and null is its initial
                // continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedDialPopupSuspend(activity, view, null));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                SpeedDial speedDial = activity.getViewModel().selectedSpeedDial;
                // Without a selected speed dial no coroutine starts, but the label reset and hide
                // below still run.
                if (speedDial != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), ((DispatcherProvider) activity.getDispatchers()).ioDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> SpeedDialSetupCoroutineKt.SpeedDialSetupCoroutine(activity, speedDial, continuation));
                }
                // Runs right after launch returns, without waiting for the IO coroutine to finish.
                SectionDialogBinding sectionDialogBinding = activity.binding;
                if (sectionDialogBinding != null) {
                    ((TextView) sectionDialogBinding.secondaryLabel).setText(activity.getString(R.string.voicemail));
                    Intrinsics.checkNotNull(view);
                    ViewExtensions.hide(view);
                    // The break is reached only when binding is non-null, and the else branch
                    // throws, so case 3 is never entered from here.
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                activity.onBackPressed();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                activity.setMode(activity.getViewModel().slot);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                activity.setMode(activity.getViewModel().slot);
                break;
        }
    }
}
