package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Parses each cancel response into one ApiResponse and passes it to the emitter.
 */
public final class CancelQueueCallback extends Lambda implements Function3 {
   public final SingleEmitter emitter;

   public final void onResponse(Request request, Response response, Result<String, FuelError> result) {
      Intrinsics.e(request, "request");
      Intrinsics.e(response, "response");
      Intrinsics.e(result, "result");
      ApiResponses.handle(request, response);
      ApiResponse apiResponse = ApiResponses.parse(response, result);
      this.emitter.d(apiResponse);
   }

   @Override
   public Object invoke(Object request, Object response, Object result) {
      this.onResponse((Request) request, (Response) response, (Result) result);
      return Unit.a;
   }

   public CancelQueueCallback(SingleEmitter emitter) {
      super(3);
      this.emitter = emitter;
   }
}
