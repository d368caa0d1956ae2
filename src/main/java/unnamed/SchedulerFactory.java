/*
 * Factory that keeps seven Provider2 suppliers. On each get it asks every supplier for a value and
 * builds a new EventUploader from them, in constructor order. create is a static shortcut for the
 * constructor and adds nothing else.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements l02<EventUploader> {
    public final Provider2<Context> context;

    /**
     * Field names do not match their types: clock supplies the ValueResolver, config the
     * EventStore, store the Dispatcher, synchronizer the Scheduler and scheduler the Clock.
     */
    public final Provider2<ValueResolver> clock;

    public final Provider2<EventStore> config;

    public final Provider2<Dispatcher> store;

    public final Provider2<Executor> executor;

    public final Provider2<Scheduler> synchronizer;

    public final Provider2<Clock> scheduler;

    public SchedulerFactory(Provider2<Context> context, Provider2<ValueResolver> clock, Provider2<EventStore> config,
                            Provider2<Dispatcher> store, Provider2<Executor> executor,
                            Provider2<Scheduler> synchronizer, Provider2<Clock> scheduler) {
        this.context = context;
        this.clock = clock;
        this.config = config;
        this.store = store;
        this.executor = executor;
        this.synchronizer = synchronizer;
        this.scheduler = scheduler;
    }

    public static SchedulerFactory create(Provider2<Context> context, Provider2<ValueResolver> clock,
                                          Provider2<EventStore> config, Provider2<Dispatcher> store,
                                          Provider2<Executor> executor, Provider2<Scheduler> synchronizer,
                                          Provider2<Clock> scheduler) {
        // No argument is checked; a null provider fails only when get calls it.
        return new SchedulerFactory(context, clock, config, store, executor, synchronizer, scheduler);
    }

    /**
     * 创建一个 EventUploader 对象，根据输入的参数设置属性
     *
     * @return EventUploader 对象
     */
    @Override
    public EventUploader get() {
        // Nothing is cached, so two get calls give two separate EventUploader objects.
        return new EventUploader(this.context.get(), this.clock.get(), this.config.get(),
                this.store.get(), this.executor.get(), this.synchronizer.get(), this.scheduler.get());
    }
}
