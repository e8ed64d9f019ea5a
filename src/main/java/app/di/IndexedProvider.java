package app.di;

/**
 * Pairs an id with the SingletonProvider that built it. SingletonProvider uses ids 0 and 1.
 */
public final class IndexedProvider implements h1.b_2 {
    public final int id;
    public final SingletonProvider owner;

    public IndexedProvider(SingletonProvider singletonProvider, int i) {
        this.id = i;
        this.owner = singletonProvider;
    }
}
