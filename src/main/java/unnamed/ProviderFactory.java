/*
 * Factory that builds a new DatabaseOpenHelper on each get, taking the context, name and version
 * from their providers at call time; create is a static shorthand for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements Factory<DatabaseOpenHelper> {

    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;
    public final Provider<Integer> versionProvider;

    public ProviderFactory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> versionProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }

    public static ProviderFactory create(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> versionProvider) {
        return new ProviderFactory(contextProvider, nameProvider, versionProvider);
    }

    @Override
    public DatabaseOpenHelper get() {
        // Unboxing the version throws NullPointerException if its provider yields null.
        return new DatabaseOpenHelper(contextProvider.get(), nameProvider.get(), versionProvider.get().intValue());
    }

}
