/*
 * Fetches the properties for a package and name from the client that fz0.l0 returns for the host,
 * converts the reply to a Bundle with g11.E, and passes it with the listener to host.m().R. A
 * missing client or a RemoteException is logged through host.j().H().c with the package name, and
 * the bundle then stays as first created.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class UserPropertiesTask implements Runnable {
    public final fz0 host;
    public final String name;
    public final String packageName;
    public final boolean includeAll;
    public final m11 callback;
    public final cq0 listener;

    public UserPropertiesTask(fz0 host, String packageName, String name, boolean includeAll, m11 callback, cq0 listener) {
        this.host = host;
        this.packageName = packageName;
        this.name = name;
        this.includeAll = includeAll;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            yu0 client = fz0.l0(this.host);
            if (client == null) {
                this.host.j().H().c("Failed to get user properties; not connected to service", this.packageName, this.name);
            } else {

                bundle = g11.E(client.o(this.packageName, this.name, this.includeAll, this.callback));
                // Reached only when the call to o and the conversion by E both return normally.
                fz0.m0(this.host);
            }
        } catch (RemoteException e) {
            this.host.j().H().c("Failed to get user properties; remote exception", this.packageName, e);
        } finally {
            // The listener always receives a bundle, empty when the lookup failed
            this.host.m().R(this.listener, bundle);
        }
    }
}
