/*
 * Builds a WebViewAdBinder on demand from eighteen injected providers. The constructor only stores
 * one provider per dependency, so building this factory resolves nothing. Each call to get asks
 * every stored provider for its value and casts it to the type the binder expects. It then passes
 * all of them to the binder constructor in the same order as the fields are declared. The class
 * keeps no other state, so whether successive binders share dependencies depends only on what the
 * individual providers return.
 */
package app.core;

import java.util.concurrent.Executor;

public final class AdComponentProvider implements InstanceFactory {
    /**
     * Dependencies are held as InstanceProvider and resolved in get rather than at construction;
     * the field names follow the constructor parameters, not the runtime types they yield.
     */
    public final InstanceProvider adLoader;
    public final InstanceProvider viewFactory;
    public final InstanceProvider viewabilityTracker;
    public final InstanceProvider touchHandler;
    public final InstanceProvider activityListener;
    public final InstanceProvider adWebViewPool;
    public final InstanceProvider executor;
    public final InstanceProvider lifecycleHooks;
    public final InstanceProvider webViewController;
    public final InstanceProvider adEventListener;
    public final InstanceProvider videoController;
    public final InstanceProvider adMetaLoader;
    public final InstanceProvider adUnitStore;
    public final InstanceProvider requestBuilder;
    public final InstanceProvider signalsProvider;
    public final InstanceProvider trackingHelper;
    public final InstanceProvider renderer;
    public final InstanceProvider tokenProvider;

    /**
     * Takes ProviderHandle arguments and stores them in InstanceProvider fields, which compiles
     * only because a ProviderHandle is an InstanceProvider.
     */
    public AdComponentProvider(ProviderHandle adLoader, ProviderHandle viewFactory, ProviderHandle viewabilityTracker, ProviderHandle touchHandler, ProviderHandle activityListener, ProviderHandle adWebViewPool, ProviderHandle executor, ProviderHandle lifecycleHooks, ProviderHandle webViewController, ProviderHandle adEventListener, ProviderHandle videoController, ProviderHandle adMetaLoader, ProviderHandle adUnitStore, ProviderHandle requestBuilder, ProviderHandle signalsProvider, ProviderHandle trackingHelper, ProviderHandle renderer, ProviderHandle tokenProvider) {
        this.adLoader = adLoader;
        this.viewFactory = viewFactory;
        this.viewabilityTracker = viewabilityTracker;
        this.touchHandler = touchHandler;
        this.activityListener = activityListener;
        this.adWebViewPool = adWebViewPool;
        this.executor = executor;
        this.lifecycleHooks = lifecycleHooks;
        this.webViewController = webViewController;
        this.adEventListener = adEventListener;
        this.videoController = videoController;
        this.adMetaLoader = adMetaLoader;
        this.adUnitStore = adUnitStore;
        this.requestBuilder = requestBuilder;
        this.signalsProvider = signalsProvider;
        this.trackingHelper = trackingHelper;
        this.renderer = renderer;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in declaration order and each result is cast; a provider yielding
        // the wrong type throws ClassCastException here, before any binder exists, so every cast
        // must match the WebViewAdBinder parameter type in the same position.
        AdLoadHandler adLoader = (AdLoadHandler) this.adLoader.get();
        AdViewFactory viewFactory = (AdViewFactory) this.viewFactory.get();
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.viewabilityTracker.get();
        TouchHandler touchHandler = (TouchHandler) this.touchHandler.get();
        ActivityListener activityListener = (ActivityListener) this.activityListener.get();
        // The provider stored as adWebViewPool is read as a plain Executor and the one stored as
        // executor as an ExecutorHolder; swapping the two constructor arguments would swap what
        // the binder receives.
        Executor adWebViewPool = (Executor) this.adWebViewPool.get();
        ExecutorHolder executor = (ExecutorHolder) this.executor.get();
        LifecycleHooks lifecycleHooks = (LifecycleHooks) this.lifecycleHooks.get();
        webview.WebViewController webViewController = (webview.WebViewController) this.webViewController.get();
        AdEventDispatcher adEventListener = (AdEventDispatcher) this.adEventListener.get();
        VideoControl videoController = (VideoControl) this.videoController.get();
        AdMetaLoader adMetaLoader = (AdMetaLoader) this.adMetaLoader.get();
        AdUnitStore adUnitStore = (AdUnitStore) this.adUnitStore.get();
        AdRequestBuilder requestBuilder = (AdRequestBuilder) this.requestBuilder.get();
        SignalsProvider signalsProvider = (SignalsProvider) this.signalsProvider.get();
        TrackingHelper trackingHelper = (TrackingHelper) this.trackingHelper.get();
        AdRenderer renderer = (AdRenderer) this.renderer.get();
        TokenProvider tokenProvider = (TokenProvider) this.tokenProvider.get();
        // The call is positional, so a new dependency needs a field, a constructor parameter, a
        // cast above and a matching slot here.
        return new WebViewAdBinder(adLoader, viewFactory, viewabilityTracker, touchHandler, activityListener, adWebViewPool, executor, lifecycleHooks, webViewController, adEventListener, videoController, adMetaLoader, adUnitStore, requestBuilder, signalsProvider, trackingHelper, renderer, tokenProvider);
    }
}
