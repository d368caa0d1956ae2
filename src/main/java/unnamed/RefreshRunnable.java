/*
 * Defers two calls on target.c, run in order: fz0.C(c, null), then fz0.j0(c).
 */
package unnamed;

public final class RefreshRunnable implements Runnable {

    public final wz0 target;

    public RefreshRunnable(wz0 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        fz0.C(this.target.c, null);
        fz0.j0(this.target.c);
    }
}
