package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Builds observable enrollment-semester data from a local cache and a remote source. Each observe
 * call returns a new LiveData that starts its work when it is built.
 */
public final class ContentRepository {
    public final ScheduleCache localSource;
    public final ScheduleRepository remoteSource;

    public ContentRepository(ScheduleCache localSource, ScheduleRepository remoteSource) {
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    public final ScheduleCache getLocalSource() {
        return this.localSource;
    }

    public final ScheduleRepository getRemoteSource() {
        return this.remoteSource;
    }

    /**
     * The remote request starts as soon as the object is constructed, not when the LiveData is
     * first observed.
     */
    public LiveData<Resource3<EnrollmentSemester>> observeItem(long id, boolean forceRefresh) {
        return (LiveData<Resource3<EnrollmentSemester>>) (LiveData) new ItemByIdLiveData(this, id);
    }

    public LiveData<Resource2<EnrollmentSemester>> observeLatest(boolean forceRefresh) {
        return (LiveData<Resource2<EnrollmentSemester>>) (LiveData) new LatestItemLiveData(this, forceRefresh);
    }

    public LiveData<Resource2<EnrollmentSemester>> observeBySemester(String semester, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(semester, "semester");
        return (LiveData<Resource2<EnrollmentSemester>>) (LiveData) new SemesterLiveData(this, semester, forceRefresh);
    }

    /**
     * Each call builds a new LiveData, so every call fetches the given page again.
     */
    public LiveData<Resource3<EnrollmentSemester>> observePage(long id, int page, boolean forceRefresh) {
        return (LiveData<Resource3<EnrollmentSemester>>) (LiveData) new PagedItemLiveData(this, id, page);
    }
}
