/*
 * Lets callers register and unregister o0.a_2 listeners for trim-memory events.
 */
package app.compat;

public interface TrimMemorySource {

    void addOnTrimMemoryListener(o0.a_2 listener);

    void removeOnTrimMemoryListener(o0.a_2 listener);
}
