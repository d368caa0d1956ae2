/*
 * Builds a ProfileViewModel from three repositories. A String taken from the definition parameters
 * is forwarded into the InstructorRepository lookup, exactly as InstructorViewModelFactory does.
 * The instructor repository is resolved first. The profile and notification repositories follow,
 * in constructor-argument order.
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

public final class ProfileViewModelFactory extends Lambda<ProfileViewModel> implements Function2<Scope, DefinitionParameters, ProfileViewModel> {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    @Override
    public final ProfileViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Requires at least one parameter. A non-String first value fails the cast with
        // ClassCastException.
        final String value = (String) params.get(0);
        // The string parameterizes the InstructorRepository lookup; the profile and notification
        // repositories are the scope's own.
        InstructorRepository instructorRepository = (InstructorRepository) scope.get(Reflection.getOrCreateKotlinClass(InstructorRepository.class), null, new Function0<DefinitionParameters>() {
            @Override
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(value);
            }
        });
        // Argument order matters: the profile repository comes first, then the notification
        // repository, then the instructor repository resolved above.
        return new ProfileViewModel((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), instructorRepository);
    }

    public ProfileViewModelFactory() {
        super(2);
    }
}
