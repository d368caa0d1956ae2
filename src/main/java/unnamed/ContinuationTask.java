/*
 * Links a task to a continuation and a completion source. a() hands this object and the finished
 * task to a q31 run on the stored executor. b(), c() and d() each forward to one method of the
 * completion source, with c() passing an exception and d() a result.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements u21, w21, x21<TContinuationResult>, r31<TResult> {
    public final Executor executor;
    public final y21<TResult, TContinuationResult> continuation;
    public final u31<TContinuationResult> completionSource;

    public ContinuationTask(Executor executor, y21<TResult, TContinuationResult> continuation, u31<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    public static y21 getContinuation(ContinuationTask task) {
        return task.continuation;
    }

    // Runs the continuation for the finished task on the executor
    @Override
    public final void a(z21<TResult> task) {
        // The task is not inspected here, and execute runs the q31 on the executor's thread rather
        // than the caller's.
        this.executor.execute(new q31(this, task));
    }

    @Override
    public final void b() {
        this.completionSource.t();
    }

    @Override
    public final void c(Exception exception) {
        this.completionSource.p(exception);
    }

    @Override
    public final void d(TContinuationResult result) {
        this.completionSource.q(result);
    }
}
