/*
 * Returns a new AdvisingScheduleViewModel per call, wired to the AdvisingRepository that the Koin
 * scope resolves for that type. The second argument is only null-checked, so this definition takes
 * no parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AdvisingScheduleViewModelFactory extends Lambda<AdvisingScheduleViewModel> implements Function2<Scope, DefinitionParameters, AdvisingScheduleViewModel> {
    public static final AdvisingScheduleViewModelFactory INSTANCE = new AdvisingScheduleViewModelFactory();

    @Override
    public final AdvisingScheduleViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope cannot resolve an AdvisingRepository, the lookup fails here before any view
        // model exists.
        return new AdvisingScheduleViewModel((AdvisingRepository) scope.get(Reflection.getOrCreateKotlinClass(AdvisingRepository.class), null, null));
    }

    public AdvisingScheduleViewModelFactory() {
        super(2);
    }
}
