/*
 * Each provide call wraps a new result of the SetSource in a new ListenerCollection.
 */
package app.core;

public final class SetSupplier implements InstanceSource {
    public final LazySource source;

    public SetSupplier(SetSource source) {
        this.source = source;
    }

    @Override
    public final Object provide() {
        return new ListenerCollection(((SetSource) this.source).provide());
    }
}
