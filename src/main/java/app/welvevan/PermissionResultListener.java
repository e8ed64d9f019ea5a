/*
 * A Dexter listener that continues with onGranted.completed() only when every requested permission
 * is granted. Otherwise it calls no callback and shows an indefinite Snackbar on the activity's
 * content view that asks for the permissions. The Snackbar's action is handled by
 * ViewClickHandler(activity, 14). The constructor takes its arguments in a different order from
 * the fields.
 */
package app.welvevan;

import android.view.View;
import android.widget.TextView;

import app.clicks.ViewClickHandler;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar.SnackbarLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.List;

public final class PermissionResultListener implements MultiplePermissionsListener {
    public final BaseAdActivity activity;
    public final Boolean allGranted;
    public final OnCompleteListener onGranted;

    public PermissionResultListener(Boolean flag, BaseAdActivity base, OnCompleteListener intro) {
        this.activity = base;
        this.allGranted = flag;
        this.onGranted = intro;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissionRequests, PermissionToken token) {
        // The request resumes straight away with no rationale shown, so Dexter does not wait here.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // A null allGranted would throw NullPointerException on unboxing before completed()
            // runs.
            this.allGranted.booleanValue();
            this.onGranted.completed();
            return;
        }
        // On denial nothing continues the flow from this listener, so going further depends on the
        // Snackbar's action.
        BaseAdActivity baseAdActivity = this.activity;
        String string = baseAdActivity.getString(R.string.permission_snack_message);
        View findViewById = baseAdActivity.findViewById(android.R.id.content);
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed or its action
        // is used.
        Snackbar make = Snackbar.make(findViewById, string, -2);
        ViewClickHandler viewClickHandler = new ViewClickHandler(baseAdActivity, 14);
        make.setAction(baseAdActivity.getText(R.string.permission_snack_action), viewClickHandler);
        // These casts rely on Material's Snackbar layout, where the view is a SnackbarLayout whose
        // first child is a SnackbarContentLayout. Any other layout throws ClassCastException. The
        // colours -65536 and -256 equal Color.RED and Color.YELLOW, for the action and message
        // text.
        SnackbarLayout layout = (SnackbarLayout) make.getView();
        ((SnackbarContentLayout) layout.getChildAt(0)).getActionView().setTextColor(-65536);
        ((TextView) layout.findViewById(R.id.snackbar_text)).setTextColor(-256);
        make.show();
    }
}
