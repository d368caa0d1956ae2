/*
 * Wires an object graph from one Android Context. The nested builder collects the Context, and the
 * constructor runs init to assign every provider field in dependency order. The two overridden
 * getters call get() on the event-store and runtime providers. Each factory call in init receives
 * providers assigned on earlier lines, and the event-store provider feeds four of them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent extends s00 {
    public la2<Executor> executorProvider;
    public la2<Context> contextProvider;
    /**
     * Declared raw, so it is cast to d10 where it is passed on. The value d10.a returns must
     * really be a d10, or that cast throws ClassCastException.
     */
    public la2 storeFactoryProvider;
    public la2 storeProvider;
    public la2 clockProvider;
    public la2<o30> eventStoreProvider;
    /**
     * Declared la2<a20> but cast to r10 when handed to t10.a, so it must hold the object r10.b
     * returns.
     */
    public la2<a20> configProvider;
    public la2<m20> schedulerProvider;
    public la2<n10> dispatcherProvider;
    public la2<g20> uploaderProvider;
    public la2<k20> initializerProvider;
    public la2<r00> runtimeProvider;

    public AppComponent(Context context) {
        super();
        init(context);
    }

    public static s00.a builder() {
        return new AppComponentBuilder();
    }

    @Override
    public p20 b() {
        return eventStoreProvider.get();
    }

    @Override
    public r00 e() {
        return runtimeProvider.get();
    }

    public final void init(Context context) {
        // Order matters from here on: fields start null, so a provider created before the ones it
        // is given would receive null.
        this.executorProvider =
                k02.a(j00.a());
        contextProvider = m02.a(context);
        storeFactoryProvider = d10.a(contextProvider, z30.a(), a40.a());
        this.storeProvider =
                k02.a(
                        f10.a(
                                contextProvider, (d10) storeFactoryProvider));

        this.clockProvider =
                v30.a(
                        contextProvider,
                        s20.a(),
                        t20.a());

        // Later passed once to the scheduler and twice each to the dispatcher, uploader and
        // initializer factories, so all of those share this one provider.
        this.eventStoreProvider =
                k02.a(
                        p30.a(
                                z30.a(),
                                a40.a(),
                                u20.a(),
                                clockProvider));

        configProvider = r10.b(z30.a());

        schedulerProvider =
                t10.a(
                        contextProvider, (la2) eventStoreProvider, (r10) configProvider, a40.a());

        dispatcherProvider =
                o10.a(
                        executorProvider,
                        storeProvider,
                        (t10) schedulerProvider,
                        (la2) eventStoreProvider,
                        (la2) eventStoreProvider);

        uploaderProvider =
                h20.a(
                        contextProvider,
                        storeProvider,
                        (la2) eventStoreProvider,
                        schedulerProvider,
                        executorProvider,
                        (la2) eventStoreProvider,
                        z30.a());
        
        initializerProvider =
                l20.a(
                        executorProvider,
                        (la2) eventStoreProvider,
                        schedulerProvider,
                        (la2) eventStoreProvider);

        // Built last because it needs the dispatcher, uploader and initializer providers; e()
        // reads from it.
        runtimeProvider =
                k02.a(
                        t00.a(
                                z30.a(),
                                a40.a(),
                                (la2) dispatcherProvider,
                                uploaderProvider,
                                initializerProvider));
    }

    public static final class AppComponentBuilder implements s00.a {
        public Context context;

        public AppComponentBuilder() {
        }

        @Override
        public s00.a a(Context context) {
            bindContext(context);
            return this;
        }

        @Override
        public s00 b() {
            // context is still null here if neither a(...) nor bindContext was called first.
            n02.a(this.context, Context.class);
            return new AppComponent(this.context);
        }

        public AppComponentBuilder bindContext(Context handle) {
            n02.b(handle);
            this.context = handle;
            return this;
        }
    }
}
