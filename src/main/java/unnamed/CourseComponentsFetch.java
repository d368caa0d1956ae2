package unnamed;

public final class CourseComponentsFetch<T> implements s62<ApiResponse> {
    public final long semesterId;
    public final long courseId;


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // Both ids go into the path, semester first: semester 3 and course 12 give
        // v1/plans/semester/3/courses/12.
        RequestExecutor.execute(
                iu.d("v1/plans/semester/" + semesterId + "/courses/" + courseId, null, 1, null),
                new CourseComponentsFetchHandler(it)
        );
    }

    public CourseComponentsFetch(long semesterId, long courseId) {
        this.semesterId = semesterId;
        this.courseId = courseId;
    }
}
