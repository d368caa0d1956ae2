/*
 * Puts the section's ids and course data into extras of one intent and starts
 * SectionDetailActivity from the given activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import edu.au.auspark.presentation.class_search.section_detail.SectionDetailActivity

/** Opens the detail of one section of a course, with the course and the prerequisite text it shows. */
object SectionDetailLauncher {

    @JvmStatic
    fun launch(
        activity: Activity,
        semesterId: Long,
        courseId: Long,
        courseCode: String,
        courseName: String,
        credit: Double,
        creditSum: Double,
        sectionId: Long,
        prerequisiteText: String
    ) {
        // The extra keys and types must match what the detail screen reads back. credit and
        // creditSum go as doubles and the ids as longs; reading one with another type gives the
        // default.
        activity.startActivity(
            Intent(activity, SectionDetailActivity::class.java)
                .putExtra("semesterId", semesterId)
                .putExtra("courseId", courseId)
                .putExtra("courseCode", courseCode)
                .putExtra("courseName", courseName)
                .putExtra("credit", credit)
                .putExtra("creditSum", creditSum)
                .putExtra("sectionId", sectionId)
                .putExtra("prerequisiteText", prerequisiteText)
        )
    }
}
