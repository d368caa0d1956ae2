/*
 * Turns a row's top and last flags into the string of a ListPosition.
 */
package unnamed

/** Where a row sits in its run of rows between two headers, as a [ListPosition] value. */
object ListPositionResolver {

    fun resolve(isLast: Boolean, isTop: Boolean): String = when {
        // Tested first so a run of one row, both top and last, is SINGLE.
        isTop && isLast -> ListPosition.SINGLE
        isTop -> ListPosition.FIRST
        isLast -> ListPosition.LAST
        else -> ListPosition.MIDDLE
    }.position
}
