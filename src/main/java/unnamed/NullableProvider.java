/*
 * Supplies a ProviderResult on request; NullProvider is a shared singleton that always returns
 * null.
 */
package unnamed;

public interface NullableProvider {
    ProviderResult provideResult();

    final class NullProvider implements NullableProvider {
        public static final NullProvider INSTANCE = new NullProvider();

        @Override
        public ProviderResult provideResult() {
            return null;
        }
    }
}
