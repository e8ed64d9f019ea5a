/*
 * Adapts one ComponentCallbacks host to two callback interfaces. A result object is cast to
 * PermissionResult and passed, with the host cast to PermissionActivity, to that activity's static
 * handler. Completion starts a remote-settings load for the host cast to AdHostActivity. Each call
 * casts the host, so the host must have the type that call expects.
 */
package aftercall.ui;

import android.content.ComponentCallbacks;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.PermissionActivity;

import app.welvevan.AdHostActivity;
import app.welvevan.OnCompleteListener;

import app.splash.SplashBaseActivity;

import result.PermissionResult;
import result.ResultCallback;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

public final class ActivityCallbackHolder implements ResultCallback, OnCompleteListener {
    public final ComponentCallbacks host;

    public ActivityCallbackHolder(ComponentCallbacks componentCallbacks) {
        this.host = componentCallbacks;
    }

    @Override
    public void onResult(Object obj) {
        PermissionActivity.handlePermissionResult((PermissionActivity) this.host, (PermissionResult) obj);
    }

    @Override
    public void completed() {
        AdHostActivity adHostActivity = (AdHostActivity) this.host;
        AppOpenManager appOpenManager = AdHostActivity.appOpenManager;
        SplashBaseActivity.loadRemoteSettings(adHostActivity, new ListModel());
    }
}
