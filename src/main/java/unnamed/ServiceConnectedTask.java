/*
 * Runnable that completes a service connection while holding the ServiceOwner's lock. It always
 * clears the owner's pending-connection flag. Only when the owner's client does not already report
 * a connection does it log and pass the AppInstanceClient to onConnected.
 */
package unnamed;

public final class ServiceConnectedTask implements Runnable {
    public final AppInstanceClient connection;
    public final ServiceOwner owner;

    public ServiceConnectedTask(ServiceOwner serviceOwner, AppInstanceClient connection) {
        this.owner = serviceOwner;
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Holding the owner's monitor keeps the flag change and the connected check atomic with
        // respect to other code that synchronizes on the same owner.
        synchronized (owner) {
            ServiceOwner.setConnectionPending(owner, false);
            if (!owner.client.isConnected()) {
                owner.client.getLogger().info().log("Connected to service");
                owner.client.onConnected(connection);
            }
        }
    }
}
