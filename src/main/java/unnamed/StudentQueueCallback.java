package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Hands one parsed ApiResponse per HTTP response to the emitter, passing success and failure
 * results alike to parse.
 */
public final class StudentQueueCallback extends Lambda implements Function3 {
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

   public StudentQueueCallback(SingleEmitter emitter) {
      // Arity 3 matches the three parameters of invoke.
      super(3);
      this.emitter = emitter;
   }
}
