/*
 * Memberless subtype of ProtoList used only as a type marker.
 */
package app.core2;

public interface ProtoListMarker extends ProtoList {
}
