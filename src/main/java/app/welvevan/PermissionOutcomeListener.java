/*
 * A Dexter multi-permission listener that routes the report to one of two callbacks. It calls
 * onDenied.notCompleted() when a permission is permanently denied and onGranted.completed()
 * otherwise.
 */
package app.welvevan;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionOutcomeListener implements MultiplePermissionsListener {
    public final Boolean allGranted;
    public final OnCompleteListener onGranted;
    public final RecentCallViewHolder onDenied;

    public PermissionOutcomeListener(Boolean flag, OnCompleteListener intro, RecentCallViewHolder viewHolder) {
        this.allGranted = flag;
        this.onGranted = intro;
        this.onDenied = viewHolder;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissionRequests, PermissionToken token) {
        // Continuing at once resumes the request without showing any rationale. Dexter keeps the
        // request pending until continue or cancel is called.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        boolean areAllPermissionsGranted = multiplePermissionsReport.areAllPermissionsGranted();
        OnCompleteListener intro = this.onGranted;
        // There are three outcomes. All granted leads to completed(). Some permanently denied
        // leads to notCompleted(). Denied but still askable falls through to completed(). On the
        // granted path, unboxing a null allGranted throws NullPointerException.
        if (areAllPermissionsGranted) {
            this.allGranted.booleanValue();
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            this.onDenied.notCompleted();
            return;
        }
        intro.completed();
    }
}
