/*
 * Builds a new ComponentEntry on each get. It wraps what the source provides in a ComponentHolder,
 * takes the component from that holder's cached provider, and pairs it with the holder's client
 * binding.
 */
package app.core;

public final class DerivedSupplier implements ValueProvider {
    public final ProviderBase source;

    public DerivedSupplier(SourceProvider cast) {
        this.source = cast;
    }

    @Override
    public final Object get() {
        ComponentHolder holder = ComponentHolder.from(((SourceProvider) this.source).provide());
        Component component = (Component) ((CachedProvider) holder.provider).get();
        client.ClientBinding binding = (client.ClientBinding) holder.binding;
        return new ComponentEntry(binding, 11, component);
    }
}
