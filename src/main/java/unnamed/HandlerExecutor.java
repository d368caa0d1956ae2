/*
 * Runs posted tasks one at a time on a lazily started background HandlerThread and stops that
 * thread once it has been idle for delayMillis. Each task is queued as a what-1 message, and after
 * it runs a what-0 message is scheduled; every new post cancels that pending message first, so
 * quitIfIdle() runs only after a quiet period. The lock guards threadHandler and handler, which
 * are cleared on quit and rebuilt by the next post. runAsync() delivers results to the caller's
 * thread, and callWithTimeout() blocks the caller until the result arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class HandlerExecutor {
    public HandlerThread threadHandler;
    public Handler handler;
    public final Object lock = new Object ();
    public final String threadName;
    public final int threadPriority;
    public final int delayMillis;
    /**
     * Counts how many times a worker thread has been started.
     */
    public int threadCount;

    // what 0: stop the thread if no task is queued; what 1: run the posted task
    public Handler.Callback callback = new Handler.Callback () {
        @Override
        public boolean handleMessage (Message msg) {
            switch (msg.what) {
                case 0:
                    quitIfIdle ();
                    break;

                case 1:
                    runTask ((Runnable)msg.obj);
                    break;
            }

            return true;
        }
    };

    public HandlerExecutor (String threadName, int threadPriority, int delayMillis) {
        this.threadName = threadName;
        this.threadPriority = threadPriority;
        this.delayMillis = delayMillis;
        threadCount = 0;
    }

    public void quitIfIdle () {
        synchronized (lock) {
            // Runs on the worker thread under the lock, so a concurrent post has either already
            // queued its task (and the thread stays) or will find threadHandler null and start a
            // new thread.
            if (!handler.hasMessages(1)) {
                threadHandler.quit();
                threadHandler = null;
                handler = null;
            }
        }
    }

    public void runTask (Runnable task) {
        task.run ();

        synchronized (lock) {
            handler.removeMessages (0);
            // Example: with delayMillis 5000, the thread quits five seconds after its last task
            // unless another post arrives first.
            handler.sendMessageDelayed (handler.obtainMessage (0), delayMillis);
        }
    }

    public final void post (Runnable task) {
        synchronized (lock) {
            if (null == threadHandler) {
                threadHandler = new HandlerThread (threadName, threadPriority);
                threadHandler.start();
                handler = new Handler (threadHandler.getLooper(), callback);
                threadCount += 1;
            }

            handler.removeMessages (0);
            handler.sendMessage (handler.obtainMessage (1, task));
        }
    }

    public interface ResultCallback<T> {
        void onResult (T result);
    }

    public <T> void runAsync (final Callable<T> callable, final ResultCallback<T> resultCallback) {
        // new Handler() binds to the calling thread's Looper, so the caller must have one, and the
        // callback runs on that thread.
        Handler resultHandler = new Handler ();
        post (new CallableTask (this, callable, resultHandler, resultCallback));
    }

    /**
     * Must not be called from the worker thread: the task would queue behind this blocked call,
     * and only the timeout could end the wait.
     */
    public <T> T callWithTimeout (final Callable<T> callable, int timeoutMillis) throws InterruptedException {
        final ReentrantLock lock = new ReentrantLock ();
        final Condition condition = lock.newCondition ();
        final AtomicReference<T> result = new AtomicReference<> ();
        final AtomicBoolean pending = new AtomicBoolean (true);

        post (new Runnable () {
            @Override
            public void run () {
                try {
                    result.set (callable.call ());
                } catch (Exception ignored) {}

                lock.lock();
                try {
                    pending.set (false);
                    condition.signal ();
                } finally {
                    lock.unlock();
                }
            }
        });

        // pending is read under the same lock the task takes before signalling, so a task that
        // finishes before the wait begins is not missed.
        lock.lock ();
        try {
            if (!pending.get()) {
                return result.get ();
            }

            long nanos = TimeUnit.MILLISECONDS.toNanos (timeoutMillis);

            do {
                try {
                    // awaitNanos returns the time left, so a spurious wakeup loops with the
                    // remaining budget; expiry throws InterruptedException("timeout"), and a
                    // failed callable yields null.
                    nanos = condition.awaitNanos (nanos);
                } catch (InterruptedException e) {
                    throw e;
                }

                if (!pending.get()) {
                    return result.get();
                }
            } while (nanos > 0);

            throw new InterruptedException ("timeout");
        } finally {
            lock.unlock ();
        }
    }
}
