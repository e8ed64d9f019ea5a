package app.di;

/**
 * One FeatureProvider per id 0–7. The id passed in decides what each provider builds, not the
 * field name; keep each field name matching its id's case in FeatureProvider.get().
 */
public final class ViewModelComponentImpl implements lb.e_2, ob.a_2 {
    public final SingletonComponentImpl singletonImpl;
    public final FeatureProvider afterCallViewModelProvider;
    public final FeatureProvider homeViewModelProvider;
    public final FeatureProvider dialerViewModelProvider;
    public final FeatureProvider recentCallsViewModelProvider;
    public final FeatureProvider searchViewModelProvider;
    public final FeatureProvider speedDialViewModelProvider;
    public final FeatureProvider contactDetailViewModelProvider;
    public final FeatureProvider callLogViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ServiceComponentImpl serviceComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.afterCallViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 0);
        this.homeViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 1);
        this.dialerViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 2);
        this.recentCallsViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 3);
        this.searchViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 4);
        this.speedDialViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 5);
        this.contactDetailViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 6);
        this.callLogViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 7);
    }
}
