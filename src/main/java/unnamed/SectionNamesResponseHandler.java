package unnamed;

import java.util.Date;

public final class SectionNamesResponseHandler<T> implements g72<ApiResponse> {
	public SectionNamesResponseHandler(SectionNamesLiveData liveData){
	this.liveData = liveData;
	}
	@Override
	public final void a(ApiResponse apiResponse) {
		// The response data goes through unparsed as the String payload, with the response error
		// alongside.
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
