/*
 * Receives the outcome of the history GET that HistoryEmitter starts and delivers it to a
 * SingleEmitter. Fuel's three-argument callback lands in invoke, which casts the arguments and
 * delegates to onResponse; onResponse inspects the exchange, parses it into an ApiResponse and
 * emits it.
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

public final class HistoryCallback extends Lambda implements Function3 {
   public final SingleEmitter emitter;

   public final void onResponse(Request request, Response response, Result<String, FuelError> result) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(result, "result");
      ResponseParser.inspect(request, response);
      ApiResponse apiResponse = ResponseParser.parseResponse(response, result);
      this.emitter.onSuccess(apiResponse);
   }

   @Override
   public Object invoke(Object request, Object response, Object result) {
      // The casts assume Fuel passes a Request, a Response and a Result in that order.
      // Unit.INSTANCE is returned because Function3 must yield a value.
      this.onResponse((Request) request, (Response) response, (Result) result);
      return Unit.INSTANCE;
   }

   public HistoryCallback(SingleEmitter emitter) {
      super(3);
      this.emitter = emitter;
   }
}
