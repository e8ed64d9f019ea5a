/*
 * Immutable value pairing an update type code with an asset-pack deletion flag, compared and
 * hashed by both fields so equal instances hash alike.
 */
package app.util;

public final class AppUpdateOptions {

    public final int appUpdateType;

    public final boolean allowAssetPackDeletion;

    public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AppUpdateOptions) {
            AppUpdateOptions other = (AppUpdateOptions) object;
            return appUpdateType == other.appUpdateType && allowAssetPackDeletion == other.allowAssetPackDeletion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Xors the type with 1000003, multiplies by 1000003 with int wraparound, then xors in 1231
        // for true or 1237 for false, the values Boolean.hashCode uses; for type 0 and false that
        // is 1000003 squared, wrapped to int, xor 1237.
        return ((appUpdateType ^ 1000003) * 1000003) ^ (true != allowAssetPackDeletion ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + appUpdateType + ", allowAssetPackDeletion=" + allowAssetPackDeletion + "}";
    }
}
