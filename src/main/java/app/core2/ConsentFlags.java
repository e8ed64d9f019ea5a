/*
 * Registers measurement consent flags under the URI from FlagUris when the class loads. One
 * ClientHelper creates three boolean operations and one long operation, and only the long one is
 * kept, as storageConsentSupportVersion.
 */
package app.core2;

import android.net.Uri;
import app.dialog.ClientHelper;

public final class ConsentFlags implements ConsentFlagsSource {
    public static final Flag storageConsentSupportVersion;

    static {
        Uri uri = FlagUris.getUri();
        ClientHelper dialogHelper = new ClientHelper(uri, false, true);
        dialogHelper.createBooleanOperation("measurement.client.consent_state_v1", true);
        dialogHelper.createBooleanOperation("measurement.client.3p_consent_state_v1", true);
        dialogHelper.createBooleanOperation("measurement.service.consent_state_v1_W36", true);
        storageConsentSupportVersion = dialogHelper.createLongOperation("measurement.service.storage_consent_support_version", 203600L);
    }
}
