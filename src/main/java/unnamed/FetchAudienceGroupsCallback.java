/*
 * Completes the audience-group Single: once the GET for a publisher's audience groups returns, it
 * logs the request and response, parses them into an ApiResponse2 and passes that to the
 * subscriber as its success value.
 */
package unnamed;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FetchAudienceGroupsCallback extends Lambda implements Function3 {
   public final SingleEmitter emitter;

   public FetchAudienceGroupsCallback(SingleEmitter emitter) {
      super(3);
      this.emitter = emitter;
   }

   @Override
   public Object invoke(Object request, Object response, Object result) {
      // The untyped Function3 entry point casts its three arguments and delegates; any other
      // argument order fails with ClassCastException.
      this.onResponse((Request)request, (Response)response, (Result)result);
      return Unit.INSTANCE;
   }

   public void onResponse(Request request, Response response, Result<String, FuelError> result) {
      ResponseParser.logResponse(request, response);
      ApiResponse2 apiResponse = ResponseParser.parseApiResponse2(response, result);
      this.emitter.onSuccess(apiResponse);
   }
}
