/*
 * Builds a NotificationInboxViewModel around a DualSourceRepository obtained from the Koin scope.
 * The caller's first definition parameter, a String, is passed on as the only parameter of that
 * lookup. What the string means is therefore up to the repository definition, not this factory.
 * Each call yields a new view model.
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

public final class NotificationInboxViewModelFactory extends Lambda<NotificationInboxViewModel> implements Function2<Scope, DefinitionParameters, NotificationInboxViewModel> {
    public static final NotificationInboxViewModelFactory INSTANCE = new NotificationInboxViewModelFactory();

    @Override
    public final NotificationInboxViewModel invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // At least one parameter is required. A value of another type fails this cast before any
        // lookup happens.
        final String value = (String) params.get(0);
        DualSourceRepository repository = (DualSourceRepository) scope.get(Reflection.getOrCreateKotlinClass(DualSourceRepository.class), null, new Function0<DefinitionParameters>() {
            @Override
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(value);
            }
        });
        return new NotificationInboxViewModel(repository);
    }

    public NotificationInboxViewModelFactory() {
        super(2);
    }
}
