/*
 * Click handler for the settings screen. It holds an index and, on each click, performs the one
 * action that index selects: request the caller-ID role, open the language screen, the
 * quick-decline screen or the after-call setting, share the app, open the privacy policy, open the
 * store page, or go back. Every branch first checks that the activity is non-null.
 */
package app.callhistory.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.welvevan.AppOpenAds;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.AfterCallFeatureSetting;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    /**
     * The index is fixed per view and selects a case in onClick for the life of this listener.
     */
    public SettingsClickListener(SettingsActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int index = this.index;
        SettingsActivity activity = this.activity;
        switch (index) {
            case 0: {
                int i = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Role requests need API 29 or later; on older systems the click does nothing.
                if (Build.VERSION.SDK_INT >= 29) {
                    activity.requestCallerIdRole();
                    return;
                }
                return;
            }
            case 1: {
                int i2 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A static flag is cleared before leaving for the language screen; other code that
                // reads AppOpenAds.preloading sees the change.
                AppOpenAds.preloading = false;
                Intent intent = new Intent(activity, LanguageActivity.class);
                // This screen opens without a transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                int i3 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(activity, QuickDeclineMessagesActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent2);
                return;
            }
            case 3: {
                int i4 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the language and quick-decline screens, this one opens with the default
                // transition.
                activity.startActivity(new Intent(activity, AfterCallFeatureSetting.class));
                return;
            }
            case 4: {
                int i5 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 4 to 6 hand the activity to static AppOpenAds helpers.
                AppOpenAds.shareApp(activity);
                return;
            }
            case 5: {
                int i6 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppOpenAds.openPrivacyPolicy(activity);
                return;
            }
            case 6: {
                int i7 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppOpenAds.openAppStore(activity);
                return;
            }
            // Any index outside 0 to 6, negative ones included, acts as a back press.
            default: {
                int i8 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
