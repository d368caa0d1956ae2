/*
 * Receives the range ApiResponse and passes it to its owning RangeFetchLiveData as a
 * NETWORK-sourced Resource2 holding the unparsed data string and the response's error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RangeResponseObserver<T> implements Consumer<ApiResponse> {
    public final RangeFetchLiveData owner;

    public RangeResponseObserver(RangeFetchLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        String str = apiResponse.getData();
        // 52 marks the constructor arguments left at their defaults
        RangeFetchLiveData.setResult(this.owner, new Resource2<>(str, apiResponse.getError(), null, Boolean.FALSE, null, null, DataSource2.NETWORK, 52, null));
    }
}
