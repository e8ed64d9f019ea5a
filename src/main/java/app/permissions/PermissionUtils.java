package app.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The app's permission checks by numeric id, as its callers write them: 10 read contacts, 11 write
 * contacts, 12 read call log, 13 write call log, 14 call phone, 15 read phone state, 16 read phone
 * numbers, 17 post notifications. The ids follow the permission groups the callers check together
 * (10+11 before the contact list, 12 before call history, 14 or 16 before dialling, 17 only on
 * API 33). An unknown id counts as not granted.
 */
public final class PermissionUtils {

    /** Request code used by requestPermissions; results arrive in onRequestPermissionsResult. */
    public static final int REQUEST_CODE = 107;

    private PermissionUtils() {
    }

    public static String permissionFor(int id) {
        switch (id) {
            case 10: return Manifest.permission.READ_CONTACTS;
            case 11: return Manifest.permission.WRITE_CONTACTS;
            case 12: return Manifest.permission.READ_CALL_LOG;
            case 13: return Manifest.permission.WRITE_CALL_LOG;
            case 14: return Manifest.permission.CALL_PHONE;
            case 15: return Manifest.permission.READ_PHONE_STATE;
            case 16: return Manifest.permission.READ_PHONE_NUMBERS;
            case 17: return Manifest.permission.POST_NOTIFICATIONS;
            default: return null;
        }
    }

    public static boolean hasPermission(Context context, int id) {
        String permission = permissionFor(id);
        return permission != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
