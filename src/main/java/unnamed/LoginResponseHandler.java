/*
 * Adapts Fuel's three-argument response callback to a single-value emitter. It logs the exchange,
 * parses it through ResponseParser, and emits the parsed result.
 */
package unnamed;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class LoginResponseHandler extends Lambda implements Function3 {
   public final SingleEmitter emitter;

   /**
    * This method only calls onSuccess, so a failed HTTP call reaches subscribers as whatever
    * ApiResponse parseResponse builds from it.
    */
   public final void onResponse(Request request, Response response, Result<String, FuelError> result) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(result, "result");
      ResponseParser.logResponse(request, response);
      ApiResponse parsed = ResponseParser.parseResponse(response, result);
      this.emitter.onSuccess(parsed);
   }

   public LoginResponseHandler(SingleEmitter emitter) {
      // Arity 3 matches the request, response and result arguments of Function3.
      super(3);
      this.emitter = emitter;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.onResponse((Request) p1, (Response) p2, (Result) p3);
      return Unit.INSTANCE;
   }
}
