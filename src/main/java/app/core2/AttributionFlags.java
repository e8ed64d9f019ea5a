/*
 * Declares one boolean feature flag, keyed measurement.rb.attribution.service and defaulting to
 * false, read through a ClientHelper bound to FlagSource's content URI.
 */
package app.core2;

import android.net.Uri;

import app.dialog.ClientHelper;

public final class AttributionFlags implements AttributionFeature {
    public static final FeatureFlag ATTRIBUTION_FLAG;

    static {
        Uri uri = FlagSource.contentUri();
        ATTRIBUTION_FLAG = new ClientHelper(uri, true, true).createBooleanOperation("measurement.rb.attribution.service", false);
    }
}
