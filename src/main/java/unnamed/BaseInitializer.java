/*
 * Guards one-time setup: the constructor registers the instance through the inherited b,
 * initialize runs onInitialize then b.f0 once, and ensureInitialized throws until that has
 * finished.
 */
package unnamed;

public abstract class BaseInitializer extends w01 {
    public boolean initialized;

    public BaseInitializer(y01 manager) {
        super(manager);
        this.b.s(this);
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            this.b.f0();
            // Set last, so a throwing step leaves it false.
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
}
