/*
 * Constructs a PaymentViewModel2 on each invoke using the BillingRepository from the Koin scope.
 * PaymentViewModel3Factory makes the identical lookup, so both view models depend on the same
 * default BillingRepository binding.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PaymentViewModel2Factory extends Lambda<PaymentViewModel2> implements Function2<Scope, DefinitionParameters, PaymentViewModel2> {
    public static final PaymentViewModel2Factory INSTANCE = new PaymentViewModel2Factory();

    @Override
    public final PaymentViewModel2 invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the type is given; no qualifier or parameters are passed.
        return new PaymentViewModel2((BillingRepository) scope.get(Reflection.getOrCreateKotlinClass(BillingRepository.class), null, null));
    }

    public PaymentViewModel2Factory() {
        super(2);
    }
}
