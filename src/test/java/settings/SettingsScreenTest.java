/*
 * Checks SettingsActivity and QuickDeclineMessagesActivity under Robolectric. The helper open
 * builds a settings screen through resume, grid reads a boolean from "GridPrefs" with a chosen
 * default, and await polls the main looper while database work runs on other threads. The switch
 * tests read back the stored preferences. The row tests take the started intents one at a time in
 * click order. The quick-message tests count adapter items from the four present on a fresh
 * database. The caller-ID test passes a success result straight to the handler.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContactsAdapter;
import app.callhistory.listeners.NumberLabelLambda;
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

    /**
     * setup() runs create, start and resume, so the views and their listeners exist when a test
     * uses them.
     */
    static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Each caller passes the opposite of the value it expects as the default, so a key that was
     * never written fails the check.
     */
    static boolean grid(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    @Test
    public void switchesStoreTheirPreferences() {
        SettingsActivity activity = open();
        ((CompoundButton) activity.findViewById(R.id.switch_dialpad_beeps)).setChecked(false);
        ((CompoundButton) activity.findViewById(R.id.switch_vibrate_call_end)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.switch_swipe_action)).setChecked(false);
        // setChecked fires each switch's change listener, which writes the value at once, so no
        // save step is needed.
        assertFalse(grid(activity, "dialpad_beeps", true));
        assertTrue(grid(activity, "Vibrate_when_call_end", false));
        // The swipe switch is read back through the activity's helper rather than by a raw key.
        assertFalse(activity.getSharedPreferencesHelper().isSwipeEnabled());
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingsActivity activity = open();
        // getNextStartedActivity removes the intent it returns, so each click is matched with
        // exactly the intent it started.
        activity.findViewById(R.id.ll_quick_response).performClick();
        assertEquals(QuickDeclineMessagesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_after_call).performClick();
        assertEquals(AfterCallFeatureSetting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_recycle_bin).performClick();
        Intent bin = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecyclerBinActivity.class.getName(), bin.getComponent().getClassName());
        // The bin screen is told it was opened from settings through the "from" extra.
        assertEquals("settingsActivity", bin.getStringExtra("from"));
    }

    /**
     * Runs up to 100 rounds of 50 ms, about 5 s. Unlike waitUntil it returns quietly on timeout,
     * so callers assert afterwards.
     */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The messages are written and read on the database's threads; the list updates on the main looper.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void anAddedOrRemovedQuickDeclineMessageShowsAtOnce() throws InterruptedException {
        QuickDeclineMessagesActivity activity = Robolectric.buildActivity(QuickDeclineMessagesActivity.class).setup().get();
        // Four messages are present before any is added.
        await(() -> activity.blockContactAdapter.getItemCount() == 4);
        ((EditText) activity.findViewById(R.id.et_quick_message)).setText("On my way");
        activity.findViewById(R.id.tv_add_message).performClick();
        await(() -> activity.blockContactAdapter.getItemCount() == 5);
        // The assert is repeated because await does not fail by itself.
        assertEquals(5, activity.blockContactAdapter.getItemCount());
        // Invoking the lambda built for this activity with the added text removes that message,
        // and the count drops back to 4.
        new NumberLabelLambda(activity, 0).invoke(null, "On my way", 0);
        await(() -> activity.blockContactAdapter.getItemCount() == 4);
        assertEquals(4, activity.blockContactAdapter.getItemCount());
    }

    @Test
    public void aRowReusedFromABuiltInMessageCanRemoveAnOwnMessage() throws InterruptedException {
        QuickDeclineMessagesActivity activity = Robolectric.buildActivity(QuickDeclineMessagesActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_quick_message)).setText("On my way");
        activity.findViewById(R.id.tv_add_message).performClick();
        await(() -> activity.blockContactAdapter.getItemCount() == 5);
        // One row first shows a built-in message (no remove icon), then the own message at 0.
        ContactsAdapter adapter = activity.blockContactAdapter;
        // The holder is created with the view type of position 4, the built-in message, so the
        // same holder can then be bound to both kinds of row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(activity.findViewById(R.id.rv_quick_messages), adapter.getItemViewType(4));
        adapter.bindViewHolder(row, 4);
        // Rebinding to position 0 after position 4 copies a recycled row. The icon must be visible
        // again, so binding has to reset its visibility and not keep the hidden state.
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ivUnblockContact).getVisibility());
    }

    @Test
    public void grantedCallerIdRoleTurnsCallerIdOnAndHidesTheRow() {
        SettingsActivity activity = open();
        // The success result is handed straight to the handler with a null intent, so no role
        // request is made.
        new SettingsCallerIdHandler(activity, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        assertTrue(grid(activity, "show_caller_id", false));
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_caller_id)).isChecked());
        // With the role granted, the row that asks for it is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_set_caller_id).getVisibility());
    }
}
