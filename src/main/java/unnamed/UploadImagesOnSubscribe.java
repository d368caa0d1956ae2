/*
 * Uploads a list of files to one event as a multipart POST each time its Single is subscribed. It
 * builds the UploadRequest, adds one form part per file, sets the timeout and passes itself to
 * UploadImagesCallback so the callback can read sessionToken after the reply.
 */
package unnamed;

import com.github.kittinunf.fuel.core.DataPart;
import com.github.kittinunf.fuel.core.FileDataPart;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.requests.UploadRequest;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.Fuel;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UploadImagesOnSubscribe<T> implements SingleOnSubscribe<ApiResponse2>
{
   public final long eventId;
   /**
    * Raw list; each element is cast to File when parts are built, so any other element type fails
    * with ClassCastException.
    */
   public final List attachments;
   public final String sessionToken;

   public UploadImagesOnSubscribe(long eventId, List attachments, String sessionToken) {
      super();
      this.eventId = eventId;
      this.attachments = attachments;
      this.sessionToken = sessionToken;
   }

   @Override
   public final void subscribe(SingleEmitter<ApiResponse2> emitter) {
      UploadRequest request = Fuel.INSTANCE.upload(AppConfig.instance.getAccessToken() + "/v3/events/" + this.eventId + "/upload_image", Method.POST, null);
      // Each attachment is sent as an "imageFile" part
      request.plus(new Function2<Request, URL, Iterable<DataPart>>() {
         @Override
         public final Iterable<DataPart> invoke(Request ignoredRequest, URL ignoredUrl) {
            Iterable files = attachments;
            // collectionSizeOrDefault gives the list's size when it is a Collection, else 10, as
            // initial capacity; an empty list yields zero parts.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator iterator = files.iterator();

            while(iterator.hasNext()) {
               Object next = iterator.next();
               File it = (File)next;
               // For photo.jpg the disposition is form-data; name="imageFile";
               // filename="photo.jpg", and the content type is guessed from the file.
               destination.add(new FileDataPart(it, "imageFile", it.getName(), FileDataPart.Companion.guessContentType(it), "form-data; name=\"imageFile\"; filename=\"" + it.getName() + "\""));
            }

            return destination;
         }
      }.invoke(request, request.getUrl()));
      // ten minutes
      request.timeout(600000);
      RequestExecutor.execute(request, new UploadImagesCallback(request, this, emitter));
   }
}
