/*
 * Produces an AdvisingViewModel from a Koin scope plus one String definition parameter. The view
 * model never sees the string itself. The repository resolved with it is the view model's only
 * constructor argument, so what the string selects is decided by the AdvisingRepository
 * definition, not here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.scope.Scope;

public final class AdvisingViewModelFactory extends Lambda<AdvisingViewModel> implements Function2<Scope, DefinitionParameters, AdvisingViewModel> {
    public static final AdvisingViewModelFactory INSTANCE = new AdvisingViewModelFactory();

    @Override
    public final AdvisingViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Read before the lookup and kept final so the anonymous supplier can capture it. A
        // non-String first parameter fails the cast.
        final String value = (String) params.get(0);
        // The string reaches AdvisingRepository through the lookup parameters, as in
        // ScheduleViewModelFactory.
        AdvisingRepository repository = (AdvisingRepository) scope.get(Reflection.getOrCreateKotlinClass(AdvisingRepository.class), null, new Function0<DefinitionParameters>() {
            @Override
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(value);
            }
        });
        return new AdvisingViewModel(repository);
    }

    public AdvisingViewModelFactory() {
        super(2);
    }
}
