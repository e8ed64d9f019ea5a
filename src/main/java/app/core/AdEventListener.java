/*
 * Callback contract through which an AdEvent is delivered to one receiving method.
 */
package app.core;

public interface AdEventListener {
    void onEvent(AdEvent adEvent);
}
