/*
 * Inflates view_course_item. setData fills it from a Course: the first case-insensitive match of
 * the keyword in the code and the name is shown in bold, the status appears only when flaggedType
 * has text, the check mark follows isSelected, and a click hands the course to the callback. The
 * list calls the remaining helpers to set each row's divider, its position in its group and its
 * tinted background.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import whiz.u.library.widget.general.USparkTextView

/**
 * One course of the course search: code, name and credit, with the searched text in bold, the
 * advising status of an advised course and a check mark when the course is already chosen.
 */
class CourseItemView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, R.layout.view_course_item)
    }

    fun setData(course: Course, keyword: String, onCourseClicked: (Course) -> Unit) {
        findViewById<USparkTextView>(R.id.tvCourseCode).text = course.code.withBold(keyword)
        findViewById<USparkTextView>(R.id.tvCourseName).text = course.localizedName.withBold(keyword)
        findViewById<USparkTextView>(R.id.tvCredit).text =
            resources.getString(StringIds.course_credit_detail, course.credit, course.creditSum)
        findViewById<USparkTextView>(R.id.tvStatus).apply {
            val status = course.flaggedType
            // Visibility is set both ways because rows are reused, so a blank status hides a
            // status left from an earlier course.
            visibility = if (status.isNullOrBlank()) View.GONE else View.VISIBLE
            text = status
        }
        findViewById<ImageView>(R.id.ivCheck).visibility = if (course.isSelected) View.VISIBLE else View.GONE
        // The listener is replaced on each bind, so a click reports the course currently shown.
        setOnClickListener { onCourseClicked(course) }
    }

    fun hideDivider() {
        findViewById<View>(R.id.vDivider).visibility = View.GONE
    }

    /**
     * Where the row sits in its group: a header above and below makes it the only one, a header
     * above the first and a header below the last.
     */
    fun getListItemPosition(isNextRowTitle: Boolean, isLastRowTitle: Boolean): String = when {
        // Both flags are checked first. Otherwise a row between two headers would be taken as
        // FIRST. Example: isNextRowTitle true with isLastRowTitle false gives LAST.
        isNextRowTitle && isLastRowTitle -> ListPosition.SINGLE.position
        isLastRowTitle -> ListPosition.FIRST.position
        isNextRowTitle -> ListPosition.LAST.position
        else -> ListPosition.MIDDLE.position
    }

    /** The row's card background in the surface colour of the current theme. */
    fun setDarkModeBackground(drawable: Drawable) {
        // mutate gives this row its own drawable state, so the tint does not change other
        // drawables loaded from the same resource.
        val tinted = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(tinted, ColorPalette.LightSurfacePalette().tone)
        background = tinted
    }

    private fun String.withBold(keyword: String): CharSequence {
        // A blank keyword leaves the text plain.
        val start = if (keyword.isBlank()) -1 else indexOf(keyword, ignoreCase = true)
        if (start < 0) return this
        return SpannableString(this).apply {
            // Example: "CS1101" with keyword "s11" gives start 1, so "S11" is bold. Only the first
            // match is marked.
            setSpan(StyleSpan(Typeface.BOLD), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
