/*
 * Produces an InstructorViewModel per call. A String is read from the definition parameters and
 * re-wrapped as parameters for the InstructorRepository lookup. The resolved repository is then
 * passed to the view model. ProfileViewModelFactory and InstructorViewModel2Factory resolve
 * InstructorRepository the same way.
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

public final class InstructorViewModelFactory extends Lambda<InstructorViewModel> implements Function2<Scope, DefinitionParameters, InstructorViewModel> {
    public static final InstructorViewModelFactory INSTANCE = new InstructorViewModelFactory();

    @Override
    public final InstructorViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        final String value = (String) params.get(0);
        // The supplier only produces parameters when Koin calls it, and by then value is already
        // fixed.
        InstructorRepository repository = (InstructorRepository) scope.get(Reflection.getOrCreateKotlinClass(InstructorRepository.class), null, new Function0<DefinitionParameters>() {
            @Override
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(value);
            }
        });
        return new InstructorViewModel(repository);
    }

    public InstructorViewModelFactory() {
        super(2);
    }
}
