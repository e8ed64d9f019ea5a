/*
 * Runs when a popup on the speed dial screen closes. It sets alpha 1 on the layout params it was
 * given, then passes the window's current attributes back to setAttributes so the window picks up
 * the change.
 */
package app.callhistory.listeners;

import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;

public final class SpeedDialDismissListener implements PopupWindow.OnDismissListener {
    
    
    /**
     * Params supplied by whoever created this listener; their alpha is reset to fully opaque on
     * dismiss.
     */
    public final WindowManager.LayoutParams layoutParams;
    
    public final SpeedDialActivity activity;
    
    public SpeedDialDismissListener(SpeedDialActivity speedDialActivity, WindowManager.LayoutParams layoutParams) {
        this.activity = speedDialActivity;
        this.layoutParams = layoutParams;
    }
    
    @Override
    public final void onDismiss() {
        SpeedDialActivity activity = this.activity;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        int i = SpeedDialActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        activity.getWindow().setAttributes(attributes);
    }
}
