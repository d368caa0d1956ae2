/*
 * Returns a new ScheduleListViewModel per invoke, backed by the FeedRepository resolved from the
 * Koin scope by type. The parameters argument is null-checked and then left unused, so callers
 * pass none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScheduleListViewModelFactory extends Lambda<ScheduleListViewModel> implements Function2<Scope, DefinitionParameters, ScheduleListViewModel> {
    public static final ScheduleListViewModelFactory INSTANCE = new ScheduleListViewModelFactory();

    @Override
    public final ScheduleListViewModel invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are passed, so the scope's default FeedRepository definition
        // supplies it.
        return new ScheduleListViewModel((FeedRepository) scope.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null));
    }

    public ScheduleListViewModelFactory() {
        super(2);
    }
}
