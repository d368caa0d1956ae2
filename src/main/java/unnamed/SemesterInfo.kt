package unnamed

import java.util.Date

/**
 * One semester as GET v1/menus names it (the current, registration and advising semesters): its
 * id, term number, academic year (Christian era) and dates. The "student" preferences keep a copy
 * of each for the screens the menu opens.
 */
data class SemesterInfo(
    val id: Long = 0L,
    val term: Int = 0,
    val academicYear: Int = 0,
    val startedAt: Date = Date(0L),
    val endedAt: Date = Date(0L)
)
