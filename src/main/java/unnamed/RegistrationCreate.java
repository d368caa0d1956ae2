/*
 * Deferred POST that sends the given section ids to the registrations path. At subscription, the
 * ids are converted with GsonExtensionsKt.toJson into the body alongside a fixed channel field,
 * and the reply goes to RegistrationCreateHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.List;

public final class RegistrationCreate<T> implements SingleOnSubscribe<ApiResponse> {

    public final List sectionIds;

    public RegistrationCreate( List sectionIds) {
        this.sectionIds = sectionIds;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        Request request = FuelKt.httpPost("v1/registrations", null);

        // The channel is always the literal "A", and callers cannot set it. With an id text of
        // [11, 12], the body reads {"sectionIds": [11, 12], "channel": "A"}.
        String jsonPayload = "\n                        {\n                            \"sectionIds\": "
                + GsonExtensionsKt.toJson(this.sectionIds)
                + ",\n                            \"channel\": \"A\"\n                        }\n                    ";

        request.body(jsonPayload, Charsets.UTF_8);

        RequestExecutor.execute(
                request,
                new RegistrationCreateHandler(it)
        );

    }




}
