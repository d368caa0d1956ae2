package unnamed;

import java.util.List;

/**
 * Entry point for plan, schedule and registration calls. Every method wraps one request object in
 * the same p62/f92/v62 chain, so a change to that chain belongs in all of them.
 */
public final class PlanScheduleApi {

    public PlanScheduleApi() {
    }

    public p62<ApiResponse> fetchSemesterPlan(long semesterId) {

        return p62.f(new SemesterPlanFetch<ApiResponse>( (long) semesterId))
                .p(f92.a())
                .l(v62.a());
    }

    public p62<ApiResponse> createSchedule(long semesterId, List<CourseSection> courseSections) {
        uf2.e(courseSections, "courseSections");
        
        // The sections are turned into JSON once, here, and CreateSchedule inserts that text
        // unchanged into its body, so it must stay valid JSON.
        String courseSectionsJson = GsonExtensionsKt.toJson(courseSections);
        return p62.f(new CreateSchedule<ApiResponse>((long) semesterId, courseSectionsJson))
                .p(f92.a())
                .l(v62.a());
    }

    public p62<ApiResponse> unfavoriteSchedule(List<Long> sectionIds) {
        uf2.e(sectionIds, "sectionIds");

        return p62.f(new ScheduleUnfavorite<ApiResponse>( sectionIds) )
                .p(f92.a())
                .l(v62.a());
    }


    public  p62<ApiResponse> favoriteSchedule(long semesterId, List<Long> courseIds, List<Long> sectionIds) {
        uf2.e(courseIds, "courseIds");
        uf2.e(sectionIds, "sectionIds");

          return p62.f(new FavoriteSchedule<ApiResponse>( (long) semesterId, courseIds, sectionIds))
                .p(f92.a())
                .l(v62.a());

    }


    public p62<ApiResponse> fetchSemesterComponents(long semesterId) {
        return p62.f(new SemesterComponentsFetch<ApiResponse>( (long) semesterId))
                .p(f92.a())
                .l(v62.a());
    }

      public  p62<ApiResponse> fetchCourseComponents(long semesterId, long courseId) {
        return p62.f(new CourseComponentsFetch<ApiResponse>( (long) semesterId, courseId))
                .p(f92.a())
                .l(v62.a());

    }

    public p62<ApiResponse> fetchComponentsBySections(long semesterId, List<Long> sectionIds) {
        uf2.e(sectionIds, "sectionIds");
        return p62.f(new SemesterComponentsBySections<>((long) semesterId, sectionIds))
                .p(f92.a())
                .l(v62.a());
    }

      public  p62<ApiResponse> registerSections(List<Long> sectionIds) {
        uf2.e(sectionIds, "sectionIds");
        return p62.f(new RegistrationCreate<>(sectionIds))
                .p(f92.a())
                .l(v62.a());
    }

      /**
       * PlanUpdate escapes the title before placing it in its body, so quotes or backslashes in it
       * need no handling here.
       */
      public p62<ApiResponse> updatePlanName(long planId, String title) {
        uf2.e(title, "title");

          return p62.f(new PlanUpdate<ApiResponse>( planId, title))
                .p(f92.a())
                .l(v62.a());
    }

        public p62<ApiResponse> fetchPlanSections(long planId) {

          return p62.f(new PlanSectionsFetch<>((long) planId))
                .p(f92.a())
                .l(v62.a());


     }

        public p62<ApiResponse> fetchRegistrationResult() {

          // RegistrationResultFetch takes no arguments, so one shared instance serves every call.
          return p62.f(RegistrationResultFetch.INSTANCE)
                .p(f92.a())
                .l(v62.a());


     }


}
