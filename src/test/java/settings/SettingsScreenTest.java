package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;

import app.callhistory.listeners.SettingsCallerIdHandler;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.AfterCallFeatureSetting;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: the switches store their preferences, the rows open their screens, the caller-ID result. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Before
    public void freshDatabase() {
        // Each test has its own application, so the database singleton starts over.
        MainDataBase.INSTANCE = null;
    }

    static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    static boolean grid(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    @Test
    public void switchesStoreTheirPreferences() {
        SettingsActivity activity = open();
        ((CompoundButton) activity.findViewById(R.id.switch_dialpad_beeps)).setChecked(false);
        ((CompoundButton) activity.findViewById(R.id.switch_vibrate_call_end)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.switch_swipe_action)).setChecked(false);
        assertFalse(grid(activity, "dialpad_beeps", true));
        assertTrue(grid(activity, "Vibrate_when_call_end", false));
        assertFalse(activity.getSharedPreferencesHelper().isSwipeEnabled());
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingsActivity activity = open();
        activity.findViewById(R.id.ll_quick_response).performClick();
        assertEquals(QuickDeclineMessagesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_after_call).performClick();
        assertEquals(AfterCallFeatureSetting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_recycle_bin).performClick();
        Intent bin = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecyclerBinActivity.class.getName(), bin.getComponent().getClassName());
        assertEquals("settingsActivity", bin.getStringExtra("from"));
    }

    @Test
    public void grantedCallerIdRoleTurnsCallerIdOnAndHidesTheRow() {
        SettingsActivity activity = open();
        new SettingsCallerIdHandler(activity, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        assertTrue(grid(activity, "show_caller_id", false));
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_caller_id)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_set_caller_id).getVisibility());
    }
}
