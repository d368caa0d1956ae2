/*
 * Returns a fresh PaymentViewModel3 each time, built around the BillingRepository resolved from
 * the Koin scope. This is the same binding PaymentViewModel2Factory uses. The definition
 * parameters are accepted to fit the function signature but are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PaymentViewModel3Factory extends Lambda<PaymentViewModel3> implements Function2<Scope, DefinitionParameters, PaymentViewModel3> {
    public static final PaymentViewModel3Factory INSTANCE = new PaymentViewModel3Factory();

    @Override
    public final PaymentViewModel3 invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup by type only. Whether the two view models share one repository instance depends
        // on how that type is defined.
        return new PaymentViewModel3((BillingRepository) scope.get(Reflection.getOrCreateKotlinClass(BillingRepository.class), null, null));
    }

    public PaymentViewModel3Factory() {
        super(2);
    }
}
