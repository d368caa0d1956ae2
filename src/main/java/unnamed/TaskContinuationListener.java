/*
 * Chains one task onto another. When the source task completes, the continuation work is handed to
 * the executor as a TaskRunnable. The success, failure or cancellation of the continuation's task
 * is then forwarded to taskSource through the matching listener methods, so callers waiting on
 * taskSource see that outcome.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuationListener<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, CompletionListener<TResult> {
    public final Continuation2<TResult, Task<TContinuationResult>> continuation;
    public final Executor executor;
    public final TaskCompletionSource2<TContinuationResult> taskSource;

    public TaskContinuationListener(Executor executor, Continuation2<TResult, Task<TContinuationResult>> continuation, TaskCompletionSource2<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    public static Continuation2 getContinuation(TaskContinuationListener listener) {
        return listener.continuation;
    }

    public static TaskCompletionSource2 getTaskSource(TaskContinuationListener listener) {
        return listener.taskSource;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // The completed task is not handled on the calling thread; all of the continuation's work
        // runs on the executor.
        this.executor.execute(new TaskRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        // Cancellation, failure and success each complete the shared taskSource through its
        // try-set methods.
        this.taskSource.trySetCanceled();
    }

    @Override
    public final void onFailure(Exception e) {
        this.taskSource.trySetException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskSource.trySetResult(result);
    }
}
