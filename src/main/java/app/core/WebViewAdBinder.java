/*
 * Wires an ad web container to a set of emitters and handlers supplied through the constructor.
 * bind passes listeners that point back at this binder to the container's web client, sets touch
 * and click listeners, and registers the container for view events. It adds an active-view handler
 * and, when the TRACK_WEB_VIEW flag is on, view tracking. loadAndAwait starts a page load and
 * returns a PendingResult that a page-load callback completes.
 */
package app.core;

import ads.ClickGuard;
import config.ConfigRegistry;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WebViewAdBinder {
    public final ClickEmitter clickEmitter;
    public final ImpressionEmitter impressionEmitter;
    public final LoadEmitter loadEmitter;
    public final OverlayEmitter overlayEmitter;
    public final AppEventEmitter appEventEmitter;
    public final Executor executor;
    public final ViewEventEmitter viewEventEmitter;
    public final ActiveViewMonitor activeViewMonitor;
    public final ClickGuard clickGuard;
    public final ClickRecorder clickRecorder;
    public final ViewAttacher viewAttacher;
    public final PolicyEmitter policyEmitter;
    public final OfflineHandler offlineHandler;
    public final EventReporter eventReporter;
    public final BundleSink bundleSink;
    public final UrlOpener urlOpener;
    public final ActiveViewUpdater activeViewUpdater;
    public final AdOptions adOptions;

    /**
     * Every collaborator is stored as given, so any combination of them can be supplied.
     */
    public WebViewAdBinder(ClickEmitter clickEmitter, ImpressionEmitter impressionEmitter, LoadEmitter loadEmitter, OverlayEmitter overlayEmitter, AppEventEmitter appEventEmitter, Executor executor, ViewEventEmitter viewEventEmitter, ActiveViewMonitor activeViewMonitor, ClickGuard clickGuard, ClickRecorder clickRecorder, ViewAttacher viewAttacher, PolicyEmitter policyEmitter, OfflineHandler offlineHandler, EventReporter eventReporter, BundleSink bundleSink, UrlOpener urlOpener, ActiveViewUpdater activeViewUpdater, AdOptions adOptions) {
        this.clickEmitter = clickEmitter;
        this.impressionEmitter = impressionEmitter;
        this.loadEmitter = loadEmitter;
        this.overlayEmitter = overlayEmitter;
        this.appEventEmitter = appEventEmitter;
        this.executor = executor;
        this.viewEventEmitter = viewEventEmitter;
        this.activeViewMonitor = activeViewMonitor;
        this.clickGuard = clickGuard;
        this.clickRecorder = clickRecorder;
        this.viewAttacher = viewAttacher;
        this.policyEmitter = policyEmitter;
        this.offlineHandler = offlineHandler;
        this.eventReporter = eventReporter;
        this.bundleSink = bundleSink;
        this.urlOpener = urlOpener;
        this.activeViewUpdater = activeViewUpdater;
        this.adOptions = adOptions;
    }

    public static final PendingResult loadAndAwait(AdWebContainer container, String str, String str2) {
        PendingResult result = new PendingResult();
        // The callback is installed before load is called, so it is already in place when loading
        // starts, and the method returns without waiting.
        container.getWebClient().pageLoadListener = new ResultCallback(result, 16);
        container.load(str, str2);
        return result;
    }

    public final void bind(AdWebContainer container, boolean z, ClickInterceptor interceptor) {
        WebClientBridge client = container.getWebClient();
        BinderClickListener clickListener = new BinderClickListener(this);
        BinderEventListener eventListener = new BinderEventListener(this);
        BinderCallback callback = new BinderCallback(this, 2);
        BinderTask task = new BinderTask(this, 16);
        // Four of the nineteen slots get null, and the z and interceptor arguments are passed
        // straight through.
        client.configure(clickListener, this.loadEmitter, this.overlayEmitter, eventListener, callback, z, interceptor, this.clickGuard, task, this.clickRecorder, this.offlineHandler, this.eventReporter, this.bundleSink, null, this.urlOpener, null, null, null, this.activeViewUpdater);
        // The touch and click listeners hold this binder, so events on the container reach its
        // collaborators.
        container.setOnTouchListener(new BinderTouchListener(this));
        container.setOnClickListener(new BinderClickHandler(this, 1));
        ConfigFlag flag = ConfigFlags.TRACK_WEB_VIEW;
        // Tracking also needs viewAttacher to have a tracker; if it is null, this step is skipped.
        if (((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue()) {
            ViewTracker tracker = this.viewAttacher.tracker;
            if (tracker != null) {
                tracker.track(container);
            }
        }
        ViewEventEmitter emitter = this.viewEventEmitter;
        Executor executor2 = this.executor;
        // Both the container and a ContentListener wrapping it are added on the same executor
        // before attach is called.
        emitter.addListener(container, executor2);
        emitter.addListener(new ContentListener(container, 2), executor2);
        emitter.attach(container);
        // Messages on the "/trackActiveViewUnit" path go to a handler that holds this binder and
        // the container.
        container.registerHandler("/trackActiveViewUnit", new ActiveViewHandler(this, 4, container));
        ActiveViewMonitor monitor = this.activeViewMonitor;
        // A weak reference lets the container be garbage collected even while the monitor still
        // refers to it.
        monitor.webViewRef = new WeakReference<>(container);
    }
}
