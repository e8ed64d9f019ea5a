/*
 * Builds a stream loader chosen by a fixed kind code, taking timeouts and sizes from the owner's
 * settings. Kind 0 builds a RangedLoader with chunk bounds. Kind 1 builds a hapticfeedback loader
 * with a buffer size, which is also recorded weakly in the owner's loaderReferences. Any other
 * kind builds a DirectLoader with fresh RequestHeaders. The owner is given to the loader as an
 * observer only when attachOwner is set.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class ContentFactory implements LoaderFactory {
    public final int kind;
    public final LoaderOwner owner;
    public final String name;
    public final boolean attachOwner;

    public ContentFactory(LoaderOwner owner, String name, boolean attachOwner, int id) {
        this.kind = id;
        this.owner = owner;
        this.name = name;
        this.attachOwner = attachOwner;
    }

    @Override
    public final StreamLoader getLoader() {
        LoaderOwner observer = null;
        int id = kind;
        LoaderOwner owner = this.owner;
        boolean attach = this.attachOwner;
        switch (id) {
            case 0:
                // Fails at once with a NullPointerException if the owner is null.
                owner.getClass();
                if (attach) observer = owner;
                Object df = RangedLoader.SHARED_STATE;
                LoaderSettings help = owner.settings;
                int number = help.connectTimeoutMs;
                int index = help.readTimeoutMs;
                long code = help.maxChunkSize;
                String info = this.name;
                long pts = help.minChunkSize;
                // The arguments run name, observer, connect timeout, read timeout, minimum chunk
                // size and maximum chunk size.
                return new RangedLoader(info, observer, number, index, pts, code);
            case 1:
                owner.getClass();
                if (attach) observer = owner;
                Object df2 = hapticfeedback.SHARED_STATE;
                LoaderSettings help2 = owner.settings;
                int index2 = help2.connectTimeoutMs;
                String info2 = this.name;
                int number2 = help2.readTimeoutMs;
                int d = help2.bufferSize;
                hapticfeedback bf = new hapticfeedback(info2, observer, index2, number2, d);
                // Only a weak reference is kept, so the owner's list does not keep the loader
                // alive.
                WeakReference<hapticfeedback> df3 = new WeakReference<>(bf);
                owner.loaderReferences.add(df3);
                return bf;
            default:
                owner.getClass();
                RequestHeaders procedure = new RequestHeaders();
                if (attach) observer = owner;
                LoaderSettings help3 = owner.settings;
                int index3 = help3.connectTimeoutMs;
                int number3 = help3.readTimeoutMs;
                String info3 = this.name;
                ObservableLoader df4 = new DirectLoader(info3, index3, number3, true, procedure);
                // This loader takes the observer through addObserver instead of through its
                // constructor.
                if (observer != null) df4.addObserver(observer);
                return df4;
        }
    }
}
