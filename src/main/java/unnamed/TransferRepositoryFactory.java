/*
 * Hands back a new TransferRepository per call, created with its no-argument constructor. This
 * definition therefore has no dependencies in the Koin graph and ignores any parameters passed to
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TransferRepositoryFactory extends Lambda<TransferRepository> implements Function2<Scope, DefinitionParameters, TransferRepository> {
    public static final TransferRepositoryFactory INSTANCE = new TransferRepositoryFactory();

    @Override
    public final TransferRepository invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransferRepository();
    }

    public TransferRepositoryFactory() {
        super(2);
    }
}
