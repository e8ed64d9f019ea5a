package app.callhistory.listeners;

import android.content.Intent;
import android.widget.LinearLayout;

import app.databinding.ActivitySettingsBinding;

import com.google.android.material.divider.MaterialDivider;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;

/**
 * The type only changes onResult. Method a behaves the same for every instance.
 */
public final class SettingsCallerIdHandler implements d.c_2, app.welvevan.BooleanCallback {

    public final int type;
    public final SettingsActivity activity;
    public SettingsCallerIdHandler(SettingsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void a(Object res) {
        d.b_2 result = (d.b_2) res;
        SettingsActivity activity = this.activity;
        b7.e_2.z(activity, "this$0");
        // A result code of -1 turns caller id on. Any other code turns it off.
        if (result.x == -1) {
            activity.getSharedPreferencesHelper().preferences.edit().putBoolean("show_caller_id", true).apply();
            ActivitySettingsBinding switchBinding = activity.binding;
            if (switchBinding == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            // The switch reads the stored preference back rather than using the literal, so it
            // shows what was saved.
            switchBinding.switchCallerId.setChecked(activity.getSharedPreferencesHelper().preferences.getBoolean("show_caller_id", false));
            ActivitySettingsBinding layoutBinding = activity.binding;
            if (layoutBinding == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            LinearLayout llSetCallerId = layoutBinding.llSetCallerId;
            b7.e_2.x(llSetCallerId, "llSetCallerId");
            b7.e_2.N(llSetCallerId);
            ActivitySettingsBinding dividerBinding = activity.binding;
            if (dividerBinding == null) {
                b7.e_2.e0("binding");
                throw null;
            }
            MaterialDivider dividerCallerId = dividerBinding.dividerCallerId;
            b7.e_2.x(dividerCallerId, "dividerCallerId");
            b7.e_2.N(dividerCallerId);
            return;
        }
        // The off path updates the views first and writes the preference afterwards. The switch is
        // set last, so it reflects the false just stored.
        ActivitySettingsBinding layoutBinding = activity.binding;
        if (layoutBinding == null) {
            b7.e_2.e0("binding");
            throw null;
        }
        LinearLayout llSetCallerId = layoutBinding.llSetCallerId;
        b7.e_2.x(llSetCallerId, "llSetCallerId");
        b7.e_2.h0(llSetCallerId);
        ActivitySettingsBinding dividerBinding = activity.binding;
        if (dividerBinding == null) {
            b7.e_2.e0("binding");
            throw null;
        }
        MaterialDivider dividerCallerId = dividerBinding.dividerCallerId;
        b7.e_2.x(dividerCallerId, "dividerCallerId");
        b7.e_2.g0(dividerCallerId);
        activity.getSharedPreferencesHelper().preferences.edit().putBoolean("show_caller_id", false).apply();
        ActivitySettingsBinding switchBinding = activity.binding;
        if (switchBinding == null) {
            b7.e_2.e0("binding");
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
                b7.e_2.z(settingsActivity, "this$0");
                settingsActivity.startActivity(new Intent(settingsActivity, MainActivity.class));
                settingsActivity.finish();
                return;
            default:
                SettingsActivity.onWelveVanFinished(this.activity);
        }
    }
}
