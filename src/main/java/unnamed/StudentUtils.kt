/*
 * Both checks trim and lower-case the nationality first, so " Thai " and "THA" count, while a
 * blank value matches neither.
 */
package unnamed

/** Rules about a student that depend on the nationality the backend gives. */
object StudentUtils {

    @JvmStatic
    fun isThaiStudent(student: StudentProfile): Boolean =
        student.nationality.trim().lowercase() in setOf("th", "tha", "thai")

    @JvmStatic
    fun isChineseStudent(student: StudentProfile): Boolean =
        student.nationality.trim().lowercase() in setOf("cn", "chn", "chinese")
}
