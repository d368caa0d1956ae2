/*
 * Fills a course-section detail screen from one inflated layout: a course header, then section
 * data shown as a seat indicator, a schedule chart, a list of class-detail rows, two exam-date
 * fields and an optional remark. setCourseInfo and setSectionInfo write separate views, so they
 * can be called in either order. setSectionInfo clears the class-detail list before refilling it,
 * so calling it again does not duplicate rows.
 */
package whiz.u.library.widget.course_search.section_detail

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import unnamed.ColorIds
import unnamed.ColorPalette
import unnamed.ClassDetailView2
import unnamed.Section
import unnamed.DrawableIds
import unnamed.ExaminationInfo
import unnamed.LayoutIds
import unnamed.Schedule
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.dpToPx
import unnamed.getDayName
import unnamed.inflate
import whiz.u.library.widget.general.USparkTextView
import whiz.u.library.widget.planner.schedule.ScheduleSeatItemView
import whiz.u.library.widget.schedule.ScheduleView

class CourseSearchSectionDetailActivityView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        inflate(LayoutIds.view_course_search_section_detail_activity)
    }

    fun setCourseInfo(courseCode: String, courseName: String, credit: Double, registrationCredit: Double) {
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).apply {
            text = courseCode
        }
        findViewById<USparkTextView>(ViewIds2.tvCredit).apply {
            text = resources.getString(StringIds.credit_format, credit, registrationCredit)
        }
        findViewById<USparkTextView>(ViewIds2.tvCourseName).apply {
            // Upper-casing uses the device's default locale, so case mapping follows the user's
            // language settings.
            text = courseName.uppercase(Locale.getDefault())
        }
    }

    fun setSectionInfo(section: Section, prerequisiteText: String) {
        findViewById<USparkTextView>(ViewIds2.tvPrerequisite).apply {
            text = prerequisiteText
        }
        findViewById<USparkTextView>(ViewIds2.tvSection).apply {
            text = resources.getString(StringIds.section_format, section.sectionNumber)
        }

        findViewById<ScheduleSeatItemView>(ViewIds2.viewScheduleSeat).apply {
            val color = ContextCompat.getColor(context, ColorIds.schedule_seat)
            // Integer.toHexString writes the ARGB int without zero padding: opaque red 0xFFFF0000
            // gives "#ffff0000", while a color whose alpha byte is zero gives fewer than eight
            // digits.
            val hexColor = "#${Integer.toHexString(color)}"
            initializeSeatAvailable(section.seatAvailable(), hexColor)
        }

        // The chart draws all of the section's class details as a single examination entry in the
        // primary palette tone.
        val color = ColorPalette.PrimaryPalette().tone
        val hexColor = "#${Integer.toHexString(color)}"

        findViewById<ScheduleView>(ViewIds2.viewSchedule).apply {
            val scheduleForGraph = Schedule(
                examinations = listOf(
                    ExaminationInfo(color = hexColor, classDetail = section.getClassDetail())
                )
            )
            setSchedule(scheduleForGraph)
        }

        findViewById<LinearLayout>(ViewIds2.llClassDetail).apply {
            // Emptying the container first keeps rows from piling up when the section is bound
            // again.
            removeAllViews()
            // Rows are sorted by sortOrder, and the index picks the background. With three rows
            // the backgrounds are first, middle and last. With one row the size check runs before
            // the index check, so it gets the single background, not the first.
            section.getClassDetail().sortedWith(compareBy { it.sortOrder }).forEachIndexed { index, it ->
                val classSectionItem = ClassDetailView2(context).apply {
                    bindClassDetail(it)
                    setPadding(16.dpToPx(context), 0, 0, 0)
                    background = when {
                        section.getClassDetail().size == 1 -> {
                            ContextCompat.getDrawable(context, DrawableIds.bg_class_detail_single)
                        }
                        index == 0 -> {
                            ContextCompat.getDrawable(context, DrawableIds.bg_class_detail_first)
                        }
                        index == section.getClassDetail().size - 1 -> {
                            ContextCompat.getDrawable(context, DrawableIds.bg_class_detail_last)
                        }
                        else -> {
                            ContextCompat.getDrawable(context, DrawableIds.bg_class_detail_middle)
                        }
                    }
                }

                addView(classSectionItem)
            }
        }

        // The midterm field shows the lecture time's day name and the final field shows the
        // laboratory's. If either time is null, the text is set to null and the field shows
        // nothing.
        findViewById<USparkTextView>(ViewIds2.tvMidtermDateTime).text = section.getTimeSction().lecture?.getDayName(context)
        findViewById<USparkTextView>(ViewIds2.tvFinalDateTime).text = section.getTimeSction().laboratory?.getDayName(context)

        // If a formatted value equals the exam_date_empty_value string, it is replaced with the
        // exam_date_not_available text.
        if (findViewById<USparkTextView>(ViewIds2.tvMidtermDateTime).text == resources.getString(StringIds.exam_date_empty_value)) findViewById<USparkTextView>(ViewIds2.tvMidtermDateTime).text = resources.getString(StringIds.exam_date_not_available)
        if (findViewById<USparkTextView>(ViewIds2.tvFinalDateTime).text == resources.getString(StringIds.exam_date_empty_value)) findViewById<USparkTextView>(ViewIds2.tvFinalDateTime).text = resources.getString(StringIds.exam_date_not_available)

        // With no examination date, both the remark and its title are hidden. Otherwise the remark
        // shows the date text.
        if (section.getExaminationDate().isEmpty()) {
            findViewById<USparkTextView>(ViewIds2.tvRemark).visibility = GONE
            findViewById<USparkTextView>(ViewIds2.tvRemarkTitle).visibility = GONE
        } else {
            findViewById<USparkTextView>(ViewIds2.tvRemark).apply {
                text = section.getExaminationDate()
            }
        }
    }
}
