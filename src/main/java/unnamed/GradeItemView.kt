/*
 * Renders one course row in an inflated layout, for either of two kinds of item. A semester
 * grade's survey state decides the grade text, its colour, the arrow and the click, while a
 * curriculum course is never clickable. The layout is inflated in init, so both bind methods can
 * look up their views straight away. Each bind rewrites every field and the click listener, so a
 * reused view keeps nothing from its previous item.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class GradeItemView(context: Context) : ConstraintLayout(context) {

    /**
     * Resolved once per view, at construction.
     */
    private val defaultColor = MaterialPalette().shade500

    init {
        inflateLayout(this, LayoutIds.view_grade_item)
    }

    fun bind(
        semesterGrade: AcademicRecordSemesterGrade,
        onSurveyClicked: (AcademicRecordSemesterGrade) -> Unit
    ) {
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).text = semesterGrade.code
        findViewById<USparkTextView>(ViewIds2.tvCredit).text =
            context.resources.getString(StringIds.course_credit, semesterGrade.credit)

        findViewById<USparkTextView>(ViewIds2.tvCourseTitle).text = semesterGrade.displayName
        findViewById<USparkTextView>(ViewIds2.tvGrade)
            .apply {
                // Survey-pending takes priority over a blank grade, and DPU_PLUS never shows
                // pending. Example: an unsurveyed grade B shows the pending text under another
                // theme, but shows B under DPU_PLUS.
                text =
                    if (!semesterGrade.isSurveyed && AppConfig.theme != FontTheme.DPU_PLUS) {
                        resources.getString(StringIds.grade_survey_pending)
                    } else if (semesterGrade.grade.isBlank()) {
                        resources.getString(StringIds.grade_not_available)
                    } else {
                        semesterGrade.grade
                    }
                setTextColor(
                    if (semesterGrade.grade.isBlank() || (!semesterGrade.isSurveyed && AppConfig.theme != FontTheme.DPU_PLUS)) {
                        ContextCompat.getColor(context, ColorRes.text_disabled)
                    } else {
                        defaultColor
                    }
                )
            }

        // The arrow and the survey click only apply while the survey is still open
        when (semesterGrade.isSurveyed || AppConfig.theme == FontTheme.DPU_PLUS) {
            true -> {
                findViewById<ImageView>(ViewIds2.ivArrow).setVisibility(GONE)
                // A no-op listener is set rather than none, so it replaces any survey listener
                // left by an earlier bind.
                setOnClickListener(NoOpClickListener)
            }

            false -> {
                findViewById<ImageView>(ViewIds2.ivArrow).setVisibility(VISIBLE)
                // The listener captures this semesterGrade, so a click reports the item that was
                // bound last.
                setOnClickListener(SurveyClickListener(onSurveyClicked, semesterGrade))
            }
        }
    }

    /**
     * One course of the curriculum: its code, credits and name, and its grade, or its standing
     * when it has none yet.
     */
    fun bindCourse(course: CurriculumCourse) {
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).text = course.code
        findViewById<USparkTextView>(ViewIds2.tvCredit).text =
            context.resources.getString(StringIds.course_credit, course.credit)
        findViewById<USparkTextView>(ViewIds2.tvCourseTitle).text = course.name
        findViewById<USparkTextView>(ViewIds2.tvGrade).apply {
            // A null or blank grade falls back to status, and a null status falls back to an empty
            // string.
            text = course.grade.takeUnless { it.isNullOrBlank() } ?: course.status.orEmpty()
            setTextColor(
                if (course.grade.isNullOrBlank()) ContextCompat.getColor(context, ColorRes.text_disabled) else defaultColor
            )
        }
        findViewById<ImageView>(ViewIds2.ivArrow).visibility = GONE
        setOnClickListener(NoOpClickListener)
    }

    private object NoOpClickListener : OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    private class SurveyClickListener(
        private val onSurveyClicked: (AcademicRecordSemesterGrade) -> Unit,
        private val semesterGrade: AcademicRecordSemesterGrade
    ) : OnClickListener {
        override fun onClick(p0: View?) {
            onSurveyClicked(semesterGrade)
        }
    }
}
