/*
 * Parses the createSchedule response into a GeneratedScheduleResponse with Gson and always posts a
 * network-tagged resource, carrying the response's error, to the owning CourseSectionsLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.google.gson.GsonBuilder;

import java.util.Date;

public final class CourseSectionsResponseHandler<T> implements Consumer<ApiResponse> {;
    @Override
    public final void accept(ApiResponse apiResponse) {
		GeneratedScheduleResponse schedule;
		// Null data and a parse failure both give a null schedule; only the failure prints a stack
		// trace, and nothing is rethrown.
		if (apiResponse.getData() != null) {
			try {
				schedule = (GeneratedScheduleResponse) (((GsonBuilder)((GsonBuilder)(new GsonBuilder()).registerTypeAdapterFactory(
				new StringTypeAdapterFactory()))).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(apiResponse.getData(), GeneratedScheduleResponse.class));
			} catch (Exception e) {
				e.printStackTrace();
				schedule = null;
			}
		} else {
			schedule = null;
		}

		CourseSectionsLiveData.publish(this.liveData, new Resource2(schedule,
		apiResponse.getError(),
		null,
		false,
		new Date(),
		null,
		DataSource2.NETWORK,
		36,
		null));
    }
	public CourseSectionsResponseHandler(CourseSectionsLiveData liveData) {
		this.liveData = liveData;
	}
	public final CourseSectionsLiveData liveData;

}
