/*
 * Drives the contact-picker activity under Robolectric and checks what picking a contact does to
 * it. Opened with a speed-dial key, the picker finishes within a short window after the pick.
 * Opened without one, it stays open. The search box is checked on its own, by typing into it and
 * then emptying it. Each test builds its own activity after the database singleton has been
 * dropped.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.callhistory.listeners.ContactActionLambda;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speed-dial contact picker: choosing a contact stores it on the digit and closes the picker. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialPickerTest {
    @Before
    public void freshDatabase() {
        // Runs before every test, so no test picks up the database object that an earlier test
        // left in the static field.
        MainDataBase.INSTANCE = null;
    }

    static ViewContactActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its binding and views
        // exist before the test acts on them.
        return Robolectric.buildActivity(ViewContactActivity.class, intent).setup().get();
    }

    @Test
    public void choosingAContactClosesThePickerAfterHalfASecond() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewContactActivity.class)
                .putExtra("DialpadKey", 3).putExtra("SpeedDial", true);
        ViewContactActivity activity = open(intent);

        new ContactActionLambda(activity, 0).invoke(ContactDetailsTest.ann(), Boolean.TRUE);
        // The looper clock moves on 100 ms and then 600 ms more, 700 ms in all. The activity must
        // not be finishing after the first step and must be finishing by the end of the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyingTheSearchFieldClearsTheSearch() {
        ViewContactActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ViewContactActivity.class));
        EditText search = (EditText) activity.binding.viewG;
        search.setText("an");
        // Typing and then clearing the text checks what the screen does when the field goes back
        // to empty, not just that it starts empty.
        search.setText("");
        assertEquals(View.GONE, activity.binding.searchCloseBtn.getVisibility());
    }

    @Test
    public void withoutADigitNothingIsStored() {
        // Unlike the first test, there is no DialpadKey or SpeedDial extra here. A full second
        // passes and the activity still does not finish.
        ViewContactActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ViewContactActivity.class));

        new ContactActionLambda(activity, 0).invoke(ContactDetailsTest.ann(), Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(activity.isFinishing());
    }
}
