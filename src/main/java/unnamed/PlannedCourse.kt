package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A course in a study plan: the course, the ids of the sections chosen for it (the planner edits
 * this list in place), how many of its sections are open, and its advising badge and label.
 */
class PlannedCourse(
    @SerializedName("course") val course: Course = Course(),
    @SerializedName("sectionIds") val sections: MutableList<Long> = mutableListOf(),
    @SerializedName("sectionAvailableCount") val sectionAvailableCount: Int = 0,
    @SerializedName("badgeType") val badgeType: String? = null,
    @SerializedName("label") var label: String = "",
    @SerializedName("isPaid") val isPaid: Boolean = false,
) {
    /** The chosen section ids; the same list as [sections]. */
    val sectionIds: MutableList<Long> get() = sections
}
