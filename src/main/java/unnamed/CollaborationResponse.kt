package unnamed

/** GET v3/classgroups: the student's class groups of the current [semester] of [year]. */
class CollaborationResponse(
    val semester: Int = 0,
    val year: Int = 0,
    val classGroups: List<ClassGroup> = emptyList(),
)
