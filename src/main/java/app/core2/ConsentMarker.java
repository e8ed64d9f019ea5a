/*
 * Memberless marker type that LazyAnalyticsSupplier hands out.
 */
package app.core2;

public interface ConsentMarker {
}
