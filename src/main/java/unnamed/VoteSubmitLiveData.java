/*
 * Sends the vote as soon as it is constructed and posts the response through VoteSubmitCallback.
 * It holds no value until then, and a failed request posts nothing.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class VoteSubmitLiveData extends LiveData<ApiResult<? extends String>> {
   public VoteSubmitLiveData(VoteRepository repository, String voteCode, String deviceId) {
      repository.getRemoteSource().submitVote(voteCode, deviceId).subscribe(new VoteSubmitCallback(this), SubmitErrorIgnorer.INSTANCE);
   }

   public static final void postResource(VoteSubmitLiveData liveData, ApiResult result) {
      liveData.postValue(result);
   }
}
