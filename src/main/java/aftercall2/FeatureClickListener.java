/*
 * Maps a fixed action code to one of five click handlers on AfterCallFeatureSetting, so one
 * listener class can serve several buttons.
 */
package aftercall2;

import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.AfterCallFeatureSetting;

public final class FeatureClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 enable, 2 disable and 3 info; every other value, negatives included, falls
     * through to the save handler.
     */
    public final int action;
    public final AfterCallFeatureSetting featureSetting;

    public FeatureClickListener(AfterCallFeatureSetting afterCallFeatureSetting, int i) {
        this.action = i;
        this.featureSetting = afterCallFeatureSetting;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AfterCallFeatureSetting.onBackClick(this.featureSetting, view);
                return;
            case 1:
                AfterCallFeatureSetting.onEnableClick(this.featureSetting, view);
                return;
            case 2:
                AfterCallFeatureSetting.onDisableClick(this.featureSetting, view);
                return;
            case 3:
                AfterCallFeatureSetting.onInfoClick(this.featureSetting, view);
                return;
            // An unknown action code is not rejected and runs save instead, so any new code needs
            // its own case before this default.
            default:
                AfterCallFeatureSetting.onSaveClick(this.featureSetting, view);
                return;
        }
    }
}
