/*
 * Single tick callback with no arguments or result.
 */
package app.core;

public interface Tickable {
    void tick();
}
