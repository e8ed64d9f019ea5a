/*
 * Singleton Initializer that wraps an EventPayloadProvider once at construction. Each get returns
 * the wrapped supplier's value cast to EventPayload.
 */
package app.core2;

import app.core.CoreUtils;

public final class SupplierHolderA implements Initializer {
  public static final SupplierHolderA INSTANCE = new SupplierHolderA();
  public final Initializer supplier;

  public SupplierHolderA() {
    InitializerWrapper wrapper = new InitializerWrapper(new EventPayloadProvider());
    supplier = CoreUtils.wrap(wrapper);
  }

  @Override
  public final Object get() {
    // A value of any other type fails here with ClassCastException.
    return (EventPayload) supplier.get();
  }
}
