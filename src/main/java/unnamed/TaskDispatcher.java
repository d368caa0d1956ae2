/*
 * Starts scheduling on an executor: start hands Starter.create(this) to the executor. scheduleAll
 * passes every active context loaded from the EventStore to the dispatcher, with 1 as the second
 * argument. runScheduling runs SchedulingCallback.create(this) inside the scheduler's critical
 * section.
 */
package unnamed;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    public final Executor executor;
    public final Dispatcher2 dispatcher;
    public final EventStore store;
    public final Scheduler scheduler;

    public TaskDispatcher(Executor executor2, EventStore store2, Dispatcher2 dispatcher2, Scheduler scheduler2) {
        this.executor = executor2;
        this.store = store2;
        this.dispatcher = dispatcher2;
        this.scheduler = scheduler2;
    }

    public void start() {
        this.executor.execute(Starter.create(this));
    }

    public static Object scheduleAll(TaskDispatcher taskDispatcher) {
        for (EntityConverter entityConverter : taskDispatcher.store.loadActiveContexts()) {
            taskDispatcher.dispatcher.schedule(entityConverter, 1);
        }
        return null;
    }

    public static void runScheduling(TaskDispatcher taskDispatcher) {
        taskDispatcher.scheduler.runCriticalSection(SchedulingCallback.create(taskDispatcher));
    }
}
