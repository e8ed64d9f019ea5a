/*
 * Switch listener for the settings screen. The index chosen at construction names one boolean
 * preference, and each change writes the new checked state under that key through the activity's
 * preference helper. Two keys do more: the swipe toggle then posts an EventBus event with the
 * helper's swipe state, and switching caller ID on, on API 29 or later, also requests the
 * caller-ID role. Indexes outside 0 to 7 write nothing.
 */
package app.callhistory.listeners;

import android.os.Build;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.SetupSwipeFunctionality;



import org.greenrobot.eventbus.EventBus;


public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    /**
     * Typed as KeyEvent.Callback, which activities implement; cases 0 to 7 cast it to
     * SettingsActivity and throw ClassCastException for anything else.
     */
    public final KeyEvent.Callback target;

    public SettingsToggleListener(KeyEvent.Callback target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int index = this.index;
        KeyEvent.Callback target = this.target;
        switch (index) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                int i = SettingsActivity.COMPANION_FLAG;
                // Each case runs this Kotlin null check on the activity before using it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads see the new value without waiting.
                activity.getSharedPreferencesHelper().prefs.edit().putBoolean("Vibrate_when_call_end", z).apply();
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) target;
                int i2 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSharedPreferencesHelper().prefs.edit().putBoolean("swipe_action_enable_disabled", z).apply();
                // Posted after apply(), so isSwipeEnabled() already reads the new value;
                // subscribers get the helper's result, not z itself.
                EventBus.getDefault().post(new SetupSwipeFunctionality(activity.getSharedPreferencesHelper().isSwipeEnabled()));
                return;
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) target;
                int i3 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each key string must match the one used wherever the setting is read back, or
                // the stored value is not found there.
                activity.getSharedPreferencesHelper().prefs.edit().putBoolean("dialpad_beeps", z).apply();
                return;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) target;
                int i4 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSharedPreferencesHelper().prefs.edit().putBoolean("dialpad_vibration", z).apply();
                return;
            }
            case 4: {
                SettingsActivity activity = (SettingsActivity) target;
                int i5 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSharedPreferencesHelper().prefs.edit().putBoolean("call_end_screen", z).apply();
                return;
            }
            case 5: {
                SettingsActivity activity = (SettingsActivity) target;
                int i6 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The preference is stored first, so it stays true even if the role request is
                // declined.
                activity.getSharedPreferencesHelper().prefs.edit().putBoolean("show_caller_id", z).apply();
                // Turning it off, or any state below API 29, only stores the preference; no role
                // is released.
                if (z && Build.VERSION.SDK_INT >= 29) {
                    activity.requestCallerIdRole();
                    return;
                }
                return;
            }
            case 6: {
                SettingsActivity activity = (SettingsActivity) target;
                int i7 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSharedPreferencesHelper().prefs.edit().putBoolean("volume_up_calls", z).apply();
                return;
            }
            case 7: {
                SettingsActivity activity = (SettingsActivity) target;
                int i8 = SettingsActivity.COMPANION_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSharedPreferencesHelper().prefs.edit().putBoolean("Vibrate_when_answered", z).apply();
                return;
            }
            // Any other index returns without writing a preference.
            default: {
                /* Library branch left out of the build: Material Chip's own checked-change relay
                   (chip-group bookkeeping in app/dialog/ClientHelper, a library copy). The real Chip
                   does this itself, and the app never builds this listener with a Chip.
                Chip chip = (Chip) target;
                ChipGroupHelper chipGroupHelper = chip.G;
                if (chipGroupHelper != null) {
                    TaggedDispatcher taggedDispatcher = (TaggedDispatcher) chipGroupHelper;
                    ClientHelper clientHelper = (ClientHelper) taggedDispatcher.state;
                    // The group is notified only when checking or unchecking reports a change
                    // (true).
                    boolean checkItem = z ? clientHelper.checkItem(chip) : clientHelper.uncheckItem(chip, clientHelper.flag);
                    if (checkItem) {
                        ((ClientHelper) taggedDispatcher.state).submitSelection();
                    }
                }
                // The chip's own listener runs after the group bookkeeping, with the same button
                // and state.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.F;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                */
                return;
            }
        }
    }
}
