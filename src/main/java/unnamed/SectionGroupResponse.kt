package unnamed

/** A class group as the post screens keep it (the current class of the post list). */
typealias SectionGroupResponse = ClassGroup
