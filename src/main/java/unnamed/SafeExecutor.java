/*
 * Executor wrapper that runs each command inside a SafeRunnable. SafeRunnable logs any Exception
 * the command throws instead of letting it reach the delegate's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(Executor delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(new SafeRunnable(command));
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable delegate;

        public SafeRunnable(Runnable delegate2) {
            this.delegate = delegate2;
        }

        @Override
        public void run() {
            // Only Exception is caught; an Error still propagates to the executing thread.
            try {
                this.delegate.run();
            } catch (Exception e) {
                TransportLog.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
