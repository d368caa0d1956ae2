/*
 * Prerequisites with no courses are dropped, and each course reads as its code and localised name,
 * trimmed. For example, [X, Y] and [Z] give two lines, the first joining X and Y with the or-text.
 */
package unnamed

import android.content.Context
import edu.au.auspark.R

/**
 * The prerequisites of a course as one text: one line for each prerequisite, its courses joined
 * by "or" (any one of them fulfils it); a text saying there are none when the list is empty.
 */
fun List<Prerequisite>.toPrerequisiteText(context: Context): String {
    val lines = filter { it.courses.isNotEmpty() }.map { prerequisite ->
        prerequisite.courses.joinToString(context.getString(R.string.course_search_prerequisite_or)) {
            "${it.code} ${it.localizedName}".trim()
        }
    }
    return if (lines.isEmpty()) context.getString(R.string.course_search_prerequisite_none) else lines.joinToString("\n")
}
