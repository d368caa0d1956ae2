/*
 * Builds single-thread executors whose worker thread carries the given name. With zero core
 * threads, a maximum of one and an unbounded queue, tasks run one at a time in submission order,
 * and an idle thread ends after 30 seconds.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FirebaseExecutors {
  public static Executor newRpcTaskExecutor() {
    return newNamedExecutor("Firebase-Messaging-Rpc-Task");
  }

  public static Executor newNamedExecutor(String str) {
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(
            0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(str));
    return threadPoolExecutor;
  }

  public static Executor newTriggerTopicsExecutor() {
    return newNamedExecutor("Firebase-Messaging-Trigger-Topics-Io");
  }
}
