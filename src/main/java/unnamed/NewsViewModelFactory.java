/*
 * Creates a NewsViewModel each time it is invoked, supplying the NewsRepository resolved by the
 * Koin scope. The same repository type is also one of the five dependencies
 * QuintupleBindingFactory resolves for HomeViewModel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NewsViewModelFactory extends Lambda<NewsViewModel> implements Function2<Scope, DefinitionParameters, NewsViewModel> {
    public static final NewsViewModelFactory INSTANCE = new NewsViewModelFactory();

    @Override
    public final NewsViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Required non-null by the signature although it is never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // NewsRepository is looked up by class alone, with no qualifier and no parameters.
        return new NewsViewModel((NewsRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null));
    }

    public NewsViewModelFactory() {
        super(2);
    }
}
