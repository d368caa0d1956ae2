/*
 * Runnable that, while holding the owner's lock, hands the stored listener to the owner's current
 * callback and does nothing if that callback is null. The check and the call share one lock, so
 * the callback cannot be cleared between them.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {
    public final Listener listener;
    public final Owner owner;

    public ListenerNotifier(Owner owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (Owner.getLock(this.owner)) {
            if (Owner.getCallback(this.owner) != null) {
                Owner.getCallback(this.owner).onResult(this.listener);
            }
        }
    }
}
