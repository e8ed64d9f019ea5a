/*
 * Builds view models in one of two ways, chosen by variant. Variant 0 builds a fresh view-model
 * component from a component builder. It then finds the requested class either among eight
 * providers keyed by class name or in the assisted-factory registry, and ties the component's
 * closeable set to the new view model. Any other variant builds a ComponentViewModel over a new
 * service component made from the application's singleton component. DelegatingViewModelFactory
 * constructs variant 0 with itself as owner.
 */
package viewmodel;

import android.content.Context;

import appcontext.AppContexts;

import collect.MapBuilder;

import component.ViewModelComponentBuilder;

import componentbuilder.ViewModelComponentBuilderImpl;

import contacts.ComponentViewModel;
import contacts.ContactRepository;
import contacts.ExtrasHolder;

import creationextras.ViewModelExtras;

import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import functions.ActionCallback2;

import inject.InstanceProvider;

import java.io.Closeable;
import java.util.LinkedHashSet;

import lifecycle.ExtrasKey;
import lifecycle.SavedStateSupport;
import lifecycle.StateHandle;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelInstance;

import registry.AssistedFactoryRegistry;

import util.Utils;

public final class AssistedViewModelFactory implements ViewModelFactory {
    public final Object owner;
    // 0 resolves Hilt view models; any other value builds one from the application component
    public final int variant;
    /**
     * Holds a ViewModelComponentBuilder for variant 0 and a Context for every other variant, and
     * create casts it accordingly.
     */
    public final Object source;

    public AssistedViewModelFactory(Object owner, int variant, Object source) {
        this.variant = variant;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final ViewModelInstance create(Class cls, ViewModelExtras extras) {
        switch (this.variant) {
            case 0: {
                // Collects resources tied to this view model's lifetime; the component receives it
                // as its retained lifecycle, and it is closed through the Closeable added below.
                CloseableSet closeables = new CloseableSet();
                ViewModelComponentBuilder componentBuilder = (ViewModelComponentBuilder) this.source;
                StateHandle stateHandle = SavedStateSupport.fromExtras(extras);
                ViewModelComponentBuilderImpl builderImpl = (ViewModelComponentBuilderImpl) componentBuilder;
                // The builder's fields are overwritten on each call, so they must be set before
                // the component is built from them.
                builderImpl.savedStateHandle = stateHandle;
                builderImpl.retainedLifecycle = closeables;
                ViewModelComponentImpl component = new ViewModelComponentImpl((SingletonComponentImpl) builderImpl.singletonComponent, (ServiceComponentImpl) builderImpl.serviceComponent);
                ViewModelEntryPoint entryPoint = Utils.getEntryPoint(ViewModelEntryPoint.class, component);
                ViewModelComponentImpl viewModelComponentImpl = (ViewModelComponentImpl) entryPoint;
                Utils.checkNonNegative(8, "expectedSize");
                // Keys are fully qualified class names and must match cls.getName() exactly; a
                // class missing from this map can only be created through the assisted-factory
                // path.
                MapBuilder mapBuilder = new MapBuilder(8);
                mapBuilder.put("ga.f", viewModelComponentImpl.homeViewModelProvider);
                mapBuilder.put("fb.c", viewModelComponentImpl.callerIdViewModelProvider);
                mapBuilder.put("fb.p", viewModelComponentImpl.phoneViewModelProvider);
                mapBuilder.put("fb.s", viewModelComponentImpl.searchViewModelProvider);
                mapBuilder.put("fb.t", viewModelComponentImpl.themeViewModelProvider);
                mapBuilder.put("fb.w", viewModelComponentImpl.wallpaperViewModelProvider);
                mapBuilder.put("fb.e0", viewModelComponentImpl.contactsViewModelProvider);
                mapBuilder.put("fb.i0", viewModelComponentImpl.historyViewModelProvider);
                InstanceProvider provider = (InstanceProvider) mapBuilder.build().get(cls.getName());
                ExtrasKey creationKey = DelegatingViewModelFactory.CREATION_KEY;
                // An optional creation callback that the caller places in the extras under
                // CREATION_KEY; whether it is present must match whether the class has an assisted
                // factory.
                ActionCallback2 actionCallback2 = (ActionCallback2) extras.values.get(creationKey);
                Utils.getEntryPoint(ViewModelEntryPoint.class, component);
                Object obj = AssistedFactoryRegistry.FACTORIES.get(cls);
                // Four cases fail: no assisted factory but a callback; no assisted factory and no
                // provider; both an assisted factory and a provider; an assisted factory but no
                // callback. Otherwise the provider supplies the instance, or the callback is
                // invoked with the assisted factory and its return value becomes the view model.
                if (obj == null) {
                    if (actionCallback2 != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    obj = provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (actionCallback2 == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    obj = actionCallback2.invoke(obj);
                }
                ViewModelInstance viewModelInstance = (ViewModelInstance) obj;
                // Closing the view model's closeables runs closeAll on the set created above. The
                // add is synchronized on the instance's closeable set and is skipped when that set
                // is null.
                Closeable closeable = closeables::closeAll;
                LinkedHashSet closeableSet = viewModelInstance.closeables;
                if (closeableSet != null) {
                    synchronized (closeableSet) {
                        viewModelInstance.closeables.add(closeable);
                    }
                }
                return viewModelInstance;
            }
            default: {
                // The extras are kept in an ExtrasHolder, which is passed to the new
                // ComponentViewModel.
                ExtrasHolder holder = new ExtrasHolder();
                holder.extras = extras;
                Context context = (Context) this.source;
                b7.e_2.z(context, "context");
                // The singleton component is resolved through the ContactRepository entry point on
                // the application object, and a new ServiceComponentImpl is created from it on
                // each call.
                SingletonComponentImpl singletonComponent = ((SingletonComponentImpl) Utils.getEntryPoint(ContactRepository.class, AppContexts.getApplication(context.getApplicationContext()))).singletonComponent;
                ServiceComponentImpl serviceComponent = new ServiceComponentImpl(singletonComponent);
                return new ComponentViewModel(serviceComponent, holder);
            }
        }
    }
}
