/*
 * Each invoke constructs a ClassCollaborationViewModel2 around the PostRepository the Koin scope
 * resolves for that type. The lookup passes no qualifier or parameters. The incoming definition
 * parameters are ignored after their null check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ClassCollaborationViewModel2Factory extends Lambda<ClassCollaborationViewModel2> implements Function2<Scope, DefinitionParameters, ClassCollaborationViewModel2> {
    public static final ClassCollaborationViewModel2Factory INSTANCE = new ClassCollaborationViewModel2Factory();

    @Override
    public final ClassCollaborationViewModel2 invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // PostRepository is also the type PairBindingFactory builds, from a local source and an
        // api.
        return new ClassCollaborationViewModel2((PostRepository) scope.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null));
    }

    public ClassCollaborationViewModel2Factory() {
        super(2);
    }
}
