package unnamed;

import io.reactivex.functions.Consumer;

import java.util.Date;

public final class TitleUpdateResponseHandler<T> implements Consumer<ApiResponse> {
	public TitleUpdateResponseHandler(TitleUpdateLiveData liveData) {
		this.liveData = liveData;
	}
	@Override
	public final void accept(ApiResponse apiResponse) {
		// The response data is ignored; the payload is the empty string when the response has no
		// error and null when it has one, and the error comes from the response.
		TitleUpdateLiveData.publish 
		(
			this.liveData,
			new Resource2<String>
			(
				apiResponse.getError() == null ? "" : null,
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
