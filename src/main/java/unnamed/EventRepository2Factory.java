/*
 * Constructs an EventRepository2 on every invoke from the EventApi resolved in the Koin scope. The
 * definition parameters are unused beyond their null check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EventRepository2Factory extends Lambda<EventRepository2> implements Function2<Scope, DefinitionParameters, EventRepository2> {
    public static final EventRepository2Factory INSTANCE = new EventRepository2Factory();

    @Override
    public final EventRepository2 invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by type only; no qualifier is given and none of the incoming parameters are
        // forwarded, so the EventApi definition must work without parameters.
        return new EventRepository2((EventApi) scope.get(Reflection.getOrCreateKotlinClass(EventApi.class), null, null));
    }

    public EventRepository2Factory() {
        super(2);
    }
}
