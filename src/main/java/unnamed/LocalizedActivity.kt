/*
 * An abstract activity that sends its contexts, resources and lifecycle steps through a lazily
 * created LocaleDelegate, so its locale can be changed while it runs. On API 17 and above the
 * delegate's configuration is applied as an override configuration. Below that, the base context
 * is wrapped by the delegate instead. Locale callbacks are left empty for subclasses.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * This class allows overriding Locale settings on runtime.
 */
abstract class LocalizedActivity : AppCompatActivity(), LocaleHost {

    /**
     * Lazy, because attachBaseContext needs the delegate before onCreate runs.
     */
    val localeDelegate: LocaleDelegate by lazy { LocaleDelegate(this) }

    override fun attachBaseContext(newBase: Context) {
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            // The override configuration has to be applied before the first resource access.
            applyOverrideConfiguration(localeDelegate.createConfiguration(newBase))
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(localeDelegate.wrapBaseContext(newBase))
        }
    }

    override fun getApplicationContext(): Context {
        return localeDelegate.localizeContext(super.getApplicationContext())
    }

    override fun getBaseContext(): Context {
        return localeDelegate.localizeContext(super.getBaseContext())
    }

    override fun getResources(): Resources {
        return localeDelegate.localizeResources(super.getResources())
    }

    fun setLocale(language: String) = localeDelegate.setLanguage(this, language)

    override fun onLocaleChanging() {}

    override fun onLocaleChanged() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host is attached before the delegate's onCreate, and both run before super.onCreate.
        localeDelegate.attachHost(this)
        localeDelegate.onCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResume(this)
    }
}
