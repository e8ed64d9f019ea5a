/*
 * Marker interface with no members. SupplierHolderA casts its supplied value to it.
 */
package app.core2;

public interface EventPayload {
}
