package unnamed

/**
 * Each entry maps to a distinct lowercase string held in position.
 */
enum class ListPosition(val position: String) {
    FIRST("first"),
    MIDDLE("middle"),
    SINGLE("single"),
    LAST("last")
}

/**
 * Where a row stands in its group of rows between headers, as a [ListPosition.position]: alone,
 * first, last or in the middle.
 */
fun getListPosition(isBelowAlsoHeader: Boolean, isAboveAlsoHeader: Boolean): String = when {
    isAboveAlsoHeader && isBelowAlsoHeader -> ListPosition.SINGLE.position
    isAboveAlsoHeader -> ListPosition.FIRST.position
    isBelowAlsoHeader -> ListPosition.LAST.position
    else -> ListPosition.MIDDLE.position
}
