/*
 * Runnable that asks the service's AppInstanceClient for user properties, stores the answer in a
 * shared AtomicReference, and then wakes a thread waiting on that reference. When no client is
 * returned, or a RemoteException is thrown, it logs and stores an empty list so the waiter still
 * gets a list.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesQueryTask implements Runnable {
    public final String appId;
    public final boolean includeInternal;
    public final InstanceIdCallback callback;
    public final AppMeasurementService service;
    public final String name;
    public final String origin;
    public final AtomicReference result;

    public UserPropertiesQueryTask(AppMeasurementService service, AtomicReference result, String appId, String origin, String name, boolean includeInternal, InstanceIdCallback callback) {
        this.service = service;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor makes notify legal and pairs with a caller that waits on
        // the same object.
        synchronized (this.result) {
            try {
                AppInstanceClient client = AppMeasurementService.l0(this.service);
                if (client == null) {
                    this.service.j().H().d("(legacy) Failed to get user properties; not connected to service", gv0.y(this.appId), this.origin, this.name);
                    this.result.set(Collections.emptyList());
                    return;
                }
                // An empty or null appId selects o, which also takes the callback; otherwise G
                // gets the appId and no callback.
                if (TextUtils.isEmpty(this.appId)) {
                    this.result.set(client.o(this.origin, this.name, this.includeInternal, this.callback));
                } else {
                    this.result.set(client.G(this.appId, this.origin, this.name, this.includeInternal));
                }
                AppMeasurementService.m0(this.service);
            } catch (RemoteException e) {
                this.service.j().H().d("(legacy) Failed to get user properties; remote exception", gv0.y(this.appId), this.origin, e);
                this.result.set(Collections.emptyList());
                return;
            } finally {
                // In finally, so the waiter is woken on every exit path, the early returns
                // included.
                this.result.notify();
            }
        }
    }
}
