/*
 * Maps the app's numeric permission codes to Android permission names and checks whether a context
 * holds them. hasPermission goes through permissionOf, so both use one code table.
 */
package permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The app's permission checks by code: 10 READ_CONTACTS, 11 WRITE_CONTACTS, 12 READ_CALL_LOG,
 * 14 CALL_PHONE, 17 POST_NOTIFICATIONS.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static String permissionOf(int code) {
        switch (code) {
            case 10:
                return Manifest.permission.READ_CONTACTS;
            case 11:
                return Manifest.permission.WRITE_CONTACTS;
            case 12:
                return Manifest.permission.READ_CALL_LOG;
            case 14:
                return Manifest.permission.CALL_PHONE;
            case 17:
                return Manifest.permission.POST_NOTIFICATIONS;
            default:
                // Codes outside the table, such as 13 or 15, throw here, and hasPermission passes
                // that exception on rather than returning false.
                throw new IllegalArgumentException("permission code " + code);
        }
    }

    public static boolean hasPermission(Context context, int code) {
        // Any result other than PERMISSION_GRANTED gives false.
        return ContextCompat.checkSelfPermission(context, permissionOf(code)) == PackageManager.PERMISSION_GRANTED;
    }
}
