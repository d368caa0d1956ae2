/*
 * Maps each member-list filter to the id of its radio button.
 */
package unnamed

/** The filters of the member list; each [type] is the id of its radio button. */
enum class MemberFilter(private val type: Int) {
    ALL(R.id.rbAll),
    BATCH(R.id.rbBatch),
    FACULTY(R.id.rbFaculty),
    SECTION(R.id.rbSection);

    /**
     * Exposes the private id, so a checked button can be matched to its filter.
     */
    fun getType(): Int = type
}
