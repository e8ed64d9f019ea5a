// Stand-in for Play In-App Update (not served here): only the members the app calls. No update is ever available.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;

    private UpdateAvailability() {
    }
}
