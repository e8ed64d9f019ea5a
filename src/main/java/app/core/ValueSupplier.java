/*
 * Returns the holder's current instance cast to SharedState, passed through
 * CommonBase.checkNotNullProvided first; any other type fails the cast.
 */
package app.core;

public final class ValueSupplier implements InstanceSource {
    public final ComponentHolder source;

    public ValueSupplier(ComponentHolder source) {
        this.source = source;
    }

    @Override
    public final Object provide() {
        SharedState state = (SharedState) this.source.instance;
        CommonBase.checkNotNullProvided(state);
        return state;
    }
}
