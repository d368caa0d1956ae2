/*
 * Deferred POST to a semester's components path, carrying a list of section ids in the body.
 * SemesterComponentsFetch uses the same path with GET and no body. The reply goes to
 * SemesterComponentsBySectionsHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.List;

public final class SemesterComponentsBySections<T> implements SingleOnSubscribe<ApiResponse> {
    public final long semesterId;
    public final List sectionIds;


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // For semesterId 4 and an id text of [7], this is a POST to v1/plans/semester/4/components
        // with body {"sectionIds": [7]}.
        Request request = FuelKt.httpPost("v1/plans/semester/" + this.semesterId + "/components", null);


        String jsonPayload = "\n                        {\n                            \"sectionIds\": "
                + GsonExtensionsKt.toJson(sectionIds) + "\n                        }\n                    ";

        request.body(jsonPayload, Charsets.UTF_8);

        RequestExecutor.execute(request,  new SemesterComponentsBySectionsHandler(it) );
    }


    public SemesterComponentsBySections(long semesterId, List sectionIds) {
        this.semesterId = semesterId;
        this.sectionIds = sectionIds;
    }
}
