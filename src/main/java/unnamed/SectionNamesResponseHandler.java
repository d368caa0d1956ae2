package unnamed;

import io.reactivex.functions.Consumer;

import java.util.Date;

/**
 * Posts the unfavoriteSchedule response data unparsed, with its error and the current time, to the
 * owning SectionNamesLiveData.
 */
public final class SectionNamesResponseHandler<T> implements Consumer<ApiResponse> {
	public SectionNamesResponseHandler(SectionNamesLiveData liveData){
	this.liveData = liveData;
	}
	@Override
	public final void accept(ApiResponse apiResponse) {
		// Nothing is parsed here, so whatever the response data holds is posted as it is.
		SectionNamesLiveData.publish(
			this.liveData,
			new Resource2(apiResponse.getData(),
			apiResponse.getError(),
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
	public final SectionNamesLiveData liveData;
}
