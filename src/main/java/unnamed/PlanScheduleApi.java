/*
 * Client-side entry point for the plan, schedule and registration endpoints. Each method checks
 * its object arguments for null, wraps one SingleOnSubscribe request object in Single.create, runs
 * the subscription on the RxJava IO scheduler, and delivers the ApiResponse on the Android main
 * thread. Every returned Single is cold: nothing is sent until it is subscribed, and each new
 * subscription sends the request again.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Entry point for plan, schedule and registration calls. Every method wraps one request object in
 * the same Single/f92/v62 chain, so a change to that chain belongs in all of them.
 */
public final class PlanScheduleApi {

    /**
     * The class holds no fields, so one instance can serve every call.
     */
    public PlanScheduleApi() {
    }

    public Single<ApiResponse> fetchSemesterPlan(long semesterId) {

        // subscribeOn(Schedulers.io()) moves SemesterPlanFetch.subscribe, where the request is
        // built and handed to RequestExecutor, off the calling thread. observeOn then brings the
        // result back to the main thread for the subscriber.
        return Single.create(new SemesterPlanFetch<ApiResponse>( (long) semesterId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ApiResponse> createSchedule(long semesterId, List<CourseSection> courseSections) {
        Intrinsics.checkNotNullParameter(courseSections, "courseSections");
        
        // The sections are turned into text here, on the calling thread at call time. By contrast,
        // the id lists of the other POST methods are read only when the Single is subscribed.
        String courseSectionsJson = GsonExtensionsKt.toJson(courseSections);
        return Single.create(new CreateSchedule<ApiResponse>((long) semesterId, courseSectionsJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ApiResponse> unfavoriteSchedule(List<Long> sectionIds) {
        Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");

        return Single.create(new ScheduleUnfavorite<ApiResponse>( sectionIds) )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Both lists are passed by reference and converted inside FavoriteSchedule only at
     * subscription time.
     */
    public  Single<ApiResponse> favoriteSchedule(long semesterId, List<Long> courseIds, List<Long> sectionIds) {
        Intrinsics.checkNotNullParameter(courseIds, "courseIds");
        Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");

          return Single.create(new FavoriteSchedule<ApiResponse>( (long) semesterId, courseIds, sectionIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    public Single<ApiResponse> fetchSemesterComponents(long semesterId) {
        return Single.create(new SemesterComponentsFetch<ApiResponse>( (long) semesterId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

      public  Single<ApiResponse> fetchCourseComponents(long semesterId, long courseId) {
        return Single.create(new CourseComponentsFetch<ApiResponse>( (long) semesterId, courseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Unlike fetchSemesterComponents, this sends the section ids in the body of a POST to the same
     * components path.
     */
    public Single<ApiResponse> fetchComponentsBySections(long semesterId, List<Long> sectionIds) {
        Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");
        return Single.create(new SemesterComponentsBySections<>((long) semesterId, sectionIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

      public  Single<ApiResponse> registerSections(List<Long> sectionIds) {
        Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");
        // The registration body also carries a fixed channel value set inside RegistrationCreate.
        return Single.create(new RegistrationCreate<>(sectionIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

      public Single<ApiResponse> updatePlanName(long planId, String title) {
        Intrinsics.checkNotNullParameter(title, "title");

          // The title is escaped for a JSON string inside PlanUpdate before it goes into the body.
          return Single.create(new PlanUpdate<ApiResponse>( planId, title))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

        public Single<ApiResponse> fetchPlanSections(long planId) {

          return Single.create(new PlanSectionsFetch<>((long) planId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


     }

        public Single<ApiResponse> fetchRegistrationResult() {

          // The shared RegistrationResultFetch.INSTANCE is reused, but each subscription still
          // builds a fresh request and handler.
          return Single.create(RegistrationResultFetch.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


     }


}
