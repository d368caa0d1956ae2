/*
 * Gives back a brand-new EventCache per invoke through the shared INSTANCE, built with no
 * arguments. The scope and parameters are only null-checked, so the cache depends on nothing in
 * the Koin graph.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EventCacheFactory extends Lambda<EventCache> implements Function2<Scope, DefinitionParameters, EventCache> {
    public static final EventCacheFactory INSTANCE = new EventCacheFactory();

    @Override
    public final EventCache invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventCache();
    }

    public EventCacheFactory() {
        super(2);
    }
}
