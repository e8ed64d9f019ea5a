/*
 * Immutable value object holding three int resource identifiers for one intro page. Equality,
 * hashing and text output are all built from those three fields, so two pages with the same
 * identifiers can stand in for each other in sets and maps.
 */
package app.data;

public final class IntroPage {
    public final int titleRes;
    public final int descriptionRes;
    public final int imageRes;

    public IntroPage(int titleRes, int descriptionRes, int imageRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.imageRes = imageRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntroPage)) {
            return false;
        }
        IntroPage introPage = (IntroPage) o;
        if (this.titleRes != introPage.titleRes) {
            return false;
        }
        if (this.descriptionRes != introPage.descriptionRes) {
            return false;
        }
        return this.imageRes == introPage.imageRes;
    }

    @Override
    public final int hashCode() {
        // This combines the fields with a multiplier of 31 in the order title, description, image;
        // for identifiers 1, 2 and 3 it gives (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.imageRes) + ((Integer.hashCode(this.descriptionRes) + (Integer.hashCode(this.titleRes) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "IntroPage(titleRes=" + this.titleRes + ", descriptionRes=" + this.descriptionRes + ", imageRes=" + this.imageRes + ")";
    }
}
