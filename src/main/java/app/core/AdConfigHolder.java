/*
 * Wraps an AdConfig in an immutable holder so it can be injected as its own type.
 */
package app.core;

public final class AdConfigHolder {
    public final adconfig.AdConfig config;

    public AdConfigHolder(adconfig.AdConfig config) {
        this.config = config;
    }
}
