/*
 * Builds an AdviseeGradeViewModel on each call from a Koin scope and its definition parameters.
 * The string taken from the parameters is handed on to the EventRepository3 lookup. The repository
 * returned is the view model's only dependency.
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

public final class AdviseeGradeViewModelFactory extends Lambda<AdviseeGradeViewModel> implements Function2<Scope, DefinitionParameters, AdviseeGradeViewModel> {
    public static final AdviseeGradeViewModelFactory INSTANCE = new AdviseeGradeViewModelFactory();

    @Override
    public final AdviseeGradeViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Needs at least one parameter. A non-String first value fails this cast with
        // ClassCastException, while null passes through to the lookup.
        final String value = (String) params.get(0);
        EventRepository3 repository = (EventRepository3) scope.get(Reflection.getOrCreateKotlinClass(EventRepository3.class), null, new Function0<DefinitionParameters>() {
            @Override
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(value);
            }
        });
        return new AdviseeGradeViewModel(repository);
    }

    public AdviseeGradeViewModelFactory() {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
    }
}
