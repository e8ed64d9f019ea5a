/*
 * Drives two settings screens under Robolectric and checks what they write to shared preferences.
 * The first test starts AfterCallFeatureSetting, takes its disable row through a confirmation
 * dialog, saves, and reads the "callendshow" flag from the preferences file named after the
 * package. The second test shows SwipeActionDialogFragment on a bare AppCompatActivity, picks the
 * second option, saves it to "GridPrefs", and then reopens the dialog to check that the stored
 * choice survives. The main looper is idled after each show and save so that fragment transactions
 * finish before views are looked up or dismissal is checked.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.AfterCallFeatureSetting;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SwipeActionDialogFragment;

/** After-call setting (turn off after confirming, then save) and the swipe-action choice. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallAndSwipeSettingsTest {
    @Before
    public void freshDatabase() {
        // Each test has its own application, so the database singleton starts over.
        MainDataBase.INSTANCE = null;
    }

    @Test
    public void turningTheAfterCallScreenOffAsksThenSaves() {
        AfterCallFeatureSetting activity = Robolectric.buildActivity(AfterCallFeatureSetting.class).setup().get();
        // The feature must start enabled, or the later false would prove nothing.
        assertTrue(activity.enabled);
        activity.findViewById(R.id.ll_disable).performClick();
        // The disable row only opens a dialog, and the flag turns false only after its "yes"
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_yes).performClick();
        assertFalse(activity.enabled);
        activity.findViewById(R.id.tv_save).performClick();
        // The default of true makes a missing key fail, so the check passes only if save really
        // stored false.
        assertFalse(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getBoolean("callendshow", true));
        // Saving also ends the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swipeDialogStoresTheChosenAction() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SwipeActionDialogFragment dialog = new SwipeActionDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "SwipeAction");
        // show() commits the fragment asynchronously, and without this idle getDialog() would
        // still be null.
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.container2).performClick();
        // The tick appears as soon as the option is picked, before anything is stored.
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_tick2).getVisibility());
        root.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The second option is stored as 1, and the default of 0 means an unsaved choice would
        // fail this check.
        assertEquals(1, activity.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getInt("swipe_action", 0));
        // After idling, the save click has removed the fragment.
        assertFalse(dialog.isAdded());

        // Reopened, Save with no change keeps the stored action.
        SwipeActionDialogFragment again = new SwipeActionDialogFragment();
        // This is a new fragment instance, so the kept 1 shows that it starts from the stored
        // choice and not from 0.
        again.show(activity.getSupportFragmentManager(), "SwipeAction");
        shadowOf(Looper.getMainLooper()).idle();
        again.getDialog().getWindow().getDecorView().findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getInt("swipe_action", 0));
    }
}
