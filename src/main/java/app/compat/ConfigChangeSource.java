/*
 * Lets callers register and unregister o0.a_2 listeners for configuration changes.
 */
package app.compat;

public interface ConfigChangeSource {

    void addOnConfigurationChangedListener(o0.a_2 listener);
    void removeOnConfigurationChangedListener(o0.a_2 listener);
}
