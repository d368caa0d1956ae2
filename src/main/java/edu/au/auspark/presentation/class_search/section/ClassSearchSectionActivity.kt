/*
 * Lists the sections of one course in one semester and returns to the caller with a result built
 * by the section view. Course and selection context come from intent extras. onCreate binds the
 * view with two callbacks, one for refresh and one for opening a section's detail. It then
 * registers LiveData observers and starts cache-allowed loads of prerequisites and sections.
 * Results, loading flags and errors come back through the view model's LiveData and are pushed
 * into the same CourseSearchSectionSearchActivityView. A sections error closes the screen. A
 * prerequisites error leaves it open.
 */
package edu.au.auspark.presentation.class_search.section

import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.widget.ProfileHeaderView
import unnamed.PinLockActivity
import unnamed.Section
import unnamed.SectionDetailLauncher
import unnamed.SectionViewModel
import unnamed.getViewModel
import unnamed.handleApiError
import unnamed.toPrerequisiteText
import whiz.u.library.widget.course_search.section.CourseSearchSectionSearchActivityView

class ClassSearchSectionActivity : PinLockActivity() {

    /**
     * Created on first use without locking; every shown access happens in onCreate or in LiveData
     * observers, which run on the main thread.
     */
    private val viewModel: SectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(SectionViewModel::class, null, null)
    }
    /**
     * Each extra is read once, on first access; missing extras fall back to 0, 0.0, false, an
     * empty string or an empty array, so a missing id is sent to the loads as 0.
     */
    private val semesterId: Long by lazy {
        intent.getLongExtra("semesterId", 0L)
    }
    private val courseId: Long by lazy {
        intent.getLongExtra("courseId", 0L)
    }
    private val courseCode: String by lazy {
        intent.getStringExtra("courseCode") ?: ""
    }
    private val courseName: String by lazy {
        intent.getStringExtra("courseName") ?: ""
    }
    private val credit: Double by lazy {
        intent.getDoubleExtra("credit", 0.0)
    }
    private val creditSum: Double by lazy {
        intent.getDoubleExtra("creditSum", 0.0)
    }
    private val isSectionSelection: Boolean by lazy {
        intent.getBooleanExtra("isSectionSelection", false)
    }
    private val selectedSectionIds: LongArray by lazy {
        intent.getLongArrayExtra("selectedSectionIds") ?: longArrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_search_section)
        // The view is bound before the observers are registered, since every observer writes into
        // it.
        setupCourseSearchView()
        observeLoading()
        observeSections()
        observeNavigation()
        // The first loads may be served from cache. Only a pull-to-refresh forces a reload, and
        // only for sections.
        viewModel.loadPrerequisites(
            courseId = courseId,
            isNetworkPreferred = false
        )
        viewModel.loadSections(
            semesterId = semesterId,
            courseId = courseId,
            isNetworkPreferred = false
        )
    }

    /**
     * Back press and the header image click both end here, so the caller always gets RESULT_OK
     * with the view's result intent rather than a cancel.
     */
    override fun onBackPressed() = closeWithResult()

    private fun closeWithResult() {
        setResult(
            RESULT_OK,
            findViewById<CourseSearchSectionSearchActivityView>(R.id.courseSearchSectionSearchActivityView)
                .buildResultIntent(courseId = courseId)
        )
        finish()
    }

    private fun setupCourseSearchView() {
        findViewById<ProfileHeaderView>(R.id.profileHeaderView)
            .setImageClickedCallback { closeWithResult() }
        findViewById<CourseSearchSectionSearchActivityView>(R.id.courseSearchSectionSearchActivityView).also {
            it.bind(
                semesterId,
                courseId,
                courseCode,
                courseName,
                credit,
                creditSum,
                isSectionSelection,
                {
                    // This first lambda is the view's refresh action.
                    viewModel.loadSections(
                        semesterId = semesterId,
                        courseId = courseId,
                        isNetworkPreferred = true
                    )
                },
                { semesterId, courseId, courseCode, courseName, credit, creditSum, sectionId, prerequisiteText ->
                    SectionDetailLauncher.launch(
                        activity = this,
                        semesterId = semesterId,
                        courseId = courseId,
                        courseCode = courseCode,
                        courseName = courseName,
                        credit = credit,
                        creditSum = creditSum,
                        sectionId = sectionId,
                        prerequisiteText = prerequisiteText
                    )
                }
            )
        }
    }

    private fun observeSections() {
        viewModel.sections.observe(this) {
            // A null emission is ignored, so the view keeps the list it last showed.
            if (it != null) {
                // The list is re-sorted on every emission; each sectionNumber must parse as an
                // Int, or toInt throws.
                val sortedSections = it.sortedWith(SectionNumberComparator())
                findViewById<CourseSearchSectionSearchActivityView>(R.id.courseSearchSectionSearchActivityView).setSections(
                    sections = sortedSections,
                    selectedSectionIds = selectedSectionIds.toList()
                )
            }
        }
        viewModel.prerequisites.observe(this) { response ->
            if (response != null) {
                findViewById<CourseSearchSectionSearchActivityView>(R.id.courseSearchSectionSearchActivityView).setPrerequisiteText(
                    response.toPrerequisiteText(this)
                )
            }
        }
    }

    private fun observeNavigation() {
        viewModel.prerequisitesError.observe(this) { error ->
            if (error != null) {
                // A prerequisites error is shown, but the screen stays open.
                handleApiError(error)
            }
        }
        viewModel.sectionsError.observe(this) { error ->
            if (error != null) {
                // A sections error passes finish() as the error callback, closing this
                // screen.
                handleApiError(error) { finish() }
            }
        }
    }

    private fun observeLoading() {
        viewModel.state.apply {
            // Both flags drive one swipe-refresh indicator, and the latest emission wins: if
            // sections finish (false) while prerequisites are still loading, the indicator stops
            // early.
            val loadingProgressList = listOf(sectionLoading, prerequisiteLoading)
            loadingProgressList.forEach {
                it.observe(this@ClassSearchSectionActivity, { loading ->
                    findViewById<CourseSearchSectionSearchActivityView>(R.id.courseSearchSectionSearchActivityView).setSwipeRefreshLayoutLoading(
                        loading
                    )
                })
            }
        }
    }

    // Orders sections by their section number read as an integer.
    private class SectionNumberComparator : Comparator<Section> {
        override fun compare(o1: Section, o2: Section): Int {
            // Numeric order, not string order: section numbers "2", "10" and "1" sort as 1, 2, 10,
            // whereas comparing the strings would give "1", "10", "2".
            return compareValues(o1.sectionNumber.toInt(), o2.sectionNumber.toInt())
        }
    }
}
