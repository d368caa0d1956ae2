package unnamed;

import java.util.Date;

public final class TitleUpdateResponseHandler<T> implements g72<ApiResponse> {
	public TitleUpdateResponseHandler(TitleUpdateLiveData liveData) {
		this.liveData = liveData;
	}
	@Override
	public final void a(ApiResponse apiResponse) {
		// The response data is ignored; the payload is always the empty string and only the error
		// comes from the response.
		TitleUpdateLiveData.publish 
		(
			this.liveData,
			new Resource2<String>
			(
				"",
				apiResponse.getError(),
				null,
				false,
				new Date(),
				true,
				DataSource2.NETWORK,
				4,
				null
			)
		);
	}
	public final TitleUpdateLiveData liveData;
}
