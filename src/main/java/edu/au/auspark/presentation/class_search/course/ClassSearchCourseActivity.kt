/*
 * Runs a course search screen that reads the semester, term, credit limits and advising data from
 * the launch intent and passes them to a CourseSearchActivityView, which draws the list. The view
 * calls back into this activity. Picking another semester or refreshing reloads courses through
 * the view model, choosing a course opens its section list, and finishing returns a result intent.
 * The view model's course list, loading flag, subtitle and errors are observed and sent back into
 * the same view. onCreate binds the view and attaches every observer before it requests the first
 * course load.
 */
package edu.au.auspark.presentation.class_search.course

import android.app.Activity
import android.os.Bundle
import edu.au.auspark.R
import unnamed.CourseDetailLauncher
import unnamed.CourseSearchViewModel
import unnamed.PinLockActivity
import org.jetbrains.anko.alert
import unnamed.getViewModel
import unnamed.showApiError
import whiz.u.library.widget.course_search.course.CourseSearchActivityView

class ClassSearchCourseActivity : PinLockActivity() {
    /**
     * Lazy without locking, because the shown code reads it only from lifecycle callbacks and
     * observers.
     */
    private val viewModel: CourseSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CourseSearchViewModel>()
    }

    private val advisingCourseTitle: String by lazy {
        resources.getString(R.string.class_search_course_header_advising)
    }

    /**
     * If an extra is missing, these fall back to 0, so a launch without "semesterId" loads
     * semester 0.
     */
    private val semesterId: Long by lazy { intent.getLongExtra("semesterId", 0) }
    private val term: Int by lazy { intent.getIntExtra("term", 0) }
    private val academicYear: Int by lazy { intent.getIntExtra("academicYear", 0) }
    /**
     * A missing array extra becomes an empty array, so the asList calls during binding never get
     * null.
     */
    private val selectableSemesterIds: LongArray by lazy {
        intent.getLongArrayExtra("selectableSemesterIds") ?: longArrayOf()
    }
    private val selectableSemesters: Array<String> by lazy {
        intent.getStringArrayExtra("selectableSemesters") ?: arrayOf()
    }
    private val isCourseSelection: Boolean by lazy {
        intent.getBooleanExtra("isCourseSelection", false)
    }
    private val selectedCourseIds: LongArray by lazy {
        intent.getLongArrayExtra("selectedCourseIds") ?: longArrayOf()
    }
    private val advisingCourseIds: LongArray by lazy {
        intent.getLongArrayExtra("advisingCourseIds") ?: longArrayOf()
    }
    private val advisingCourseStatuses: Array<String> by lazy {
        intent.getStringArrayExtra("advisingCourseStatuses") ?: arrayOf()
    }
    private val currentSelectedCredit: Double by lazy {
        intent.getDoubleExtra("currentSelectedCourseCredit", 0.0)
    }
    private val maxCredit: Double by lazy {
        intent.getDoubleExtra("maxCredit", 0.0)
    }
    /**
     * Holds the semester currently shown. It starts as the launch semester and is replaced when
     * the view reports a new selection, so a refresh reloads that semester and not the original
     * one.
     */
    private var currentSemesterId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_search_course)

        // Seeded here so a refresh before any semester change reloads the launch semester.
        currentSemesterId = semesterId
        bindCourseSearchView()
        observeLoading()
        observeCourses()
        observeErrors()

        // Semester loads pass false as the second argument, and only the refresh callback passes
        // true.
        viewModel.loadCourses(semesterId, false)
    }

    private fun bindCourseSearchView() {
        // The view always gets the launch semesterId, even after currentSemesterId changes. In
        // navigateToSectionList, the semesterId and isCourseSelection parameters hide the fields,
        // so their values come from the view.
        findViewById<CourseSearchActivityView>(R.id.coursesContentView).bind(
            term = term,
            academicYear = academicYear,
            isCourseSelection = isCourseSelection,
            selectableSemesters = selectableSemesters.asList().toMutableList(),
            selectableSemesterIds = selectableSemesterIds.asList(),
            advisingCourseIds = advisingCourseIds.asList(),
            advisingCourseStatuses = advisingCourseStatuses.asList(),
            advisingCourseTitle = advisingCourseTitle,
            currentSelectedCourseCredit = currentSelectedCredit,
            maxCredit = maxCredit,
            semesterId = semesterId,
            plannerLimitAlert = { message ->
                alert(message) {
                    // The OK button has an empty action, so tapping it only closes the dialog.
                    positiveButton(android.R.string.ok) { }
                }.show()
            },
            onSelectedCourses = { selectedSemesterId ->
                currentSemesterId = selectedSemesterId
                viewModel.loadCourses(selectedSemesterId, false)
            },
            refreshCourseList = {
                viewModel.loadCourses(currentSemesterId, true)
            },
            dismissActivity = { intent ->
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            navigateToSectionList = { semesterId, courseId, courseCode, courseName, credit, creditSum, isCourseSelection ->
                CourseDetailLauncher.open(
                    context = this,
                    semesterId = semesterId,
                    courseId = courseId,
                    courseCode = courseCode,
                    courseName = courseName,
                    credit = credit,
                    creditSum = creditSum,
                    isSectionSelection = isCourseSelection
                )
            },
            onCourseSearched = { keyword, courses, advisingCourseIds, advisingCourseStatuses, advisingCourseTitle ->
                viewModel.filterCourses(keyword, courses, advisingCourseIds, advisingCourseStatuses, advisingCourseTitle)
            }
        )
    }

    private fun observeCourses() {
        // Null emissions are skipped and the view keeps its previous list.
        viewModel.courses.observe(this) { courses ->
            if (courses == null) return@observe
            // The selected ids always come from the launch intent and are never updated here.
            // Searching goes through the same filterCourses call that the bound onCourseSearched
            // callback uses.
            findViewById<CourseSearchActivityView>(R.id.coursesContentView).setCourses(
                courses = courses,
                selectedCourseIds = selectedCourseIds.asList(),
                searchedCourses = { keyword, courses, advisingCourseIds, advisingCourseStatuses, advisingCourseTitle ->
                    viewModel.filterCourses(keyword, courses, advisingCourseIds, advisingCourseStatuses, advisingCourseTitle)
                }
            )
        }
    }

    private fun observeErrors() {
        // Null error values are ignored, so only real errors show a message.
        viewModel.error.observe(this) { error ->
            error?.let { showApiError(this, it) }
        }
    }

    private fun observeLoading() {
        viewModel.state.courseLoading.observe(this) { isLoading ->
            findViewById<CourseSearchActivityView>(R.id.coursesContentView)
                .setSwipeRefreshLayoutLoading(isLoading)
        }

        // In course selection mode the subtitle observer is never attached, so the view model
        // never sets the subtitle.
        if (!isCourseSelection) {
            viewModel.state.viewRendering.observe(this) { subtitle ->
                findViewById<CourseSearchActivityView>(R.id.coursesContentView)
                    .setActivitySubtitle(subtitle)
            }
        }
    }
}
