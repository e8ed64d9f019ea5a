/*
 * Binder interface for a remote service: each of its three calls sends a Bundle (sendMessage also
 * a channel name) with a BundleCallback, and may fail with RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    void notifyBundle(Bundle bundle, BundleCallback listener) throws RemoteException;

    void requestData(Bundle bundle, BundleCallback listener) throws RemoteException;

    void sendMessage(String channel, Bundle data, BundleCallback listener) throws RemoteException;
}
