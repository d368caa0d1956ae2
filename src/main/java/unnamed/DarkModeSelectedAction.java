/*
 * Wraps a three-argument function (menu id, flag, success callback) as a singleton Kotlin lambda
 * whose invoke forwards to onMenuSelected and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DarkModeSelectedAction extends Lambda<Unit> implements Function3<String, Boolean, Function1<? super Boolean, ? extends Unit>, Unit> {
    public static final DarkModeSelectedAction INSTANCE = new DarkModeSelectedAction();

    public DarkModeSelectedAction() {
        // The arity of 3 passed to Lambda matches the three parameters of invoke.
        super(3);
    }

    public final void onMenuSelected(String selectedMenuId, boolean z, Function1<? super Boolean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(selectedMenuId, "selectedMenuId");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    }

    @Override
    public Unit invoke(String s, Boolean aBoolean, Function1<? super Boolean, ? extends Unit> booleanFunction1) {
        // Unboxing aBoolean throws NullPointerException if it is null; the cast narrows the
        // callback's return type to Unit.
        onMenuSelected(s, aBoolean, (Function1<? super Boolean, Unit>) booleanFunction1);
        return Unit.INSTANCE;
    }
}
