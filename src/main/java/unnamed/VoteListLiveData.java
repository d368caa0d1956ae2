/*
 * Posts the cached election first, when there is one. Then it fetches from the network if forced
 * or if nothing is cached, and the callback posts that result later. postValue may be called from
 * any thread, and observers receive the values on the main thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class VoteListLiveData extends LiveData<ApiResult<? extends Election>> {
   public final VoteRepository repository;

   public VoteListLiveData(VoteRepository repository, boolean forceRefresh) {
      this.repository = repository;
      Election cached = repository.getLocalSource().getElection();
      if (cached != null) {
         // If the network result is also posted before the main thread runs, only the latest value
         // reaches observers.
         this.postValue(new ApiResult(cached, null, null, true, null, null, DataSource.CACHE, 52, null));
      }

      // Load from the network when forced or when nothing is cached yet.
      if (forceRefresh || cached == null) {
         repository.getRemoteSource().fetchElection().subscribe(new VoteListCallback(this), ListErrorIgnorer.INSTANCE);
      }

   }

   /**
    * The callbacks go through this static helper because postValue is protected in LiveData.
    */
   public static final void postResource(VoteListLiveData liveData, ApiResult result) {
      liveData.postValue(result);
   }
}
