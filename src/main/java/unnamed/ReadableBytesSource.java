/*
 * BaseInitializer subclass whose onInitialize returns false and whose readBytes calls checkState
 * and config.isInitialized, then throws NullPointerException through throw null, so it returns no
 * bytes.
 */
package unnamed;

public final class ReadableBytesSource extends BaseInitializer {
    public ReadableBytesSource(final InitializerConfig initializerConfig) {
        super(initializerConfig);
    }

    public final byte[] readBytes(final EventCallback event, final String value) {
        checkState();
        config.isInitialized();
        throw null;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
