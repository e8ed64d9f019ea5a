package app.core;

import java.util.Set;

public final class ImmutableSetSupplier implements ValueProvider {
    public final ProviderHandle setProvider;

    public ImmutableSetSupplier(SetProvider setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set set = ((SetProvider) this.setProvider).get();
        return new SetHolder(set);
    }
}
