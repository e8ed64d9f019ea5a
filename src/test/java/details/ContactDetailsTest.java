/*
 * Tests the contact details screen. It builds ViewContactInfoActivity with a contact id extra and
 * then feeds it a ContactModel through ContactInfoBinder, as if the stored contact had just been
 * emitted. ann() builds that model with one labelled number, which is also the default. The tests
 * read the bound views and the intents the buttons start, and they check label text built from
 * string resources. They also check that choosing delete twice leaves a single confirmation
 * dialog. MainDataBase.INSTANCE is cleared before each test so no database instance carries over.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.callhistory.listeners.ContactInfoBinder;
import app.callhistory.listeners.ContactMenuItemListener;
import app.dialogs.DeleteContactDialog;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact details: a contact fills the screen, its buttons act on it, delete asks first. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsTest {
    @Before
    public void freshDatabase() {
        MainDataBase.INSTANCE = null;
    }

    static ContactModel ann() {
        ContactModel contact = new ContactModel();
        contact.setContactId(7L);
        contact.setContactName("Ann");
        // The default equals the only number, which is why that number's label gets the default
        // suffix in the label test.
        contact.setDefaultPhoneNumber("5550100");
        NumberEntity number = new NumberEntity();
        number.setNumber("5550100");
        number.setLabel("Mobile");
        contact.setContactPhoneNumbersWithLabel(Collections.singletonList(number));
        return contact;
    }

    static ViewContactInfoActivity open(ContactModel contact) {
        // The extra carries only the id; the full model arrives through the binder call below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewContactInfoActivity.class).putExtra("ContactModel", contact.getContactId());
        ViewContactInfoActivity activity = Robolectric.buildActivity(ViewContactInfoActivity.class, intent).setup().get();
        // The stored contact's emission, as ContactInfoCoroutine passes it on.
        new ContactInfoBinder(activity, null).invoke(contact, null);
        // Runs work the binder posted to the main thread before tests read the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aContactFillsTheScreenAndSmsGoesToItsDefaultNumber() {
        ContactModel contact = ann();
        ViewContactInfoActivity activity = open(contact);

        assertEquals(7L, activity.getViewModel().contactId);
        // assertSame requires the view model to hold the very object passed to the binder, not a
        // copy.
        assertSame(contact, activity.getViewModel().currentContact);
        assertEquals("Ann", activity.binding.contactName.getText().toString());
        assertEquals("5550100", activity.binding.contactNumber.getText().toString());
        // No number of the contact is a WhatsApp account, so the WhatsApp row stays hidden.
        assertEquals(View.GONE, activity.binding.whatsAppConnection.getVisibility());

        activity.binding.smsButton.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The message goes to the default number.
        assertEquals("smsto:5550100", sms.getData().toString());

        // The button after Share opens the number's call history and says so.
        assertEquals(activity.getString(R.string.call_history), ((TextView) activity.binding.blockButton).getText().toString());
        activity.binding.blockButton.performClick();
        assertEquals(RecentCallsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsGoesToTheOnlyNumberWhenNoDefaultIsSet() {
        ContactModel contact = ann();
        // An empty default makes the message button fall back to the contact's single number.
        contact.setDefaultPhoneNumber("");
        ViewContactInfoActivity activity = open(contact);

        activity.binding.smsButton.performClick();
        assertEquals("smsto:5550100", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aWorkPagerNumberShowsItsLabel() {
        ContactModel contact = ann();
        // The label as the contacts sync stores it (LanguageHelper.normalizeLabel).
        contact.getContactPhoneNumbersWithLabel().get(0).setLabel("Work pager");
        ViewContactInfoActivity activity = open(contact);

        // The wait allows the number row to be added after open has returned.
        testing.AwaitKt.await(() -> activity.binding.numberContainer.getChildCount() == 1);
        TextView label = activity.binding.numberContainer.getChildAt(0).findViewById(R.id.contact_number_label);
        // The expected text is the work_pager string, then " - ", then default_text, because this
        // number equals the default from ann().
        assertEquals(activity.getString(R.string.work_pager) + " - " + activity.getString(R.string.default_text), label.getText().toString());
    }

    @Test
    public void aNumberRowsMessageActionTextsThatNumber() {
        ContactModel contact = ann();
        NumberEntity work = new NumberEntity();
        work.setNumber("5550199");
        work.setLabel("Work");
        // The default number stays first and a second one is added, so the second row's message
        // button must use its own number.
        contact.setContactPhoneNumbersWithLabel(java.util.Arrays.asList(contact.getContactPhoneNumbersWithLabel().get(0), work));
        ViewContactInfoActivity activity = open(contact);

        testing.AwaitKt.await(() -> activity.binding.numberContainer.getChildCount() == 2);
        // Child 1 is the row for the second number, following the list order.
        activity.binding.numberContainer.getChildAt(1).findViewById(R.id.msg_particular_number).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertNotNull(sms);
        assertEquals("smsto:5550199", sms.getData().toString());
    }

    @Test
    public void deleteAsksFirstAndOnlyOnce() {
        ContactModel contact = ann();
        ViewContactInfoActivity activity = open(contact);
        ContactMenuItemListener listener = new ContactMenuItemListener(activity, contact);

        listener.onNavigationItemSelected(activity.binding.bottomNavigation.getMenu().findItem(R.id.deleteItem));
        shadowOf(Looper.getMainLooper()).idle();
        // The second delete selection, after the first dialog is up, must not add another dialog.
        listener.onNavigationItemSelected(activity.binding.bottomNavigation.getMenu().findItem(R.id.deleteItem));
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is found by its DeleteConfirmationDialog tag.
        DeleteContactDialog dialog = (DeleteContactDialog) activity.getSupportFragmentManager().findFragmentByTag("DeleteConfirmationDialog");
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.move_to_recycler_bin), dialog.confirmText);
        int dialogs = 0;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DeleteContactDialog) {
                dialogs++;
            }
        }
        // Counting every fragment also catches a second dialog added under a different tag.
        assertEquals(1, dialogs);
    }
}
