/*
 * Defines one boolean flag, ROLLOUT_ENABLED, built once at class load from FlagSource's content
 * URI with a default of true.
 */
package app.core2;

import android.net.Uri;
import app.dialog.ClientHelper;

public final class RolloutFlags implements RolloutFlagSet {
  public static final FlagValue ROLLOUT_ENABLED;

  static {
    Uri uri = FlagSource.contentUri();
    ROLLOUT_ENABLED = new ClientHelper(uri, false, true)
        .createBooleanOperation("measurement.client.firebase_feature_rollout.v1.enable", true);
  }
}
