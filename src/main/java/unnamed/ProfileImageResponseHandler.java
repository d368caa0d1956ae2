/*
 * Converts the upload's ApiResponse into a Resource2 of ImageUrlResponse and posts it to its
 * ProfileImageLiveData. The body is parsed with Gson and StringTypeAdapterFactory, and a null body
 * or any parse exception leaves parsed as null.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

public final class ProfileImageResponseHandler<T> implements Consumer<ApiResponse> {
    public final ProfileImageLiveData liveData;

    public ProfileImageResponseHandler(ProfileImageLiveData profileImageLiveData) {
        this.liveData = profileImageLiveData;
    }

    @Override
    public final void accept(ApiResponse it) {
        ImageUrlResponse parsed = null;
        ImageUrlResponse imageUrl;
        String json = it.getData();
        if (json != null) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                parsed = (ImageUrlResponse) builder.create().fromJson(json, ImageUrlResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // There are three outcomes. A parsed body is used as is. Otherwise, a status code of
        // exactly 200 gives an ImageUrlResponse built from an empty string, and any other status
        // gives null. For example, a 200 with an unparsable body still posts a non-null value,
        // while a 500 with the same body posts null.
        if (parsed != null) {
            imageUrl = parsed;
        } else if (it.getStatusCode() == 200) {
            imageUrl = new ImageUrlResponse("");
        } else {
            imageUrl = null;
        }
        ProfileImageLiveData.postResult(this.liveData, new Resource2(imageUrl, it.getError(), null, Boolean.FALSE, null, null, DataSource2.NETWORK, 52, null));
    }
}
