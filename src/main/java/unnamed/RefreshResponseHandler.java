package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Logs the refresh response, parses it and emits the result. super(3) matches the three arguments
 * that invoke takes.
 */
public final class RefreshResponseHandler extends vf2 implements df2 {
   public final q62 emitter;

   public final void onResponse(vu request, xu response, pv<String, FuelError> result) {
      uf2.e(request, "request");
      uf2.e(response, "response");
      uf2.e(result, "result");
      ResponseParser.logResponse(request, response);
      ApiResponse parsed = ResponseParser.parseResponse(response, result);
      this.emitter.d(parsed);
   }

   public RefreshResponseHandler(q62 emitter) {
      super(3);
      this.emitter = emitter;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.onResponse((vu) p1, (xu) p2, (pv) p3);
      return jb2.a;
   }
}
