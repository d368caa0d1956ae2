/*
 * Parses the stored JSON with Gson, using a date adapter and an ISO-like date format, and turns
 * any failure into null.
 */
package unnamed

import android.content.Context
import com.google.gson.GsonBuilder

/**
 * The logged-in student as the "student" preferences keep it (see StudentSessionKt.getStudent),
 * or null when none is stored or it can't be read. Read here directly, so view helpers need
 * nothing of the session code.
 */
fun loadProfile(context: Context): StudentProfile? {
    val json = context.getSharedPreferences("student", Context.MODE_PRIVATE).getString("student", "")
    // The "" default also covers a missing key, so a blank or absent entry returns null without
    // parsing.
    if (json.isNullOrBlank()) return null
    // Any exception from parsing, such as a date that can't be read, lands in the catch, so one
    // bad field makes the whole profile null.
    return try {
        GsonBuilder()
            .registerTypeAdapterFactory(DateTypeAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
            .fromJson(json, StudentProfile::class.java)
    } catch (e: Exception) {
        null
    }
}
