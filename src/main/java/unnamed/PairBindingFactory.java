/*
 * Assembles a new PostRepository on each call from two scope-resolved dependencies, a
 * PostLocalDataSource and a ClassroomApi. The parameters are ignored beyond the null check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PairBindingFactory extends Lambda<PostRepository> implements Function2<Scope, DefinitionParameters, PostRepository> {
    public static final PairBindingFactory INSTANCE = new PairBindingFactory();

    @Override
    public final PostRepository invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are by type alone. Java evaluates the arguments left to right, so the local
        // source is resolved before the api.
        return new PostRepository((PostLocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(PostLocalDataSource.class), null, null), (ClassroomApi) scope.get(Reflection.getOrCreateKotlinClass(ClassroomApi.class), null, null));
    }

    public PairBindingFactory() {
        super(2);
    }
}
