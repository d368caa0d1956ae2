/*
 * Called by LocaleDelegate.setLanguage around storing a new language.
 */
package unnamed

/** An activity whose language LocaleDelegate manages. */
interface LocaleHost {
    fun onLocaleChanging()
    fun onLocaleChanged()
}
