/*
 * Remembers a locale, the default one until setLocale is called, and builds contexts whose
 * configuration carries it; setLocale also sets the JVM default, which LocalizedTextKt reads.
 */
package unnamed

import android.content.Context
import java.util.Locale

/** Puts a locale on a context, as USparkApp does with its base context. */
class LocaleHelper {
    private var locale: Locale = Locale.getDefault()

    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
    }

    fun wrap(context: Context): Context {
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
