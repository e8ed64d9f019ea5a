/*
 * Assembles an AppResult from twenty injected providers on every get call. Most arguments come
 * from plain get calls. Config, settings and device info are read from their providers' holders
 * and checked for null, and the clock, policy and network objects are obtained through create.
 * Nothing is cached, so each call builds a new AppResult.
 */
package app.core;

import android.content.Context;

import model.Path;

import org.json.JSONObject;

public final class ResultFactory implements ResultProvider {
    public final Provider cacheProvider;
    public final Provider clockProvider;
    public final Provider configProvider;
    public final Provider contextProvider;
    public final Provider deviceProvider;
    public final Provider dispatchProvider;
    public final Provider eventProvider;
    public final Provider keyProvider;
    public final Provider listProvider;
    public final Provider logProvider;
    public final Provider monitorProvider;
    public final Provider networkProvider;
    public final Provider pathProvider;
    public final Provider policyProvider;
    public final Provider sessionProvider;
    public final Provider settingsProvider;
    public final Provider sinkProvider;
    public final Provider storageProvider;
    public final Provider storeProvider;
    public final Provider tokenProvider;

    /**
     * Parameters a to t fill the fields in a fixed order that get relies on. c must be a
     * SettingsProvider and j a ResultSupplier, because get casts them to those types.
     */
    public ResultFactory(ProviderHandle a, ConfigProvider b, ProviderHandle c, DeviceProvider d, ProviderHandle e, ProviderHandle f, ProviderHandle g, ProviderHandle h, ProviderHandle i, ProviderHandle j, PolicyProvider k, NetworkProvider l, ProviderHandle m, ProviderHandle n, ProviderHandle o, ProviderHandle p, ProviderHandle q, ProviderHandle r, ProviderHandle s, ProviderHandle t) {
        this.contextProvider = a;
        this.configProvider = b;
        this.settingsProvider = c;
        this.deviceProvider = d;
        this.clockProvider = e;
        this.cacheProvider = f;
        this.storeProvider = g;
        this.sessionProvider = h;
        this.keyProvider = i;
        this.tokenProvider = j;
        this.policyProvider = k;
        this.networkProvider = l;
        this.logProvider = m;
        this.dispatchProvider = n;
        this.pathProvider = o;
        this.sinkProvider = p;
        this.storageProvider = q;
        this.monitorProvider = r;
        this.listProvider = s;
        this.eventProvider = t;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // Config, settings and device info are read from stored holder values rather than through
        // get. Each must already be non-null, and this is checked before the result is built.
        Config config = (Config) ((ConfigProvider) this.configProvider).holder.value;
        Preconditions.checkNotNull(config);
        JSONObject jSONObject = (JSONObject) ((SettingsProvider) this.settingsProvider).holder.value;
        Preconditions.checkNotNull(jSONObject);
        DeviceInfo deviceInfo = (DeviceInfo) ((DeviceProvider) this.deviceProvider).holder.data;
        Preconditions.checkNotNull(deviceInfo);
        // The clock comes from create rather than get, and tokenProvider is read through
        // getResult.
        Clock clock = ((ClockProvider) this.clockProvider).create();
        // The argument order must match the AppResult constructor. Every call returns a new
        // result.
        return new AppResult(context, config, jSONObject, deviceInfo, clock, (Cache) this.cacheProvider.get(), (Store) this.storeProvider.get(), (Session) this.sessionProvider.get(), (Key) this.keyProvider.get(), ((ResultSupplier) this.tokenProvider).getResult(), ((PolicyProvider) this.policyProvider).create(), ((NetworkProvider) this.networkProvider).create(), (Log) this.logProvider.get(), (Dispatch) this.dispatchProvider.get(), (Path) this.pathProvider.get(), (Sink) this.sinkProvider.get(), (Storage) this.storageProvider.get(), (Monitor) this.monitorProvider.get(), (Items) this.listProvider.get(), (Event) this.eventProvider.get());
    }
}
