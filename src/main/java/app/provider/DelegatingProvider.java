/*
 * Adapts a factory to ObjectProvider: get forwards each call unchanged to the wrapped delegate and
 * creates nothing itself.
 */
package app.provider;

import com.google.firebase.perf.FirebasePerformance_Factory;

import inject.Provider;

public final class DelegatingProvider implements ObjectProvider {
    public final Provider delegate;

    public DelegatingProvider(FirebasePerformance_Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
