/*
 * Runnable that gets a client from its owner through fz0.l0, passes the stored event and name to
 * that client's R call, and hands the stored request with whatever byte array came back to
 * owner.m().V. A missing client or a RemoteException is logged, and the array stays null.
 */
package unnamed;

import android.os.RemoteException;

public final class BundleEventTask implements Runnable {
    public final EventCallback event;
    public final String name;
    public final AppRequest callback;
    public final fz0 owner;

    public BundleEventTask(fz0 owner, EventCallback eventCallback, String name, AppRequest callback) {
        this.owner = owner;
        this.event = eventCallback;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] data = null;
        try {
            AppInstanceClient client = fz0.l0(this.owner);
            // Returning here still runs the finally block, so the request is answered with null.
            if (client == null) {
                this.owner.j().H().a("Discarding data. Failed to send event to service to bundle");
                return;
            }
            data = client.R(this.event, this.name);
            fz0.m0(this.owner);
        } catch (RemoteException e) {
            this.owner.j().H().b("Failed to send event to the service to bundle", e);
        } finally {
            // The receiver is always answered, with null when nothing was bundled.
            this.owner.m().V(this.callback, data);
        }
    }
}
