/*
 * Builds a WalletRepository on every call from the RemoteDataSource the Koin scope resolves.
 * PaymentViewModelFactory is one consumer of the WalletRepository type. The definition parameters
 * are not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WalletRepositoryFactory extends Lambda<WalletRepository> implements Function2<Scope, DefinitionParameters, WalletRepository> {
    public static final WalletRepositoryFactory INSTANCE = new WalletRepositoryFactory();

    @Override
    public final WalletRepository invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup by type, with no qualifier and no parameters forwarded to the RemoteDataSource
        // definition.
        return new WalletRepository((RemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
    }

    public WalletRepositoryFactory() {
        super(2);
    }
}
