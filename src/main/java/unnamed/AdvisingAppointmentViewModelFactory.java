/*
 * Creates an AdvisingAppointmentViewModel each time it is invoked, resolving its
 * RemoteDataRepository from the given Koin scope by type alone. The definition parameters are
 * checked for null but otherwise ignored, so callers need pass none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AdvisingAppointmentViewModelFactory extends Lambda<AdvisingAppointmentViewModel> implements Function2<Scope, DefinitionParameters, AdvisingAppointmentViewModel> {
    public static final AdvisingAppointmentViewModelFactory INSTANCE = new AdvisingAppointmentViewModelFactory();

    @Override
    public final AdvisingAppointmentViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier and no parameters are passed, so the scope's default RemoteDataRepository
        // definition is used.
        return new AdvisingAppointmentViewModel((RemoteDataRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataRepository.class), null, null));
    }

    public AdvisingAppointmentViewModelFactory() {
        super(2);
    }
}
