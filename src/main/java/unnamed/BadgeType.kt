package unnamed

/**
 * Badge Type enum
 */
enum class BadgeType(val type: String) {
    /**
     * Each type is keyed by a distinct one-letter code.
     */
    LOCKED("l"),
    RECOMMENDED("r"),
    REQUIRED("q"),
    IELTS("e")
}
