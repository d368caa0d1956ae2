package unnamed;

public final class VoteSubmitCallback<T> implements g72<VoteResponse> {
   public final VoteSubmitLiveData liveData;

   public VoteSubmitCallback(VoteSubmitLiveData liveData) {
      this.liveData = liveData;
   }

   /**
    * Response data is passed on unparsed, with the fourth argument always false.
    */
   @Override
   public final void a(VoteResponse response) {
      VoteSubmitLiveData target = this.liveData;
      target.postResource(target, new ApiResult(response.getData(), response.getStatus(), null, false, null, null, DataSource.NETWORK, 52, null));
   }
}
