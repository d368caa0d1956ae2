/*
 * Runnable that sends an app launch through a service obtained from fz0.l0, using the client and
 * callback given to its constructor. When no service is available, or a remote call fails, it logs
 * instead of throwing.
 */
package unnamed;

import android.os.RemoteException;

public final class AppLaunchTask implements Runnable {
    public final fz0 client;
    public final InstanceIdCallback callback;

    public AppLaunchTask(fz0 client, InstanceIdCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void run() {
        fz0 client = this.client;
        AppInstanceClient service = fz0.l0(client);
        // With no service, nothing is sent and the launch is dropped after logging.
        if (service == null) {
            client.j().H().a("Discarding data. Failed to send app launch");
            return;
        }
        try {
            service.r(this.callback);
            client.u().K();
            client.N(service, null, this.callback);
            fz0.m0(this.client);
        } catch (RemoteException e) {
            client.j().H().b("Failed to send app launch to the service", e);
        }
    }
}
