package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the theme: the dialog ticks the picked row, then Save stores and applies it; the next start applies it again. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDialogTest {
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void savingDarkStoresAndAppliesTheNightMode() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThemeDialogFragment dialog = new ThemeDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "Theme");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.container2).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_tick2).getVisibility());
        root.findViewById(R.id.save_btn).performClick();
        // Runs only the dialog's removal: idling the looper would also run the activity recreations
        // that the night-mode change posts, which trip Robolectric's message queue.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals(2, activity.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getInt("myTheme", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theStoredThemeHoldsAtTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).edit().putInt("myTheme", 2).commit();
        // The next start: the application is created again, and every screen it opens takes the
        // default night mode. The looper is not idled: that would run the recreations the change
        // posts for the other tests' activities, which trip Robolectric's message queue.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
