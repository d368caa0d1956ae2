/*
 * Shows the details of one section, as picked on the previous screen. Course header values and the
 * prerequisite text come from intent extras and are shown as they arrive. The section itself is
 * loaded through the view model by semester, course and section id. Results, loading flags and
 * errors arrive through LiveData observers. An error is reported but leaves the screen open.
 */
package edu.au.auspark.presentation.class_search.section_detail

import android.os.Bundle
import edu.au.auspark.R
import unnamed.PinLockActivity
import unnamed.SectionDetailViewModel
import unnamed.getViewModel
import unnamed.handleApiError
import whiz.u.library.widget.course_search.section_detail.CourseSearchSectionDetailActivityView

class SectionDetailActivity : PinLockActivity() {

    private val viewModel: SectionDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(SectionDetailViewModel::class, null, null)
    }
    /**
     * Missing extras fall back to 0, 0.0 or an empty string, so a missing id is sent to the load
     * as 0.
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
    private val sectionId: Long by lazy {
        intent.getLongExtra("sectionId", 0L)
    }
    /**
     * The text built by the previous screen is reused here instead of being loaded again.
     */
    private val prerequisiteText: String by lazy {
        intent.getStringExtra("prerequisiteText") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_section_detail)
        setupDetailView()
        observeLoading()
        observeSectionData()
        observeErrors()
        viewModel.loadSectionDetail(
            semesterId = semesterId,
            courseId = courseId,
            sectionId = sectionId
        )
    }

    private fun setupDetailView() {
        // Set before the load starts, so the header is filled while the section is still loading;
        // creditSum is shown as the registration credit.
        findViewById<CourseSearchSectionDetailActivityView>(R.id.courseSearchSectionDetailActivityView).setCourseInfo(
            courseCode = courseCode,
            courseName = courseName,
            credit = credit,
            registrationCredit = creditSum
        )
    }

    private fun observeSectionData() {
        viewModel.sectionDetail.observe(this) { section ->
            if (section != null) {
                findViewById<CourseSearchSectionDetailActivityView>(R.id.courseSearchSectionDetailActivityView).setSectionInfo(
                    section = section,
                    prerequisiteText = prerequisiteText
                )
            }
        }
    }

    private fun observeErrors() {
        viewModel.sectionError.observe(this) { error ->
            if (error != null) {
                // No callback is passed, unlike the sections error on the list screen, so this
                // screen stays open after an error.
                handleApiError(error)
            }
        }
    }

    private fun observeLoading() {
        viewModel.state.apply {
            sectionDetailLoading.observe(this@SectionDetailActivity, { loading ->
                if (loading == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            })
        }
    }
}
