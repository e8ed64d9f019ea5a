package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity;

import android.Manifest;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BaseActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman.CommonClass;

import app.clicks.ViewClickHandler;

/**
 * The caller-ID / after-call permission prompt the splash opens: Allow (ViewClickHandler 8) asks
 * for the phone-state (and, on Android 13+, notification) permission, then for the overlay
 * permission in the system settings; the main screen follows, as it does on Close.
 */
public final class PermissionActivity extends BaseActivity {
    public static final int REQUEST_CODE_PERMISSIONS = 101;

    public ActivityResultLauncher<Intent> overlayLauncher;

    /** Asks for permissions, or for permissionsTiramisu on Android 13 and later. */
    public static void l(PermissionActivity activity, String[] permissions, String[] permissionsTiramisu, View view) {
        String[] asked = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissionsTiramisu : permissions;
        ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE_PERMISSIONS);
    }

    /** Allow: runtime permissions first if any is missing, else the overlay step. */
    public static void onActionClick(PermissionActivity activity, View view) {
        if (CommonClass.INSTANCE.shouldShowCallEnd(true, activity)) {
            l(activity, new String[]{Manifest.permission.READ_PHONE_STATE},
                    new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS}, view);
        } else {
            activity.askOverlayOrFinish();
        }
    }

    /** Back from the overlay settings: the prompt is done, whatever was chosen there. */
    public static void handlePermissionResult(PermissionActivity activity, ActivityResult result) {
        activity.openMainAndFinish();
    }

    public void askOverlayOrFinish() {
        if (CommonClass.INSTANCE.isOverlayPermissionGrantedDialog(this)) {
            openMainAndFinish();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        this.overlayLauncher.launch(intent);
        startActivity(new Intent(this, OverlayTransparentActivity.class));
    }

    public void openMainAndFinish() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handlePermissionResult(this, result));
        setContentView(R.layout.activity_permission);
        findViewById(R.id.permission_allow).setOnClickListener(new ViewClickHandler(this, 8));
        findViewById(R.id.permission_close).setOnClickListener(v -> openMainAndFinish());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Without the phone-state permission the caller ID cannot work: stay on the prompt.
                return;
            }
        }
        askOverlayOrFinish();
    }
}
