/*
 * Entry point for schedule data. It pairs a local ScheduleCache with a remote ScheduleRepository
 * and hands out LiveData objects. Each observe call builds a new LiveData whose constructor starts
 * work at once, reading the cache, subscribing to a remote request, or both. So every call
 * triggers its own lookup, and the returned objects share nothing but the two sources.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.List;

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
     * forceRefresh is not passed on here or in observePage; both always fetch from the remote
     * source and never read the cache.
     */
    public LiveData<Resource3<Schedule>> observeItem(long id, boolean forceRefresh) {
        return (LiveData<Resource3<Schedule>>) (LiveData) new ItemByIdLiveData(this, id);
    }

    /**
     * Any cached value is posted first; the network is used only when forceRefresh is set or the
     * cache is empty.
     */
    public LiveData<Resource2<Schedule>> observeLatest(boolean forceRefresh) {
        return (LiveData<Resource2<Schedule>>) (LiveData) new LatestItemLiveData(this, forceRefresh);
    }

    public LiveData<Resource2<Schedule>> observeBySemester(String semester, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(semester, "semester");
        return (LiveData<Resource2<Schedule>>) (LiveData) new SemesterLiveData(this, semester, forceRefresh);
    }

    public LiveData<Resource3<Schedule>> observePage(long id, int page, boolean forceRefresh) {
        return (LiveData<Resource3<Schedule>>) (LiveData) new PagedItemLiveData(this, id, page);
    }

    /** Every semester's enrollment, newest first, as GET v1/schedules/previous_semesters lists them. */
    public LiveData<Resource2<List<Schedule>>> getEnrollments(boolean forceRefresh) {
        return (LiveData<Resource2<List<Schedule>>>) (LiveData) new EnrollmentsLiveData(this, forceRefresh);
    }

    /** The enrollment of one semester, e.g. "1/2567"; see observeBySemester. */
    public LiveData<Resource2<Schedule>> fetchEnrollment(String semester, boolean forceRefresh) {
        return observeBySemester(semester, forceRefresh);
    }
}
