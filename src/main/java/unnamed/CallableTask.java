/*
 * Bridges two threads: run() calls the callable on whatever thread executes it, then posts a
 * ResultPoster carrying the result to the stored handler, so the callback runs on that handler's
 * thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public class CallableTask implements Runnable {
    public final Callable callable;
    public final Handler handler;
    public final HandlerExecutor.ResultCallback resultCallback;

    public CallableTask (HandlerExecutor executor, Callable callable, Handler handler, HandlerExecutor.ResultCallback resultCallback) {
        this.callable = callable;
        this.handler = handler;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run () {
        Object result = null;

        // An exception leaves result null, and the result is still posted, so the callback
        // receives null in both cases.
        try {
            result = callable.call ();
        } catch (Exception ignored) {}

        handler.post (new ResultPoster (this, result));
    }
}
