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
