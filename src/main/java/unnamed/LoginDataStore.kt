/*
 * Keeps the login session as Gson JSON in private shared preferences. The same config key names
 * both the preferences file and the entry, so reading and saving must agree on it.
 */
@file:JvmName("LoginDataStore")

package unnamed

import android.content.Context

/** The stored session, or null when nobody is logged in or it cannot be read. */
fun Context.getLoginData(): LoginData? {
    val key = AppConfig.authenticationInformationKey
    val json = getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, "")
    // A missing or blank entry means nobody is logged in, so nothing is parsed.
    if (json.isNullOrBlank()) return null
    return try {
        com.google.gson.Gson().fromJson(json, LoginData::class.java)
    } catch (e: Exception) {
        // Malformed JSON is treated like a missing session.
        null
    }
}

fun Context.saveLoginData(loginData: LoginData) {
    val key = AppConfig.authenticationInformationKey
    getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, GsonExtensionsKt.toJson(loginData)).apply()
}
