/*
 * Turns an ApiResponse from the estimation request into a Resource2 and posts it to its
 * EstimationLiveData. The data string is parsed as an Announcement with Gson, using
 * DateTypeAdapter and the pattern yyyy-MM-dd'T'HH:mm:ss. A null body or any exception during
 * parsing leaves the announcement null.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

public final class EstimationResponseHandler<T> implements Consumer<ApiResponse> {
    public final EstimationLiveData liveData;

    public EstimationResponseHandler(EstimationLiveData estimationLiveData) {
        this.liveData = estimationLiveData;
    }

    @Override
    public final void accept(ApiResponse it) {
        Announcement announcement = null;
        String json = it.getData();
        if (json != null) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new DateTypeAdapter());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                announcement = (Announcement) builder.create().fromJson(json, Announcement.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is posted even when parsing failed or the body was null, so observers always
        // receive the response's error field.
        EstimationLiveData.postResult(this.liveData, new Resource2(announcement, it.getError(), null, Boolean.FALSE, null, null, DataSource2.NETWORK, 52, null));
    }
}
