/*
 * Stores each value as Gson JSON under its key in shared preferences, with its save time in
 * milliseconds under the key plus "SavedAt". Only the student profile goes through the context's
 * getStudent and setStudent instead. A read gives null when the key is absent or the JSON fails to
 * parse.
 */
package unnamed

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * What DataRepository2 keeps between launches: the student, the menu, the grades by semester and
 * the curriculum, each with the time it was saved. It lives in the "student" preferences, which
 * logging out clears.
 */
class LocalCache(private val context: Context) {
    private val preferences get() = context.getSharedPreferences("student", Context.MODE_PRIVATE)
    private val gson = GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter()).create()

    /**
     * A parse failure becomes null, so a stored value that no longer matches its type reads as
     * absent instead of crashing.
     */
    private fun <T> read(key: String, type: java.lang.reflect.Type): T? = try {
        preferences.getString(key, null)?.let { gson.fromJson<T>(it, type) }
    } catch (e: Exception) {
        null
    }

    private fun write(key: String, value: Any) {
        // Value and time go through one editor and one apply, so they are written together; apply
        // writes to disk in the background.
        preferences.edit().putString(key, gson.toJson(value)).putLong(key + "SavedAt", System.currentTimeMillis()).apply()
    }

    /**
     * A missing time reads as the default 0, and only a positive time becomes a Date.
     */
    private fun savedAt(key: String): Date? = preferences.getLong(key + "SavedAt", 0L).takeIf { it > 0 }?.let { Date(it) }

    fun getStudentProfile(): StudentProfile? = context.getStudent()

    fun saveStudentProfile(profile: StudentProfile) = context.setStudent(profile)

    fun getMenu(): MenuResponse? = read("menu", MenuResponse::class.java)

    fun saveMenu(menu: MenuResponse) = write("menu", menu)

    fun getSemesters(): List<AcademicRecordSemester>? = read("gradeBySemester", object : TypeToken<List<AcademicRecordSemester>>() {}.type)

    fun saveSemesters(semesters: List<AcademicRecordSemester>) = write("gradeBySemester", semesters)

    fun getSemestersSavedAt(): Date? = savedAt("gradeBySemester")

    fun getCurriculum(): Curriculum? = read("curriculum", Curriculum::class.java)

    fun saveCurriculum(curriculum: Curriculum) = write("curriculum", curriculum)

    fun getCurriculumSavedAt(): Date? = savedAt("curriculum")
}
