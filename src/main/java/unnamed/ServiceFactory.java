/*
 * Builds a ContextClockHolder from three injected providers, one for a Context and two for Clocks,
 * through either the static create method or the constructor.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Factory<ContextClockHolder> {

    public final Provider2<Context> contextProvider;

    public final Provider2<Clock> firstProvider;

    public final Provider2<Clock> secondProvider;

    public static ServiceFactory create(Provider2<Context> contextProvider, Provider2<Clock> firstProvider, Provider2<Clock> secondProvider) {
        return new ServiceFactory(contextProvider, firstProvider, secondProvider);
    }

    @Override
    public ContextClockHolder get() {
        Context context = this.contextProvider.get();
        Clock firstClock = this.firstProvider.get();
        Clock secondClock = this.secondProvider.get();
        return new ContextClockHolder(context, firstClock, secondClock);
    }

    public ServiceFactory(Provider2<Context> contextProvider, Provider2<Clock> firstProvider, Provider2<Clock> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
