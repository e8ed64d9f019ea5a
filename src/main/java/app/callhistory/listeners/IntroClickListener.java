/*
 * Handles the two intro-screen buttons, chosen by index. Index 0 shows a permission dialog that
 * cannot be cancelled, and its button hands an IntroBindingFactory action to DialogClickListener.
 * Any other index opens the system overlay-permission settings for this package, shows a hint
 * activity, and starts watching the overlay app-op so the activity can react when it changes.
 */
package app.callhistory.listeners;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.google.android.material.button.MaterialButton;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.IntroActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.OverlayTransparentActivity;

import app.dialogs.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class IntroClickListener implements View.OnClickListener {

    public final IntroActivity activity;
    public final int index;

    public IntroClickListener(IntroActivity introActivity, int action) {
        this.index = action;
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View view) {
        IntroActivity activity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // IntroBindingFactory with argument 1 is the action that the dialog's button runs
                // through DialogClickListener.
                IntroBindingFactory permissionAction = new IntroBindingFactory(activity, 1);
                Dialog dialog = new Dialog(activity, R.style.TransparentBottomSheetDialog);
                dialog.setContentView(R.layout.custom_permission_dialog);
                // Back presses and taps outside the dialog do not close it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.round_shape_background);
                    // Sizes the window to 95% of the screen width and 90% of its height,
                    // truncated: a 1080 x 2400 screen gives 1026 x 2160 pixels.
                    window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.95),
                            (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.9));
                }
                ((MaterialButton) dialog.findViewById(R.id.btn_permission))
                        .setOnClickListener(new DialogClickListener(permissionAction, dialog, 1));
                dialog.show();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // The package: URI makes settings open on this app's own overlay entry, and the
                // launcher delivers the result back to the activity.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName()));
                activity.overlayPermissionLauncher.launch(intent);
                // The hint (OverlayTransparentActivity) shows over the settings page.
                activity.startActivity(new Intent(activity, OverlayTransparentActivity.class));
                Object systemService = activity.getSystemService("appops");
                AppOpsManager manager;
                // getSystemService may return null or another type. In that case no watcher is
                // registered and only the launcher result remains.
                if (systemService instanceof AppOpsManager) {
                    manager = (AppOpsManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    // The watcher is told whenever the system_alert_window op changes for this
                    // package.
                    IntroOverlayPermissionListener watcher = new IntroOverlayPermissionListener(activity, manager);
                    manager.startWatchingMode("android:system_alert_window", activity.getPackageName(), watcher);
                }
                break;
        }
    }
}
