/*
 * Handles a successful election fetch. It parses the response's JSON data into an Election using a
 * Gson configured for dates, saves a parsed election locally, then posts a network-sourced result.
 * A null data string or a failed parse leaves the election null, and the result is still posted.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

public final class VoteListCallback<T> implements Consumer<VoteResponse> {
   public final VoteListLiveData liveData;

   public VoteListCallback(VoteListLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public final void accept(VoteResponse response) {
      String json = response.getData();
      Election election = null;
      Object parsed = null;
      if (json != null) {
         parse: {
            Object result;
            try {
               GsonBuilder builder = new GsonBuilder();
               builder.registerTypeAdapterFactory(new DateTypeAdapter());
               builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
               result = builder.create().fromJson(json, Election.class);
            } catch (Exception e) {
               e.printStackTrace();
               // The labelled break skips the assignment, so parsed stays null after a failure.
               break parse;
            }

            parsed = result;
         }

         election = (Election) parsed;
      }

      if (election != null) {
         // Only a successfully parsed election replaces the stored one.
         this.liveData.repository.getLocalSource().saveElection(election);
      }

      VoteListLiveData target = this.liveData;
      // The status comes from the response whether or not parsing worked. The fourth argument is
      // true only when an election was parsed.
      target.postResource(target, new ApiResult(election, response.getStatus(), null, election != null, null, null, DataSource.NETWORK, 52, null));
   }
}
