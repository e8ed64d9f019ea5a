/*
 * Forwards each action and message unchanged to the event handler of the binder's web view pool.
 */
package app.core;

public final class ForwardingLogger implements EventSink {
    public final WebViewAdBinder binder;

    public ForwardingLogger(WebViewAdBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onEvent(String act, String msg) {
        this.binder.adWebViewPool.onEvent(act, msg);
    }
}
