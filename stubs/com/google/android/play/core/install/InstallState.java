// Stand-in for Play In-App Update (not served here): only the members the app calls. No update is ever available.
package com.google.android.play.core.install;

public abstract class InstallState {
}
