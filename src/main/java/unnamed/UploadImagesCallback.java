/*
 * Finishes an image upload: it logs the exchange using the request it was built with, calls
 * postJsonWithToken with the session token held by its UploadImagesOnSubscribe, then parses the
 * reply into an ApiResponse2 and emits it as success.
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

public final class UploadImagesCallback extends Lambda implements Function3 {
   public final Request request;
   public final UploadImagesOnSubscribe owner;
   public final SingleEmitter emitter;

   public UploadImagesCallback(Request request, UploadImagesOnSubscribe owner, SingleEmitter emitter) {
      super(3);
      this.request = request;
      this.owner = owner;
      this.emitter = emitter;
   }

   @Override
   public Object invoke(Object request, Object response, Object result) {
      this.onResponse((Request)request, (Response)response, (Result)result);
      return Unit.INSTANCE;
   }

   public void onResponse(Request request, Response response, Result<String, FuelError> result) {
      // Logs this.request, the UploadRequest captured at construction, rather than the request
      // argument passed in.
      ResponseParser.logResponse(this.request, response);
      // Runs before parsing and emission, so it happens whether or not the upload succeeded.
      AppConfig.instance.postJsonWithToken(this.owner.sessionToken);
      ApiResponse2 apiResponse = ResponseParser.parseApiResponse2(response, result);
      this.emitter.onSuccess(apiResponse);
   }
}
