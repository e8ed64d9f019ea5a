/*
 * A no-argument callback that asks the system for one group of runtime permissions for
 * MainActivity, chosen by a request code. Codes 100, 103, 106 and 107 map to the contact,
 * required, call-log and call permission sets from CallUtils. The same code is passed to
 * requestPermissions, so the activity's permission result can tell which request finished. Any
 * other code does nothing and still returns Unit.
 */
package app.callhistory.listeners;

import android.app.Dialog;

import androidx.core.app.ActivityCompat;

import app.utils.CallUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityPermissionAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int requestCode;

    public MainActivityPermissionAction(MainActivity mainActivity, int i) {
        super(0);
        this.activity = mainActivity;
        this.requestCode = i;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.DEFAULT_ZERO;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        int i2 = this.requestCode;
        // The nested tests act as a switch: code 106 fails the first two tests and requests
        // CallUtils.callLogPermissions.
        if (i2 != 100) {
            if (i2 != 103) {
                if (i2 != 106) {
                    if (i2 == 107) {
                        Dialog dialog = CallUtils.progressDialog;
                        ActivityCompat.requestPermissions(mainActivity, CallUtils.getCallPermissions(), 107);
                    }
                } else {
                    ActivityCompat.requestPermissions(mainActivity, CallUtils.callLogPermissions, 106);
                }
            } else {
                ActivityCompat.requestPermissions(mainActivity, CallUtils.requiredPermissions, 103);
            }
        } else {
            Dialog dialog2 = CallUtils.progressDialog;
            ActivityCompat.requestPermissions(mainActivity, CallUtils.getContactPermissions(), 100);
        }
        return Unit.INSTANCE;
    }
}
