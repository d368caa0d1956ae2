/*
 * Makes a PaymentViewModel per invoke from the WalletRepository the Koin scope resolves.
 * WalletRepositoryFactory builds that same type from a RemoteDataSource. The definition parameters
 * play no role.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PaymentViewModelFactory extends Lambda<PaymentViewModel> implements Function2<Scope, DefinitionParameters, PaymentViewModel> {
    public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

    @Override
    public final PaymentViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved with no qualifier and with none of the incoming parameters forwarded.
        return new PaymentViewModel((WalletRepository) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null));
    }

    public PaymentViewModelFactory() {
        super(2);
    }
}
