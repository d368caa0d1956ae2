/*
 * Wraps an ApiResponse's data string and error, without parsing, in a Resource2 that is marked as
 * network data and stamped with the current time, then posts it to its NameLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.Date;

public final class NameResponseHandler<T> implements Consumer<ApiResponse> {
    public final NameLiveData liveData;

    public NameResponseHandler(NameLiveData nameLiveData) {
        this.liveData = nameLiveData;
    }

    @Override
    public final void accept(ApiResponse it) {
        NameLiveData.postResult(this.liveData, new Resource2(it.getData(), it.getError(), null, false, new Date(), true, DataSource2.NETWORK, 4, null));
    }
}
