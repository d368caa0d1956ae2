/*
 * Parses the registerSections response into an ApiGeneralResponse with Gson and always posts a
 * network-tagged resource, carrying the response's own error, to the owning SectionInfoLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.google.gson.GsonBuilder;

import java.util.Date;

public final class SectionInfoResponseHandler<T> implements Consumer<ApiResponse> {
	public SectionInfoResponseHandler(SectionInfoLiveData liveData) {
		this.liveData = liveData;
	}
	@Override
	public final void accept(ApiResponse apiResponse) {
		ApiGeneralResponse apiGeneralResponse;
		// Null data and unparsable data both yield a null payload; only a parse failure prints a
		// stack trace.
		if (apiResponse.getData() != null) {
			try {
				apiGeneralResponse = (ApiGeneralResponse) ((GsonBuilder)((GsonBuilder)(new GsonBuilder()).registerTypeAdapterFactory(
				new StringTypeAdapterFactory()))).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(
				apiResponse.getData(),
				ApiGeneralResponse.class);
			} catch (Exception e) {
				e.printStackTrace();
				apiGeneralResponse = null;
			} 
		} else {
			apiGeneralResponse = null;
		}
		// Posted even when parsing failed, with the response's error beside the null payload.
		SectionInfoLiveData.publish 
		(
			this.liveData,
			new Resource2<ApiGeneralResponse>
			(
				apiGeneralResponse,
				apiResponse.getError
				(), 
				null, 
				false, 
				new Date(), 
				null, 
				DataSource2.NETWORK, 
				36, 
				null
			)
		);
	}
	public final SectionInfoLiveData liveData;
}
