/*
 * A two-argument Kotlin function object whose body only checks that the request and the callback
 * are non-null; it never calls the callback and returns Unit. AppConfig uses its single shared
 * INSTANCE as the starting refresh handler.
 */
package unnamed;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpRefreshHandler extends Lambda implements Function2 {
    public static final NoOpRefreshHandler INSTANCE = new NoOpRefreshHandler();

    public NoOpRefreshHandler() {
        super(2);
    }

    public final void handle(Request request, Function3<? super Request, ? super Response, ? super Result<String, FuelError>, Unit> callback) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(callback, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The raw arguments are cast, so arguments of any other type throw ClassCastException.
        handle((Request) p1, (Function3) p2);
        return Unit.INSTANCE;
    }
}
