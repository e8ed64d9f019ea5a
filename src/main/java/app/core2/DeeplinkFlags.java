/*
 * Creates a single boolean flag operation under the FlagUris URI when the class loads and keeps it
 * as retrieveDeeplinkFromBow.
 */
package app.core2;

import android.net.Uri;
import app.dialog.ClientHelper;

public final class DeeplinkFlags implements FlagsSource {
    public static final Flag retrieveDeeplinkFromBow;

    static {
        Uri uri = FlagUris.getUri();
        retrieveDeeplinkFromBow = new ClientHelper(uri, false, true).createBooleanOperation("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
