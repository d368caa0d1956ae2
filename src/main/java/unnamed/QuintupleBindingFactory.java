/*
 * Assembles a HomeViewModel on every invoke from five repositories resolved in the Koin scope:
 * NewsRepository, ContentRepository2, TodayRepository, AcademicCalendarRepository and
 * PostRepository. Each is looked up by type only, with no qualifier and no parameters. The
 * definition parameters are not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class QuintupleBindingFactory extends Lambda<HomeViewModel> implements Function2<Scope, DefinitionParameters, HomeViewModel> {
    public static final QuintupleBindingFactory INSTANCE = new QuintupleBindingFactory();

    @Override
    public final HomeViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order. The first one that fails aborts the call
        // before the view model is created.
        return new HomeViewModel((NewsRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), (ContentRepository2) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null), (TodayRepository) scope.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), null, null), (AcademicCalendarRepository) scope.get(Reflection.getOrCreateKotlinClass(AcademicCalendarRepository.class), null, null), (PostRepository) scope.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null));
    }

    public QuintupleBindingFactory() {
        super(2);
    }
}
