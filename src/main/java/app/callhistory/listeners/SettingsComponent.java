/*
 * Marker type that inject casts the generated component to for id 8.
 */
package app.callhistory.listeners;

public interface SettingsComponent {
}
