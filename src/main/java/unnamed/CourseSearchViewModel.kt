/*
 * Loads a semester's courses from the repository into LiveData, and turns a course list into
 * adapter rows for search results. loadCourses publishes the raw response to state.viewRendering,
 * toggles state.courseLoading, and sends each emission to either courses or error. filterCourses
 * matches the keyword, pulls advising courses into a leading section, then groups the matched
 * courses by code prefix under sorted headers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class CourseSearchViewModel(
  private val repository: CourseSearchRepository,
) : BaseViewModel() {
  data class State(
    val viewRendering: MutableLiveData<Resource2<*>?> = MutableLiveData(),
    val courseLoading: MutableLiveData<Boolean> = MutableLiveData(),
  )

  val state = State()
  val courses: MutableLiveData<List<Course>?> = MutableLiveData()
  val error: MutableLiveData<ApiError?> = MutableLiveData()

  fun loadCourses(
    semesterId: Long,
    isNetworkPreferred: Boolean,
  ) {
    /**
     * Cleared to null before the fetch so the previous response is no longer published while the
     * new one loads.
     */
    state.viewRendering.value = null
    state.courseLoading.value = true
    // Each call replaces the observer of the previous fetch.
    observeLatest(repository.fetchCourses(semesterId, isNetworkPreferred), Observer {
        state.viewRendering.value = it
        state.courseLoading.value = false
        val data = it?.data
        // Each emission updates only one of courses or error, so the other keeps its last value.
        if (data != null) {
          courses.value = data
        } else {
          error.value = it?.error
        }
      })
  }

  fun filterCourses(
    keyword: String,
    courses: List<Course>,
    advisingCourseIds: List<Long>,
    advisingCourseStatuses: List<String>,
    advisingCourseTitle: String,
  ): List<CourseListAdapter.ListItem> {
    val listItems = mutableListOf<CourseListAdapter.ListItem>()
    val filteredCourses = mutableListOf<Course>()

    // Filter by code or localized name
    val codeMatches = courses.filter { it.code.contains(keyword, ignoreCase = true) }
    // Code matches take priority: names are searched only when no code contains the keyword. An
    // empty keyword matches every code, so all courses pass.
    if (codeMatches.isNotEmpty()) {
      filteredCourses.addAll(codeMatches)
    } else {
      filteredCourses.addAll(
        courses.filter { it.localizedName.contains(keyword, ignoreCase = true) },
      )
    }

    // Advising section
    val advisingItems = mutableListOf<Course>()
    // The status is paired with the id by position, so a missing status at that index leaves
    // flaggedType null.
    advisingCourseIds.forEachIndexed { index, id ->
      filteredCourses.singleOrNull { it.id == id }?.let {
        it.flaggedType = advisingCourseStatuses.getOrNull(index)
        advisingItems.add(it)
      }
    }

    if (advisingItems.isNotEmpty()) {
      listItems.add(CourseListAdapter.ListItem(header = advisingCourseTitle))
      advisingItems.forEach { listItems.add(CourseListAdapter.ListItem(content = it)) }
    }

    // Group by the letter prefix of the course code, sorted by prefix
    filteredCourses
      .groupBy { course ->
        // Return an empty string if the course code is blank
        if (course.code.isBlank()) {
          ""
        } else {
          // The prefix is everything before the first digit: "CS101" gives "CS", and "MATH" with
          // no digit gives the whole code. Blank codes go under the empty header, which sorts
          // first because toSortedMap uses case-sensitive string order.
          val digitIndex = course.code.indexOfFirst { it.isDigit() }
          val letters =
            if (digitIndex != -1) {
              course.code.substring(0, digitIndex)
            } else {
              course.code
            }
          letters
        }
      }.toSortedMap().forEach { (letters, content) ->
        // Save the section title
        listItems.add(CourseListAdapter.ListItem(header = letters))
        // Save the section items
        content.forEach { course ->
          listItems.add(CourseListAdapter.ListItem(content = course))
        }
      }
    return listItems
  }
}
