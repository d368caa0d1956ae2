/*
 * Returns a new BillPaymentViewModel on each call, constructed around the TuBillPaymentRepository
 * that the Koin scope resolves by type with no qualifier. Apart from the null checks, the
 * parameters argument plays no part in the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BillPaymentViewModelFactory extends Lambda<BillPaymentViewModel> implements Function2<Scope, DefinitionParameters, BillPaymentViewModel> {
    public static final BillPaymentViewModelFactory INSTANCE = new BillPaymentViewModelFactory();

    @Override
    public final BillPaymentViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Checked even though it is never read, because the function signature declares it
        // non-null.
        Intrinsics.checkNotNullParameter(it, "it");
        // TuBillPaymentRepository is taken from the scope.
        return new BillPaymentViewModel((TuBillPaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(TuBillPaymentRepository.class), null, null));
    }

    public BillPaymentViewModelFactory() {
        super(2);
    }
}
