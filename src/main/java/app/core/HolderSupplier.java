/*
 * Supplies the holder's current value as a Payload, read again on every get call.
 */
package app.core;

public final class HolderSupplier implements ValueProvider {
    public final ObjectHolder holder;

    public HolderSupplier(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return (Payload) this.holder.value;
    }
}
