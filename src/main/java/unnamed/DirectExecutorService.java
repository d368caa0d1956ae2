/*
 * Executor service that runs each command synchronously on the calling thread. One volatile flag
 * stands for both shutdown and termination.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

public final class DirectExecutorService extends AbstractExecutorService {
    /**
     * Lifecycle state of the service. Represented by a boolean: false=running, true=shutdown.
     */
    public volatile boolean terminated;

    @Override
    public void execute(Runnable theCommand) {
        Intrinsics.f(theCommand, "theCommand");
        theCommand.run();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit theUnit) {
        Intrinsics.f(theUnit, "theUnit");
        // The timeout is ignored. Calling shutdown first means this returns true at once, whatever
        // the earlier state.
        shutdown();
        return terminated;
    }

    @Override
    public void shutdown() {
        terminated = true;
    }

    @Override
    public List<Runnable> shutdownNow() {
        return CollectionsKt.d();
    }

    @Override
    public boolean isShutdown() {
        return terminated;
    }

    @Override
    public boolean isTerminated() {
        return terminated;
    }

}
