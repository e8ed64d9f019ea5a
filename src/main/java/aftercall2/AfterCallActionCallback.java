/*
 * Adapts one AfterCallFeatureSetting to four callback interfaces, so one object can serve as an
 * activity-result callback, a boolean callback and a completion listener. Every callback forwards
 * to a static handler on AfterCallFeatureSetting and passes along the stored setting and any
 * result.
 */
package aftercall2;

import app.welvevan.BooleanCallback;
import app.welvevan.RecentCallViewHolder;
import app.welvevan.OnCompleteListener;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.AfterCallFeatureSetting;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AfterCallActionCallback implements ActivityResultCallback, BooleanCallback, OnCompleteListener, RecentCallViewHolder {
    public final AfterCallFeatureSetting featureSetting;
    /**
     * Only onActivityResult reads this: 0 sends results to onPermissionResult, and any other value
     * sends them to onSettingsResult.
     */
    public final int variant;

    public AfterCallActionCallback(AfterCallFeatureSetting afterCallFeatureSetting, int i) {
        this.variant = i;
        this.featureSetting = afterCallFeatureSetting;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object is cast to ActivityResult, so this callback must only be registered
        // with launchers that deliver that type.
        switch (this.variant) {
            case 0:
                AfterCallFeatureSetting.onPermissionResult(this.featureSetting, (ActivityResult) obj);
                return;
            default:
                AfterCallFeatureSetting.onSettingsResult(this.featureSetting, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onResult(boolean z) {
        AfterCallFeatureSetting.onToggleChanged(this.featureSetting, z);
    }

    @Override
    public final void completed() {
        AfterCallFeatureSetting.onActionCompleted(this.featureSetting);
    }

    @Override
    public final void notCompleted() {
        AfterCallFeatureSetting.onActionNotCompleted(this.featureSetting);
    }
}
