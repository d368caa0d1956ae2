/*
 * Holds a BundleService, a Bundle, a fallback BundleCallback, a callback BundleCallback and a
 * delay, all captured when the task is built. A later run() passes them unchanged to the static
 * BundleService.dispatchBundle. Every field is final, so each task always dispatches the same set
 * of arguments.
 */
package unnamed;

import android.os.Bundle;

public final class BundleDispatchTask implements Runnable {
    public final Bundle bundle;
    public final long delayMillis;
    public final BundleCallback fallback;
    public final BundleCallback callback;
    public final BundleService service;

    public BundleDispatchTask(BundleService service, Bundle bundle, BundleCallback fallback, BundleCallback callback, long delayMillis) {
        this.service = service;
        this.bundle = bundle;
        this.fallback = fallback;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        BundleService.dispatchBundle(this.service, this.bundle, this.fallback, this.callback, this.delayMillis);
    }
}
