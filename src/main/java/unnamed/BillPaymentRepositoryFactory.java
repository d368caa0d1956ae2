/*
 * Makes a new BillPaymentRepository on every invoke, backed by the BillPaymentApi resolved from
 * the Koin scope. Nothing from the definition parameters is used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BillPaymentRepositoryFactory extends Lambda<BillPaymentRepository> implements Function2<Scope, DefinitionParameters, BillPaymentRepository> {
    public static final BillPaymentRepositoryFactory INSTANCE = new BillPaymentRepositoryFactory();

    @Override
    public final BillPaymentRepository invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The api comes from the scope by type only, with no qualifier and no parameters passed on
        // to its definition.
        return new BillPaymentRepository((BillPaymentApi) scope.get(Reflection.getOrCreateKotlinClass(BillPaymentApi.class), null, null));
    }

    public BillPaymentRepositoryFactory() {
        super(2);
    }
}
