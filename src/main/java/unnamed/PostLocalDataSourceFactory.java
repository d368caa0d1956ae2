/*
 * Each invoke hands back a new PostLocalDataSource built with no arguments, consulting neither the
 * scope nor the parameters. It is the same type PairBindingFactory pulls from the scope when
 * assembling a PostRepository.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PostLocalDataSourceFactory extends Lambda<PostLocalDataSource> implements Function2<Scope, DefinitionParameters, PostLocalDataSource> {
    public static final PostLocalDataSourceFactory INSTANCE = new PostLocalDataSourceFactory();

    @Override
    public final PostLocalDataSource invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PostLocalDataSource();
    }

    public PostLocalDataSourceFactory() {
        super(2);
    }
}
