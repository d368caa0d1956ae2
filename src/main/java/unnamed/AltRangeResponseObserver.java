/*
 * Receives the alt-range ApiResponse and passes it to its owning AltRangeFetchLiveData as a
 * NETWORK-sourced Resource2 holding the unparsed data string and the response's error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class AltRangeResponseObserver<T> implements Consumer<ApiResponse> {
    public final AltRangeFetchLiveData owner;

    public AltRangeResponseObserver(AltRangeFetchLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        String str = apiResponse.getData();
        // 52 marks the constructor arguments left at their defaults
        AltRangeFetchLiveData.setResult(this.owner, new Resource2<>(str, apiResponse.getError(), null, Boolean.FALSE, null, null, DataSource2.NETWORK, 52, null));
    }
}
