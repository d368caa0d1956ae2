package unnamed

/**
 * A course of the curriculum with the student's standing in it (required, passed, grade): the
 * class CourseItem, whose printed name is CurriculumCourse. Java code names it CourseItem.
 */
typealias CurriculumCourse = CourseItem
