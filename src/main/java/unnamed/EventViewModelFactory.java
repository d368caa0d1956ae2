/*
 * Returns a new EventViewModel per call, built on the ContentRepository2 fetched from the Koin
 * scope by type. The same type also feeds EventDetailViewModelFactory and the HomeViewModel built
 * in QuintupleBindingFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EventViewModelFactory extends Lambda<EventViewModel> implements Function2<Scope, DefinitionParameters, EventViewModel> {
    public static final EventViewModelFactory INSTANCE = new EventViewModelFactory();

    @Override
    public final EventViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing from the incoming parameters is forwarded to this lookup.
        return new EventViewModel((ContentRepository2) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null));
    }

    public EventViewModelFactory() {
        super(2);
    }
}
