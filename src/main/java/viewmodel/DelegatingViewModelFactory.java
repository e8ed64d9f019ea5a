/*
 * Routes view-model creation: classes that are keys in the factories map go to an
 * AssistedViewModelFactory in variant 0, and all others go to the fallback factory.
 */
package viewmodel;

import component.ViewModelComponentBuilder;

import creationextras.ViewModelExtras;

import java.util.Map;

import lifecycle.ExtrasKey;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelInstance;

public final class DelegatingViewModelFactory implements ViewModelFactory {
    /**
     * Shared key under which callers put an assisted-creation callback in the extras;
     * AssistedViewModelFactory reads it back with this same instance.
     */
    public static final ExtrasKey CREATION_KEY = new ExtrasKey();
    public final AssistedViewModelFactory assistedDelegate;
    public final ViewModelFactory fallback;
    public final Map factories;

    public DelegatingViewModelFactory(Map map, ViewModelFactory viewModelFactory, ViewModelComponentBuilder componentBuilder) {
        this.factories = map;
        this.fallback = viewModelFactory;
        this.assistedDelegate = new AssistedViewModelFactory(this, 0, componentBuilder);
    }

    @Override
    public final ViewModelInstance create(Class cls) {
        // Classes in the map need extras to build their component, so the overload without extras
        // refuses them rather than passing them to the fallback.
        if (this.factories.containsKey(cls)) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
        return this.fallback.create(cls);
    }

    @Override
    public final ViewModelInstance create(Class cls, ViewModelExtras extras) {
        return this.factories.containsKey(cls) ? this.assistedDelegate.create(cls, extras) : this.fallback.create(cls, extras);
    }
}
