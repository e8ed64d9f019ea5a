package app.di;

/**
 * No caching here: every get() builds a new lb.g_2.
 */
public final class LazyProviderFactory implements pb.c_2 {
    @Override
    public final Object get() {
        return new lb.g_2();
    }
}
