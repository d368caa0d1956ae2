/*
 * Creates a new WalletApi on each invoke using its no-argument constructor. The Koin scope is
 * never queried and the parameters are ignored beyond the null check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WalletApiFactory extends Lambda<WalletApi> implements Function2<Scope, DefinitionParameters, WalletApi> {
    public static final WalletApiFactory INSTANCE = new WalletApiFactory();

    @Override
    public final WalletApi invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WalletApi();
    }

    public WalletApiFactory() {
        super(2);
    }
}
