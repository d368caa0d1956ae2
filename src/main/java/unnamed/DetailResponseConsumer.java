/*
 * Handles a current-student reply. It parses the reply's data string into a StudentProfile with
 * Gson, saves a parsed profile to the local cache, and posts a network Resource2 to the owning
 * DetailLiveData. It keeps the profile that was cached when the request started, but uses it only
 * to record whether one existed.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class DetailResponseConsumer<T> implements Consumer<ApiResponse> {

    public final DetailLiveData liveData;

    public final StudentProfile cached;

    @Override
    public final void accept(ApiResponse response) {
        T parsed = null;
        String data = response.getData();
        // Null data skips parsing entirely. A parse exception is printed and treated as no
        // profile.
        if (data != null) {
            StudentProfile profile;
            GsonBuilder builder;
            try {
                builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                // The pattern has no time-zone part, so JSON dates that carry one may fail to
                // parse and end in the catch below.
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                T value = (T) builder.create().fromJson(data, StudentProfile.class);
                profile = (StudentProfile) value;
            } catch (Exception e) {
                e.printStackTrace();
                profile = null;
            }

            parsed = (T) profile;
        }

        StudentProfile result = (StudentProfile) parsed;
        // A null result leaves the cache untouched but is still posted, together with the reply's
        // error and status code.
        if (result != null) {
            DataRepository2.getLocalSource(this.liveData.repository).saveStudentProfile(result);
        }

        DetailLiveData target = this.liveData;
        Resource2 resource = new Resource2(result, response.getError(), response.getStatusCode(), Boolean.valueOf(this.cached != null), new Date(), this.liveData.forceRefresh, DataSource2.NETWORK);
        DetailLiveData.dispatchResult(target, resource);
    }

    public DetailResponseConsumer(DetailLiveData liveData, StudentProfile cached) {
        this.liveData = liveData;
        this.cached = cached;
    }
}
