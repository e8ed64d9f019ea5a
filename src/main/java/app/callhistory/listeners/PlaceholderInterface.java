/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.callhistory.listeners;

public interface PlaceholderInterface {}
