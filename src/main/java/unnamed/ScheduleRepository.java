package unnamed;

/**
 * Each fetch wraps a request in Single.create, so a request is sent per subscription, not at call
 * time.
 */
public final class ScheduleRepository {
    public Single<ApiResponse> fetchCurrentSemester() {
        Single<ApiResponse> single = Single.f(CurrentSemesterSource.INSTANCE).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    /**
     * Term and week schedules yield ErrorInfo, not ApiResponse; their callbacks use
     * ResponseHandler.toErrorInfo.
     */
    public Single<ErrorInfo> fetchScheduleByTerm(long termId) {
        Single<ErrorInfo> single = Single.f(new ScheduleByTermSource(termId)).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ErrorInfo> fetchScheduleByWeek(long termId, int week) {
        Single<ErrorInfo> single = Single.f(new ScheduleByWeekSource(termId, week)).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ApiResponse> fetchPreviousSemesters() {
        Single<ApiResponse> single = Single.f(PreviousSemestersSource.INSTANCE).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
