/*
 * Keeps one Schedule as Gson JSON under "registrationResult" and its save time in milliseconds
 * under "registrationResultSavedAt". These sit in the same "student" preferences as LocalCache,
 * whose keys differ. JSON that fails to parse reads as null.
 */
package unnamed

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.Date

/**
 * What the planner keeps between launches: the last registration result, with the time it was
 * saved. It lives in the "student" preferences, which logging out clears.
 */
class LocalDataSource(private val context: Context) {
    private val preferences get() = context.getSharedPreferences("student", Context.MODE_PRIVATE)
    private val gson = GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter()).create()

    fun getCachedSchedule(): Schedule? = try {
        preferences.getString(KEY, null)?.let { gson.fromJson(it, Schedule::class.java) }
    } catch (e: Exception) {
        null
    }

    fun saveSchedule(schedule: Schedule) {
        preferences.edit().putString(KEY, gson.toJson(schedule)).putLong(KEY + "SavedAt", System.currentTimeMillis()).apply()
    }

    /**
     * A missing time reads as 0 and gives null, so there is no date until the first save.
     */
    fun getLastUpdated(): Date? = preferences.getLong(KEY + "SavedAt", 0L).takeIf { it > 0 }?.let { Date(it) }

    private companion object {
        const val KEY = "registrationResult"
    }
}
