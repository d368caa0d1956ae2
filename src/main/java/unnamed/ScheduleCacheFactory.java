/*
 * Turns the first definition parameter into a new ScheduleCache on every call, without consulting
 * the Koin scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScheduleCacheFactory extends Lambda<ScheduleCache> implements Function2<Scope, DefinitionParameters, ScheduleCache> {
    public static final ScheduleCacheFactory INSTANCE = new ScheduleCacheFactory();

    @Override
    public final ScheduleCache invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // At least one parameter must be supplied, and it must be a String or null. Anything else
        // makes the cast throw ClassCastException.
        String value = (String) params.get(0);
        return new ScheduleCache(value);
    }

    public ScheduleCacheFactory() {
        super(2);
    }
}
