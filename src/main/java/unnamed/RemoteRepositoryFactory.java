/*
 * Constructs a RemoteRepository on each call from the SettingsRepository the Koin scope resolves
 * by type. Nothing from the definition parameters is read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RemoteRepositoryFactory extends Lambda<RemoteRepository> implements Function2<Scope, DefinitionParameters, RemoteRepository> {
    public static final RemoteRepositoryFactory INSTANCE = new RemoteRepositoryFactory();

    @Override
    public final RemoteRepository invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // SettingsRepository must be resolvable here without parameters, because none are
        // forwarded to its definition.
        return new RemoteRepository((SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }

    public RemoteRepositoryFactory() {
        super(2);
    }
}
