/*
 * Defines one boolean flag, SESSION_ID_ENABLED, built once at class load from FlagSource's content
 * URI with a default of true.
 */
package app.core2;

import android.net.Uri;
import app.dialog.ClientHelper;

public final class SessionIdFlags implements SessionIdFlagSet {
  public static final FlagValue SESSION_ID_ENABLED;

  static {
    Uri uri = FlagSource.contentUri();
    SESSION_ID_ENABLED = new ClientHelper(uri, true, true)
        .createBooleanOperation("measurement.sessionid.enable_client_session_id", true);
  }
}
