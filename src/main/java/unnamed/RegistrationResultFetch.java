/*
 * Stateless GET of the registration result, exposed as one shared INSTANCE because it holds no
 * fields. Each subscription builds its own request and RegistrationResultFetchHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationResultFetch<T> implements SingleOnSubscribe<ApiResponse> {
    public static final RegistrationResultFetch INSTANCE = new RegistrationResultFetch();


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        RequestExecutor.execute(FuelKt.httpGet("v1/registrations/result", null),
                new RegistrationResultFetchHandler(it)
        );

    }
}
