/*
 * Runs a Callable and routes its outcome into a TaskCompletionSource2: the returned value on
 * success, the thrown exception otherwise.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

    public final TaskCompletionSource2 taskSource;
    public final Callable callable;

    public CallableRunnable(TaskCompletionSource2 source, Callable callable) {
        this.taskSource = source;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            taskSource.setResult(callable.call());
        } catch (Exception e) {
            taskSource.setException(e);
        }

    }

}
