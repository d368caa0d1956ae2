/*
 * Each invoke yields a fresh TuBillPaymentViewModel whose only dependency, a
 * TuBillPaymentRepository, is resolved from the Koin scope. The definition parameters are
 * null-checked and then ignored, so a caller supplies none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BillPaymentViewModel2Factory extends Lambda<TuBillPaymentViewModel> implements Function2<Scope, DefinitionParameters, TuBillPaymentViewModel> {
    public static final BillPaymentViewModel2Factory INSTANCE = new BillPaymentViewModel2Factory();

    @Override
    public final TuBillPaymentViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the same TuBillPaymentRepository type as BillPaymentViewModel, looked up by class
        // with no parameters.
        return new TuBillPaymentViewModel((TuBillPaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(TuBillPaymentRepository.class), null, null));
    }

    public BillPaymentViewModel2Factory() {
        // Declares arity 2 for the Kotlin function type this object implements, matching invoke's
        // scope and parameters arguments.
        super(2);
    }
}
