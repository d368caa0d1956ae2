/*
 * Parses the fetchCourseComponents response into a PlannedCourse with Gson and always posts a
 * network-tagged resource to the owning SectionSlotLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.google.gson.GsonBuilder;

import java.util.Date;

public final class SectionSlotResponseHandler<T> implements Consumer<ApiResponse>{
	public SectionSlotResponseHandler(SectionSlotLiveData liveData) {
		this.liveData = liveData;
	}

	@Override
	public final void accept(ApiResponse apiResponse) {
		PlannedCourse planned;
		// Null data and a parse failure both leave the payload null; the failure prints its stack
		// trace and goes no further.
		if (apiResponse.getData() != null) {
			try {
				planned = (PlannedCourse) ((GsonBuilder)((GsonBuilder)(new GsonBuilder()).registerTypeAdapterFactory(
					new StringTypeAdapterFactory()))).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(
					apiResponse.getData(),PlannedCourse.class);
			} catch (Exception e) {
				e.printStackTrace();
				planned = null;
			}
		}
		else
		{
			planned = null;
		}
		// The response's error is posted beside the payload, so a null payload can still carry it.
		SectionSlotLiveData.publish(this.liveData, new Resource2<PlannedCourse>(
				planned,
				apiResponse.getError(),
				null,
				false,
				new Date(),
				null,
				DataSource2.NETWORK,
				36,
				null
		));
	}
	public final SectionSlotLiveData liveData;

}
