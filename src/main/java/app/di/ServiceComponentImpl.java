package app.di;

/**
 * Retained-level component. providerValue is wrapped once, at construction, around a factory that
 * builds new instances.
 */
public final class ServiceComponentImpl implements ib.a_2, mb.a_2, mb.e_2, ob.a_2 {
    public final ServiceComponentImpl serviceCImpl = this;
    public final pb.c_2 providerValue;
    public final SingletonComponentImpl singletonImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.providerValue = pb.a_2.a(new LazyProviderFactory());
    }
}
