/*
 * Starts DialerActivity with an ACTION_CALL tel: intent and checks, through Robolectric's shadow
 * telecom manager, which phone account places the call. With one registered account the call goes
 * out at once. With two, a SIM picker dialog appears, and its remember box makes the next call
 * reuse the picked account without asking, while cancelling the picker ends the screen with no
 * call. setUp grants the calling permissions and keeps both the telecom manager, used to register
 * accounts, and its shadow, used to read the calls.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.widget.RadioGroup;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.DialerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;

/**
 * Placing a call: DialerActivity (which the keypad's call button starts) -> SIM choice -> telecom service.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceCallTest {
    private Application app;
    private ShadowTelecomManager telecom;
    private TelecomManager telecomManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        telecomManager = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        telecom = shadowOf(telecomManager);
    }

    /**
     * Registers an enabled call-provider account and returns its handle, so a test can compare it
     * with the account a call used.
     */
    private PhoneAccountHandle addSim(String id) {
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName("com.android.phone", "TelephonyConnectionService"), id);
        telecomManager.registerPhoneAccount(PhoneAccount.builder(handle, "SIM " + id).setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build());
        return handle;
    }

    /**
     * Builds the dialer screen with a tel: URI as ACTION_CALL. It then runs the main looper so
     * that work posted during startup has run before the test checks.
     */
    private Activity dial(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
        Activity activity = Robolectric.buildActivity(DialerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void oneSimPlacesTheCallThroughTelecomWithoutAsking() {
        PhoneAccountHandle sim = addSim("1");
        Activity activity = dial("5551234");
        ShadowTelecomManager.OutgoingCallRecord call = telecom.getOnlyOutgoingCall();
        // The number comes back as the tel: URI's scheme-specific part, and the call uses the sole
        // account.
        assertEquals("5551234", call.address.getSchemeSpecificPart());
        assertEquals(sim, call.phoneAccount);
        // No picker was shown, and the screen finishes once the call is handed over.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoSimsAskAndTheRememberedChoiceIsUsedNextTime() {
        addSim("1");
        PhoneAccountHandle second = addSim("2");
        dial("5551234");
        // With two accounts the dialer asks first, and nothing is placed until a row is chosen.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        assertTrue(telecom.getAllOutgoingCalls().isEmpty());

        ((MaterialCheckBox) picker.findViewById(R.id.select_sim_remember)).setChecked(true);
        RadioGroup rows = picker.findViewById(R.id.select_sim_radio_group);
        // There is one radio row per registered account, so index 1 is the second SIM.
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, telecom.getLastOutgoingCall().phoneAccount);

        // Forgets the first picker so the next check sees only dialogs from the second dial.
        ShadowDialog.reset();
        dial("5551234");
        assertNull(ShadowDialog.getLatestDialog());
        // Two calls in all, and the newest again uses the second SIM, taken from the remembered
        // choice.
        assertEquals(2, telecom.getAllOutgoingCalls().size());
        assertEquals(second, telecom.getLastOutgoingCall().phoneAccount);
    }

    @Test
    public void cancellingThePickerClosesTheDialerScreenWithoutACall() {
        addSim("1");
        addSim("2");
        Activity activity = dial("5551234");
        // Cancelling the picker must end the screen and place nothing.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(telecom.getAllOutgoingCalls().isEmpty());
    }
}
