/*
 * Schedules and cancels a DelayedCheck on the host's handler, with both steps gated by the
 * DELAYED_CHECK feature flag. cancel first calls the host's worker-thread check.
 */
package unnamed;

public final class TimeoutHelper {
    public DelayedCheck pendingCheck;
    public final Host owner;

    public TimeoutHelper(Host host) {
        this.owner = host;
    }

    public final void cancel() {
        this.owner.checkOnWorkerThread();
        // When the flag is off or nothing is scheduled, cancel does not remove any callback, but
        // it still clears pendingFlag if CLEAR_FLAG_ON_CANCEL is on.
        if (!this.owner.getConfig().isEnabled(FeatureFlags.DELAYED_CHECK) || this.pendingCheck == null) {
            if (this.owner.getConfig().isEnabled(FeatureFlags.CLEAR_FLAG_ON_CANCEL)) {
                this.owner.getStoredState().pendingFlag.set(false);
            }
            return;
        }
        Host.getHandler(this.owner).removeCallbacks(this.pendingCheck);
        if (this.owner.getConfig().isEnabled(FeatureFlags.CLEAR_FLAG_ON_CANCEL)) {
            this.owner.getStoredState().pendingFlag.set(false);
        }
    }

    public final void schedule(long delay) {
        if (this.owner.getConfig().isEnabled(FeatureFlags.DELAYED_CHECK)) {
            this.pendingCheck = new DelayedCheck(this, this.owner.getClock().now(), delay);
            // The post delay is fixed at 2000 ms; the delay argument and the current time go into
            // the DelayedCheck instead.
            Host.getHandler(this.owner).postDelayed(this.pendingCheck, 2000L);
        }
    }
}
