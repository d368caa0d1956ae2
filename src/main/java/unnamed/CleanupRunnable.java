/*
 * Defers one call, wy0.D(target, null), to whatever thread later runs it.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {

    public final wy0 target;

    public CleanupRunnable(wy0 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        wy0.D(this.target, null);
    }
}
