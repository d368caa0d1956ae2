package unnamed

/**
 * Lazy thread safety modes
 */
enum class LazyMode {
    /**
     * Uses the same three names, in the same order, as Kotlin's LazyThreadSafetyMode.
     */
    SYNCHRONIZED,

    PUBLICATION,

    NONE
}
