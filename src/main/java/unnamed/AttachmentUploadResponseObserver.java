/*
 * Parses an upload response body with Gson into an ErrorInfo. It posts the result, with the raw
 * response, its code and the current time, to AttachmentUploadLiveData as a network Resource.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class AttachmentUploadResponseObserver<T> implements Consumer<ErrorInfo>
{
    public final AttachmentUploadLiveData liveData;

    @Override
    public final void accept(final ErrorInfo response) {
        final String string = response.getBody();
        ErrorInfo filesUploadResponse;
        try {
            // A new Gson is built for each response, with StringTypeAdapterFactory registered and
            // dates read as yyyy-MM-dd'T'HH:mm:ss with no zone part.
            final GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            filesUploadResponse = (ErrorInfo) gsonBuilder.create().fromJson(string, ErrorInfo.class);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // On a parse failure the trace is printed and a Resource with null data is still
            // posted, so observers must allow for null data beside the status code.
            filesUploadResponse = null;
        }
        AttachmentUploadLiveData.postResult(this.liveData, new Resource<ErrorInfo>(filesUploadResponse, response, response.getCode(), null, new Date(), null, DataSource.NETWORK, 40, null));
    }
    
    public AttachmentUploadResponseObserver(final AttachmentUploadLiveData liveData) {
        this.liveData = liveData;
    }
}
