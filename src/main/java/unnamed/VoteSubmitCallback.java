/*
 * Posts a successful submission's data and status as a network result. Its fourth argument is
 * false in every case, unlike the election fetch.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class VoteSubmitCallback<T> implements Consumer<VoteResponse> {
   public final VoteSubmitLiveData liveData;

   public VoteSubmitCallback(VoteSubmitLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public final void accept(VoteResponse response) {
      VoteSubmitLiveData target = this.liveData;
      target.postResource(target, new ApiResult(response.getData(), response.getStatus(), null, false, null, null, DataSource.NETWORK, 52, null));
   }
}
