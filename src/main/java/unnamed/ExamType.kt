/*
 * Ranks calendar day kinds and maps a backend type string onto them.
 */
package unnamed

/**
 * The kinds of academic calendar days, by how much they matter: where two events share a day,
 * the calendar marks the day with the higher [value].
 */
enum class ExamType(val value: Int) {
    EVENT(0),
    REGISTRATION(1),
    CLASS(2),
    EXAM(3),
    HOLIDAY(4),
}

/** Reads an academic calendar event's type, e.g. "holiday"; an unknown type is a plain event. */
object TermParser {

    /**
     * Matches the constant's name ignoring case, so "Exam" gives EXAM; null or unknown text gives
     * EVENT.
     */
    fun parse(type: String?): ExamType =
        ExamType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: ExamType.EVENT
}
