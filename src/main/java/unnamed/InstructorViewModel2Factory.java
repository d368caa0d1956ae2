/*
 * Builds an InstructorViewModel2 from a Koin scope and one String definition parameter. The string
 * is forwarded as the sole parameter of the InstructorRepository lookup, and that repository is
 * the view model's only constructor argument. InstructorViewModelFactory follows the identical
 * path, differing only in the view model type it returns.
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

public final class InstructorViewModel2Factory extends Lambda<InstructorViewModel2> implements Function2<Scope, DefinitionParameters, InstructorViewModel2> {
    public static final InstructorViewModel2Factory INSTANCE = new InstructorViewModel2Factory();

    @Override
    public final InstructorViewModel2 invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Kept final so the anonymous supplier below can capture it. The cast needs a String, or
        // null, at index 0.
        final String value = (String) params.get(0);
        InstructorRepository repository = (InstructorRepository) scope.get(Reflection.getOrCreateKotlinClass(InstructorRepository.class), null, new Function0<DefinitionParameters>() {
            @Override
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(value);
            }
        });
        return new InstructorViewModel2(repository);
    }

    public InstructorViewModel2Factory() {
        super(2);
    }
}
