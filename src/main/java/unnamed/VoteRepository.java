/*
 * Combines a local election store and a remote vote source, and hands out LiveData for the
 * election and for vote submissions. Each call builds a new LiveData whose constructor starts its
 * own work right away, so callers never share one stream.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.LiveData;

public final class VoteRepository {
   public final ElectionRepository localSource;
   public final VoteRemoteSource remoteSource;

   public VoteRepository(Context context, ElectionRepository localSource, VoteRemoteSource remoteSource) {
      // The context is null-checked but not kept.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(localSource, "localSource");
      Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
      this.localSource = localSource;
      this.remoteSource = remoteSource;
   }

   public LiveData<ApiResult<Election>> fetchVotes(boolean forceRefresh) {
      // The casts only adjust the generic types. Even with forceRefresh false, the network is used
      // when nothing is cached.
      return (LiveData<ApiResult<Election>>) (LiveData) new VoteListLiveData(this, forceRefresh);
   }

   public final ElectionRepository getLocalSource() {
      return this.localSource;
   }

   public final VoteRemoteSource getRemoteSource() {
      return this.remoteSource;
   }

   public LiveData<ApiResult<String>> submitVote(String voteCode, String deviceId) {
      Intrinsics.checkNotNullParameter(voteCode, "voteCode");
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      return (LiveData<ApiResult<String>>) (LiveData) new VoteSubmitLiveData(this, voteCode, deviceId);
   }
}
