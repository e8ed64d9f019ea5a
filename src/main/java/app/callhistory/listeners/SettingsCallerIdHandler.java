/*
 * Reacts to the result of an activity launched from settings, and also serves as a boolean
 * callback. An OK result turns the show_caller_id preference on, syncs the switch to it, and hides
 * the set-caller-id row and its divider. Any other result shows the row and divider and turns the
 * preference off. onResult branches on type instead.
 */
package app.callhistory.listeners;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.ActivitySettingsBinding;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.divider.MaterialDivider;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;

public final class SettingsCallerIdHandler implements ActivityResultCallback, app.welvevan.BooleanCallback {

    /**
     * Only onResult reads it; onActivityResult behaves the same for every type.
     */
    public final int type;
    public final SettingsActivity activity;
    public SettingsCallerIdHandler(SettingsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object res) {
        // The cast assumes the launcher delivers an ActivityResult; getResultCode reads how the
        // launched activity finished.
        ActivityResult result = (ActivityResult) res;
        SettingsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled or any other result takes the lower path.
        if (result.getResultCode() == -1) {
            activity.getSharedPreferencesHelper().preferences.edit().putBoolean("show_caller_id", true).apply();
            ActivitySettingsBinding switchBinding = activity.binding;
            // binding must be set before a result arrives; each access checks it again and throws
            // UninitializedPropertyAccessException if it is unset.
            if (switchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The switch is set from the preference read back, not from a literal true; apply
            // updates the in-memory value at once, so this read already sees the new value.
            switchBinding.switchCallerId.setChecked(activity.getSharedPreferencesHelper().preferences.getBoolean("show_caller_id", false));
            ActivitySettingsBinding layoutBinding = activity.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout llSetCallerId = layoutBinding.llSetCallerId;
            Intrinsics.checkNotNullExpressionValue(llSetCallerId, "llSetCallerId");
            ViewExtensions.hide(llSetCallerId);
            ActivitySettingsBinding dividerBinding = activity.binding;
            if (dividerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialDivider dividerCallerId = dividerBinding.dividerCallerId;
            Intrinsics.checkNotNullExpressionValue(dividerCallerId, "dividerCallerId");
            ViewExtensions.hide(dividerCallerId);
            return;
        }
        // On the non-OK path the row and divider are shown before the preference is cleared, and
        // the switch is then synced to false.
        ActivitySettingsBinding layoutBinding = activity.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout llSetCallerId = layoutBinding.llSetCallerId;
        Intrinsics.checkNotNullExpressionValue(llSetCallerId, "llSetCallerId");
        ViewExtensions.show(llSetCallerId);
        ActivitySettingsBinding dividerBinding = activity.binding;
        if (dividerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialDivider dividerCallerId = dividerBinding.dividerCallerId;
        Intrinsics.checkNotNullExpressionValue(dividerCallerId, "dividerCallerId");
        ViewExtensions.beVisible(dividerCallerId);
        activity.getSharedPreferencesHelper().preferences.edit().putBoolean("show_caller_id", false).apply();
        ActivitySettingsBinding switchBinding = activity.binding;
        if (switchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switchBinding.switchCallerId.setChecked(activity.getSharedPreferencesHelper().preferences.getBoolean("show_caller_id", false));
    }

    @Override
    public final void onResult(boolean value) {
        // The boolean is not consulted. Type 1 returns to MainActivity and closes settings; every
        // other type goes to onWelveVanFinished.
        switch (this.type) {
            case 1:
                SettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.startActivity(new Intent(settingsActivity, MainActivity.class));
                // finish runs after startActivity, so settings leaves the back stack once
                // MainActivity has been launched.
                settingsActivity.finish();
                return;
            default:
                SettingsActivity.onWelveVanFinished(this.activity);
        }
    }
}
