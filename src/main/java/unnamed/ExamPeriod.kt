package unnamed

/**
 * Represents the different periods of examinations within an academic term.
 *
 * This enum serves as a type-safe way to represent different examination periods
 * together with their string representations.
 */
enum class ExamPeriod(val period: String) {
    /**
     * Represents the midterm examination period.
     *
     * The string representation of this period is "m".
     */
    MIDTERM("m"),

    /**
     * Represents the final examination period.
     *
     * The string representation of this period is "f".
     */
    FINAL("f");
}
