/*
 * Serves student profile, curriculum, menu and semester-record data as LiveData, with each kind
 * backed by a local cache and a remote API. Each load method builds a fresh LiveData whose
 * constructor reads the cache and, when forced or when the cache is empty, starts its own remote
 * request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class DataRepository2 implements ProfileInfoRepository {

    public final LocalCache localSource;

    public final StudentApi remoteSource;

    public DataRepository2(LocalCache localSource, StudentApi remoteSource) {
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    /**
     * These static accessors are how the LiveData and consumer classes reach the two sources.
     */
    public static final LocalCache getLocalSource(DataRepository2 repository) {
        return repository.localSource;
    }

    public static final StudentApi getRemoteSource(DataRepository2 repository) {
        return repository.remoteSource;
    }

    public LiveData<Resource2<Curriculum>> loadItem(boolean forceRefresh) {
        // The cast through raw LiveData is needed because a LiveData of a wildcard Resource2 type
        // is not assignable to the exact type declared here.
        return (LiveData<Resource2<Curriculum>>) (LiveData) new ItemLiveData(this, forceRefresh);
    }

    @Override
    public LiveData<Resource2<StudentProfile>> getProfileInfo(boolean isCachePreferred) {
        // The flag is inverted, so passing true means no forced refresh and the network is queried
        // only when no profile is cached.
        return loadDetail(!isCachePreferred);
    }

    public LiveData<Resource2<StudentProfile>> loadDetail(boolean forceRefresh) {
        return (LiveData<Resource2<StudentProfile>>) (LiveData) new DetailLiveData(this, forceRefresh);
    }

    public LiveData<Resource2<MenuResponse>> loadSummary(boolean forceRefresh) {
        return (LiveData<Resource2<MenuResponse>>) (LiveData) new SummaryLiveData(this, forceRefresh);
    }

    public LiveData<Resource2<List<AcademicRecordSemester>>> loadList(boolean forceRefresh) {
        return (LiveData<Resource2<List<AcademicRecordSemester>>>) (LiveData) new ListLiveData(this, forceRefresh);
    }
}
