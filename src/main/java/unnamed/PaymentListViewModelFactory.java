/*
 * Yields a new PaymentListViewModel per call, wired to the PaymentListRepository the Koin scope
 * resolves by type with neither qualifier nor parameters. The parameters argument is null-checked
 * and otherwise unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PaymentListViewModelFactory extends Lambda<PaymentListViewModel> implements Function2<Scope, DefinitionParameters, PaymentListViewModel> {
    public static final PaymentListViewModelFactory INSTANCE = new PaymentListViewModelFactory();

    @Override
    public final PaymentListViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no PaymentListRepository can be resolved, this lookup fails and nothing is
        // constructed.
        return new PaymentListViewModel((PaymentListRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentListRepository.class), null, null));
    }

    public PaymentListViewModelFactory() {
        super(2);
    }
}
