package unnamed

/**
 * What GET v1/menus returns: the sections of the Menu tab with their rows, the term and year shown
 * in the Schedule, Advising and Registration headers, and the semesters the rows open.
 */
data class MenuResponse(
    val sections: List<Section> = emptyList(),
    val schedule: TermYear = TermYear(),
    val advising: TermYear = TermYear(),
    val registration: TermYear = TermYear(),
    val currentSemester: SemesterInfo = SemesterInfo(),
    val registrationSemester: SemesterInfo = SemesterInfo(),
    val advisingSemester: SemesterInfo = SemesterInfo()
) {
    /** A titled group of menu rows; [type] is "Schedule", "Advising", "Registration" or another name. */
    data class Section(
        val type: String = "",
        val title: String = "",
        val items: List<MenuItem2> = emptyList()
    )

    /** The term ([current]) and academic year shown after a section title, e.g. "1/2564". */
    data class TermYear(
        val current: Int = 0,
        val year: Int = 0
    )
}
