/*
 * Parses the fetchSemesterComponents response into one PlanComponent with Gson and posts it, with
 * the response's error, to the owning SectionByIdLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.google.gson.GsonBuilder;

import java.util.Date;

public final class SectionByIdResponseHandler<T> implements Consumer<ApiResponse> {
	public SectionByIdResponseHandler(SectionByIdLiveData liveData) {
		this.liveData = liveData;
	}
	@Override
	public final void accept(ApiResponse apiResponse) {
		PlanComponent component;
		// Null or unparsable data leaves the component null; a parse failure prints its stack
		// trace and is not rethrown.
		if (apiResponse.getData() != null) {
			try {
				component = (PlanComponent) ((GsonBuilder)((GsonBuilder)(new GsonBuilder()).registerTypeAdapterFactory(
				new StringTypeAdapterFactory()))).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(
				apiResponse.getData(),PlanComponent.class);
			} catch (Exception e) {
			e.printStackTrace();
			component = null;
			}
		} else {
			component = null;
		}

		 // Posted even when the component is null, so observers still get the response's error.
		 SectionByIdLiveData.publish(this.liveData, new Resource2<PlanComponent>(
		 component,
		 apiResponse.getError(),
		 null,
		 false,
		 new Date(),
		 true,
		 DataSource2.NETWORK,
		 4,
		 null
		 ));

	}
	public final SectionByIdLiveData liveData;

}
