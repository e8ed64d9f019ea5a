/*
 * Marker type with no methods, used as the type of the lazily built message parsers.
 */
package app.core;

public interface ProtoMarker {
}
