/*
 * Hands out a new LiveData per request, each of which starts its remote call (and, for the cached
 * schedule, reads the local source) in its own constructor. The repository holds only the local
 * and remote sources, which those classes read back through the static getters. Nothing is kept
 * between calls, so every call issues a fresh request and two identical calls are not shared.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
* Serves the schedule data, from the local cache
* or from the remote API, as LiveData
**/
public final class CourseRepository2 {

	public CourseRepository2(LocalDataSource localSource, PlanScheduleApi remoteSource) {
		this.localSource = localSource;
		this.remoteSource = remoteSource;
	}

	/**
	 * Sends the plan, course and section ids to the remote favoriteSchedule call and posts its
	 * response data unparsed.
	 */
	public final LiveData<Resource2<String>> fetchSectionStatus(long planId,
	List<Long> courseIds,
	List<Long> sectionIds)
	{
		// The detour through the raw LiveData type is needed because a LiveData of Resource2<?
		// extends String> cannot be cast straight to one of Resource2<String>; the same double
		// cast recurs below.
		return (LiveData<Resource2<String>>) (LiveData) (new SectionStatusLiveData(
		this,
		planId,
		courseIds,
		sectionIds
		));	
	}

	public final LiveData<Resource2<GeneratedScheduleResponse>> fetchCourseSections(long planId, List<CourseSection> courseSections) {
		return (LiveData<Resource2<GeneratedScheduleResponse>>) (LiveData) (new CourseSectionsLiveData(this, planId, courseSections));
	}

	/**
	 * Sends the plan id and section ids to the remote fetchComponentsBySections call.
	 */
	public final LiveData<Resource2<PlanComponent>> fetchSectionDetails(long planId, List<Long> sectionIds) {
		return (LiveData<Resource2<PlanComponent>>) (LiveData) (new SectionDetailsLiveData(this, planId, sectionIds));
	}

	/**
	 * Looks the id up through the remote fetchSemesterComponents call.
	 */
	public final LiveData<Resource2<PlanComponent>> fetchSectionById(long sectionId) {
		return (LiveData<Resource2<PlanComponent>>) (LiveData) (new SectionByIdLiveData(this, sectionId));
	}

	public final LiveData<Resource2<PlannedCourse>> fetchSectionSlot(long sectionSlotId, long courseId) {
		return (LiveData<Resource2<PlannedCourse>>) (LiveData) (new SectionSlotLiveData(this, sectionSlotId, courseId));
	}

	/**
	 * With refresh false and a cached schedule present, no network request is made.
	 */
	public final LiveData<Resource2<Schedule>> fetchCachedCourse(boolean refresh) {
		return (LiveData<Resource2<Schedule>>) (LiveData) (new CachedCourseLiveData(this, refresh));
	}

	public final LiveData<Resource2<List<Section>>> fetchCourseItems(long planId) {
		return (LiveData<Resource2<List<Section>>>) (LiveData) (new CourseItemsLiveData(this, planId));
	}

	/**
	 * Loads plans through the remote fetchSemesterPlan call.
	 */
	public final LiveData<Resource2<List<Plan>>> fetchNoteItems(long semesterId) {
		return (LiveData<Resource2<List<Plan>>>) (LiveData) (new NoteItemsLiveData(this, semesterId));
	}

	/**
	 * Sends the ids to the remote registerSections call.
	 */
	public final LiveData<Resource2<ApiGeneralResponse>> fetchSectionInfo(List<Long> sectionIds) {
		return (LiveData<Resource2<ApiGeneralResponse>>) (LiveData) (new SectionInfoLiveData(this, sectionIds));
	}

	public final LiveData<Resource2<String>> fetchTitleUpdate(long planId, String title) {
		return (LiveData<Resource2<String>>) (LiveData) (new TitleUpdateLiveData(this, planId, title));
	}

	/**
	 * Sends the ids to the remote unfavoriteSchedule call and posts its data unparsed.
	 */
	public final LiveData<Resource2<String>> fetchSectionNames(List<Long> sectionIds) {
		return (LiveData<Resource2<String>>) (LiveData) (new SectionNamesLiveData(this, sectionIds));
	}

	/**
	 * Static accessors through which the LiveData and handler classes reach the two sources.
	 */
	public static final LocalDataSource getLocalSource(CourseRepository2 repo) {
		return repo.localSource;
	}

	public static final PlanScheduleApi getRemoteSource(CourseRepository2 repo) {
		return repo.remoteSource;
	}

	public final LocalDataSource localSource;
	public final PlanScheduleApi remoteSource;

}
