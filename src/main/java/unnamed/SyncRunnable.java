package unnamed;

/**
 * Calls job.g(), then, if w11.a() holds, reposts itself through job.e().A; otherwise it resets the
 * owner with 0L and calls b() if it was active.
 */
public final class SyncRunnable implements Runnable {
    public final oq0 owner;
    public final hx0 job;

    public SyncRunnable(oq0 owner, hx0 job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final void run() {
        this.job.g();
        if (w11.a()) {
            this.job.e().A(this);
            return;
        }
        // d() is read before oq0.a runs, so the state from before the reset decides whether b() is
        // called.
        boolean wasActive = this.owner.d();
        oq0.a(this.owner, 0L);
        if (wasActive) {
            this.owner.b();
        }
    }
}
