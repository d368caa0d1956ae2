/*
 * Creates an EventDetailViewModel for each call, with the ContentRepository2 that the Koin scope
 * resolves by type. EventViewModelFactory makes the same lookup for EventViewModel, so both draw
 * on the same default binding.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EventDetailViewModelFactory extends Lambda<EventDetailViewModel> implements Function2<Scope, DefinitionParameters, EventDetailViewModel> {
    public static final EventDetailViewModelFactory INSTANCE = new EventDetailViewModelFactory();

    @Override
    public final EventDetailViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are passed, so the default definition is used.
        return new EventDetailViewModel((ContentRepository2) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null));
    }

    public EventDetailViewModelFactory() {
        super(2);
    }
}
