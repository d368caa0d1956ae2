/*
 * Handles the remote response for the current semester. It parses the data string into a Schedule,
 * saves that Schedule to the local cache when parsing succeeds, and posts a network-sourced
 * Resource2 to its LatestItemLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

public final class LatestItemCallback<T> implements Consumer<ApiResponse> {
    public final Schedule cached;
    public final LatestItemLiveData owner;

    public LatestItemCallback(LatestItemLiveData latestItemLiveData, Schedule enrollmentSemester) {
        this.owner = latestItemLiveData;
        this.cached = enrollmentSemester;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        Object fromJson;
        String raw = apiResponse.getData();
        Schedule enrollmentSemester = null;
        // A null data string or a parse failure leaves the Schedule null. On failure the stack
        // trace is printed, and the response's error is still published with the null data.
        if (raw != null) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                fromJson = gsonBuilder.create().fromJson(raw, Schedule.class);
            } catch (Exception e) {
                e.printStackTrace();
                fromJson = null;
            }
            enrollmentSemester = (Schedule) fromJson;
        }
        if (enrollmentSemester != null) {
            this.owner.repository.getLocalSource().saveEnrollment(enrollmentSemester);
        }
        // The Boolean argument records whether a cached Schedule existed when the request began,
        // which tells observers whether this result replaces a value they already received.
        LatestItemLiveData.publish(this.owner, new Resource2(enrollmentSemester, apiResponse.getError(), null, Boolean.valueOf(this.cached != null), null, null, DataSource2.NETWORK, 52, null));
    }
}
