/*
 * Serves a list of ExaminationInfo as LiveData, first from the local cache and then, when needed,
 * from the remote source. The CacheLiveData constructor decides in one pass whether to post the
 * cached list, whether to hold it back, and whether to fetch. A successful fetch parses JSON with
 * Gson, saves the list with an expiry that depends on the examination period, and posts a NETWORK
 * result. The repository only holds the two sources; all state for one load lives in its
 * CacheLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.google.gson.GsonBuilder;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DataRepository3 {
      public final LocalDataSource2 localSource;
      public final RemoteDataSource2 remoteSource;

      public final LocalDataSource2 getLocalSource() {
         return this.localSource;
      }

      public final RemoteDataSource2 getRemoteSource() {
         return this.remoteSource;
      }

      public DataRepository3(LocalDataSource2 localSource, RemoteDataSource2 remoteSource) {
         super();
         Intrinsics.checkNotNullParameter(localSource, "localSource");
         Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
         this.localSource = localSource;
         this.remoteSource = remoteSource;
      }

      @SuppressWarnings("unchecked")
      public LiveData<ApiResponse3<List<ExaminationInfo>>> loadItems(boolean forceRefresh) {
         // Each call builds a new CacheLiveData, so every call reads the cache again and may start
         // a new fetch; the double cast only changes the wildcard element type.
         return (LiveData<ApiResponse3<List<ExaminationInfo>>>) (LiveData) new CacheLiveData(this, forceRefresh);
      }

      public static final class CacheLiveData extends LiveData<ApiResponse3<? extends List<? extends ExaminationInfo>>> {
         public final DataRepository3 repository;

         public CacheLiveData(DataRepository3 repository, boolean forceRefresh) {
            super();
            this.repository = repository;
            // A null list means nothing is cached, which forces a fetch below.
            List cachedItems = repository.getLocalSource().getItems();
            boolean withheld = false;
            if (cachedItems != null) {
               // Outside the examination period the cached list is posted as it is, whatever its
               // age.
               if (!DateFormatsKt.isWithinExaminationPeriod(new Date(), CollectionsKt.toList(cachedItems))) {
                  Date lastUpdated = repository.getLocalSource().getLastUpdated();
                  this.postValue(new ApiResponse3(cachedItems, null, null, null, lastUpdated, Boolean.FALSE, DataSource.CACHE, 12, null));
               } else {
                  Date lastUpdated = repository.getLocalSource().getLastUpdated();
                  // Inside the period the cache is posted only if it was also saved inside the
                  // period, and a missing timestamp counts as now, so it counts as fresh; a list
                  // saved before the period began is withheld and fetched again.
                  if (DateFormatsKt.isWithinExaminationPeriod(lastUpdated == null ? new Date() : lastUpdated, CollectionsKt.toList(cachedItems))) {
                     Date cachedDate = repository.getLocalSource().getLastUpdated();
                     this.postValue(new ApiResponse3(cachedItems, null, null, null, cachedDate, Boolean.FALSE, DataSource.CACHE, 12, null));
                  } else {
                     withheld = true;
                  }
               }
            }

            // Fetches when forced, when nothing is cached, or when a cached list was withheld above.
            if (forceRefresh || cachedItems == null || withheld) {
               // The cached list is passed on only so that the network result can report whether a
               // cached value existed.
               repository.getRemoteSource().fetchItems().subscribe(new FetchSuccessCallback<>(this, cachedItems), FetchErrorCallback.INSTANCE);
            }

         }

         /**
          * LiveData.postValue is protected, so this static helper lets the nested callback post
          * through its CacheLiveData.
          */
         public static final void postResult(CacheLiveData liveData, ApiResponse3 resource) {
            liveData.postValue(resource);
         }

         public static final class FetchSuccessCallback<T> implements Consumer<ApiResponse> {
            public final CacheLiveData cacheLiveData;
            public final List cachedItems;

            @Override
            public final void accept(ApiResponse response) {
               String json = response.getData();
               ArrayList data;
               // A null payload or unparseable JSON saves nothing and posts null data with the
               // response error.
               if (json != null) {
                  try {
                     GsonBuilder builder = new GsonBuilder();
                     builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                     builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                     // Parses a top-level JSON array; any failure, including a root that is not an
                     // array, falls into the catch and gives null data.
                     Object[] parsed = builder.create().fromJson(json, ExaminationInfo[].class);
                     Intrinsics.checkNotNullExpressionValue(parsed, "GsonBuilder()\n          …lassOf)\n                }");
                     List parsedItems = ArraysKt.toList(parsed);
                     data = new ArrayList(parsedItems);
                  } catch (Exception e) {
                     data = null;
                  }
               } else {
                  data = null;
               }

               if (data != null) {
                  // The expiry is chosen by the parsed dates: a list that places now within the
                  // examination period is kept for 1 day, otherwise for 5.
                  long expiryDays = DateFormatsKt.isWithinExaminationPeriod(new Date(), data) ? 1L : 5L;
                  this.cacheLiveData.repository.getLocalSource().saveItems(data, expiryDays);
               }

               // The fourth argument is true when a cached list existed before this fetch, e.g. a
               // forced refresh over a cache; the response error is passed through even when the
               // data parsed.
               CacheLiveData.postResult(this.cacheLiveData, new ApiResponse3(data, response.getError(), null, Boolean.valueOf(this.cachedItems != null), null, null, DataSource.NETWORK, 52, null));
            }

            public FetchSuccessCallback(CacheLiveData cacheLiveData, List cachedItems) {
               this.cacheLiveData = cacheLiveData;
               this.cachedItems = cachedItems;
            }
         }

         public static final class FetchErrorCallback<T> implements Consumer<Throwable> {
            public static final FetchErrorCallback INSTANCE = new FetchErrorCallback<>();

            /**
             * A failed fetch ends here with no value posted, so observers see only what the
             * constructor posted from the cache, if anything.
             */
            @Override
            public final void accept(Throwable error) {
            }
         }
      }
}
