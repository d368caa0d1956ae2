/*
 * The language is a string kept in a preferences file named USparkApp.languageKey, under that same
 * key. onCreate records the language the activity starts with, and onResume compares it with the
 * stored one. setLanguage writes a new value and recreates. createConfiguration copies the current
 * configuration with the stored locale, and wrapBaseContext builds a context from it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import edu.au.auspark.USparkApp
import java.util.Locale

/**
 * Keeps an activity in the language stored under USparkApp.languageKey (default
 * USparkApp.defaultLanguage). Changing the language recreates the activity; an activity that was
 * created in another language than the stored one is recreated when it resumes.
 */
class LocaleDelegate(private val activity: Activity) {
    private var host: LocaleHost? = null
    /**
     * Null until onCreate runs, which keeps onResume from recreating.
     */
    private var createdLanguage: String? = null

    fun attachHost(host: LocaleHost) {
        this.host = host
    }

    fun onCreate() {
        createdLanguage = storedLanguage(activity)
    }

    fun onResume(context: Context) {
        if (createdLanguage != null && createdLanguage != storedLanguage(context)) {
            activity.recreate()
        }
    }

    fun setLanguage(context: Context, language: String) {
        // Choosing the current language does nothing: no callbacks and no recreate.
        if (language == storedLanguage(context)) return
        // The host hears onLocaleChanging before the write and onLocaleChanged after recreate is
        // requested, both within this call.
        host?.onLocaleChanging()
        context.getSharedPreferences(USparkApp.languageKey, Context.MODE_PRIVATE).edit()
            .putString(USparkApp.languageKey, language).apply()
        activity.recreate()
        host?.onLocaleChanged()
    }

    fun createConfiguration(context: Context): Configuration =
        Configuration(context.resources.configuration).apply { setLocale(Locale(storedLanguage(context))) }

    fun wrapBaseContext(context: Context): Context = context.createConfigurationContext(createConfiguration(context))

    fun localizeContext(context: Context): Context = context

    fun localizeResources(resources: Resources): Resources = resources

    companion object {
        fun storedLanguage(context: Context): String =
            context.getSharedPreferences(USparkApp.languageKey, Context.MODE_PRIVATE)
                .getString(USparkApp.languageKey, null) ?: USparkApp.defaultLanguage
    }
}
