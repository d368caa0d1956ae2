/*
 * Creates a ScheduleViewModel from a Koin scope and a single String definition parameter. The
 * string is re-wrapped as the only parameter of the EventRepository3 lookup, and the resulting
 * repository is the view model's sole dependency. AdviseeGradeViewModelFactory resolves
 * EventRepository3 the same way, differing only in the view model it builds.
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

public final class ScheduleViewModelFactory extends Lambda<ScheduleViewModel> implements Function2<Scope, DefinitionParameters, ScheduleViewModel> {
    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();

    @Override
    public final ScheduleViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Kept final so the anonymous supplier can capture it. The cast requires a String, or
        // null, at index 0.
        final String value = (String) params.get(0);
        EventRepository3 repository = (EventRepository3) scope.get(Reflection.getOrCreateKotlinClass(EventRepository3.class), null, new Function0<DefinitionParameters>() {
            @Override
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(value);
            }
        });
        return new ScheduleViewModel(repository);
    }

    public ScheduleViewModelFactory() {
        super(2);
    }
}
