/*
 * Opens ClassSearchSectionActivity through an explicit Intent that carries the course's ids, code,
 * name, credit figures and selection mode as extras. The activity must read the same keys with the
 * same types.
 */
package unnamed

import android.content.Context
import android.content.Intent
import edu.au.auspark.presentation.class_search.section.ClassSearchSectionActivity

/**
 * Opens a course found in the course search: the course's page is the list of its sections in
 * the semester, with their seats, times and prerequisites.
 */
object CourseDetailLauncher {

    /**
     * Java callers can call CourseDetailLauncher.open directly, without INSTANCE.
     */
    @JvmStatic
    fun open(
        context: Context,
        semesterId: Long,
        courseId: Long,
        courseCode: String,
        courseName: String,
        credit: Double,
        creditSum: Double,
        isSectionSelection: Boolean
    ) {
        // The ids are put as Long, the credits as Double and the flag as Boolean, so the reading
        // side must use matching getters, such as getLongExtra.
        context.startActivity(
            Intent(context, ClassSearchSectionActivity::class.java)
                .putExtra("semesterId", semesterId)
                .putExtra("courseId", courseId)
                .putExtra("courseCode", courseCode)
                .putExtra("courseName", courseName)
                .putExtra("credit", credit)
                .putExtra("creditSum", creditSum)
                .putExtra("isSectionSelection", isSectionSelection)
        )
    }
}
