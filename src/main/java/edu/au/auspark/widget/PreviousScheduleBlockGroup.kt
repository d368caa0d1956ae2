/*
 * A vertical container that renders one PreviousScheduleBlock per enrollment semester. Callers
 * pass the list and a String callback to bindSemesters, which stores both and rebuilds the
 * children. Each block gets its own semester and the shared callback, so the block decides which
 * String it passes when tapped.
 */
package edu.au.auspark.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import edu.au.auspark.R
import unnamed.EnrollmentSemester
import unnamed.PreviousScheduleBlock
import unnamed.inflateInto

class PreviousScheduleBlockGroup(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var enrollmentSemesterList: List<EnrollmentSemester> = emptyList()
    /**
     * This is only assigned in bindSemesters, which assigns it before renderSemesters reads it.
     */
    private lateinit var navigateToPreviousScheduleDetail: (String) -> Unit

    init {
        inflateInto(R.layout.view_previous_schedule_block_group)
    }

    fun bindSemesters(
        enrollmentSemesterList: List<EnrollmentSemester>,
        navigateToPreviousScheduleDetail: (String) -> Unit
    ) {
        this.enrollmentSemesterList = enrollmentSemesterList
        this.navigateToPreviousScheduleDetail = navigateToPreviousScheduleDetail
        renderSemesters()
    }

    private fun renderSemesters() {
        // Clearing first keeps rebinding stable: binding three semesters twice leaves three
        // blocks, not six. An empty list leaves the container empty.
        findViewById<LinearLayout>(R.id.blockLinearLayout).removeAllViews()
        enrollmentSemesterList.forEach {
            findViewById<LinearLayout>(R.id.blockLinearLayout).addView(
                PreviousScheduleBlock(context).apply {
                    bind(it, navigateToPreviousScheduleDetail)
                }
            )
        }
    }
}
