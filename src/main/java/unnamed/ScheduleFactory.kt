package unnamed

/**
 * A schedule that exists only on the device: a generated or favourite planned schedule, or the
 * single section drawn in the section detail. It carries its courses and flags and no semester,
 * payment or status.
 */
fun Schedule(
    isFavorite: Boolean = false,
    isExamConflicted: Boolean = false,
    examinations: List<ExaminationInfo>
): Schedule = Schedule(
    "", 0L, false, false, false, false, 0, isFavorite, isExamConflicted, examinations,
    "", "", "", "", "", "", null, emptyList(), "", ""
)
