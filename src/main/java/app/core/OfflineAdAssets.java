/*
 * Immutable value object for an offline ad's advertiser name, image URL and optional icon, with
 * value-based equality. The constructor rejects a null name or URL, so equals and hashCode need to
 * null-check only the icon.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets {
    public final String advertiserName;
    public final String imageUrl;
    public final Drawable icon;

    public OfflineAdAssets(String advertiserName, String imageUrl, Drawable icon) {
        if (advertiserName == null) {
            throw new NullPointerException("Null advertiserName");
        }
        this.advertiserName = advertiserName;
        if (imageUrl == null) {
            throw new NullPointerException("Null imageUrl");
        }
        this.imageUrl = imageUrl;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof OfflineAdAssets)) return false;
        OfflineAdAssets other = (OfflineAdAssets) obj;
        return this.advertiserName.equals(other.advertiserName)
                && this.imageUrl.equals(other.imageUrl)
                && (this.icon == null ? other.icon == null : this.icon.equals(other.icon));
    }

    public final int hashCode() {
        // Fields are mixed with the constant 1000003 as ((name ^ 1000003) * 1000003 ^ url) *
        // 1000003 ^ icon; a null icon contributes 0, which keeps hashCode consistent with equals.
        int hash = (this.advertiserName.hashCode() ^ 1000003) * 1000003 ^ this.imageUrl.hashCode();
        return (hash * 1000003) ^ (this.icon == null ? 0 : this.icon.hashCode());
    }

    public final String toString() {
        // String.valueOf prints a null icon as the text null instead of throwing.
        String iconStr = String.valueOf(this.icon);
        return "OfflineAdAssets{advertiserName=" + this.advertiserName + ", imageUrl=" + this.imageUrl + ", icon=" + iconStr + "}";
    }
}
