/*
 * Sets up the process when the app starts: it reads the API key and the server and socket URLs
 * from native functions, configures the shared ApiClient and AppConfig singletons, starts Koin and
 * installs a security provider. Each native function takes the app's signing hash as its key. The
 * companion holds preference names and keys, plus process-wide mutable state that onCreate fills
 * in. The app registers itself for activity lifecycle callbacks, so every activity resume copies
 * the saved login token into SessionManager and AppConfig. The native library is loaded in the
 * companion's init block, which runs before any external function can be called on an instance.
 */
package edu.au.auspark

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.AppModule
import unnamed.BaseApplication
import unnamed.ErrorLogger
import unnamed.ErrorReporter
import unnamed.FontTheme
import unnamed.LifecycleTracker
import unnamed.LocaleHelper
import unnamed.NetworkModule
import unnamed.SecurityProviderInstaller
import unnamed.SessionManager
import unnamed.StatusCodeRange
import unnamed.ThemeMode
import unnamed.AppHelpersKt.getSigningHash
import unnamed.AppHelpersKt.getThemeMode
import unnamed.isNightMode
import unnamed.getLoginData
import unnamed.StudentSessionKt.sendAuthorizedRequest
import unnamed.statusValidator

class USparkApp : BaseApplication(), Application.ActivityLifecycleCallbacks {
    companion object{
        val storeUrl = "market://details?id=edu.au.auspark"
        /**
         * 10 * 60 * 1000 = 600000 milliseconds, or ten minutes.
         */
        val sessionTimeoutMs = 10*60*1000
        val userSettingPrefName = "UserSetting"
        val apiAppSettingPrefName = "ApiAppSetting"
        val latestLeavingTimeKey = "LatestLeavingTime"
        val defaultLanguage: String = "en"
        val languageKey = "language"
        val debugMode = false
        val passcodeKey = "passcode"
        val fingerprintKey = "fingerprint"
        /**
         * Stays empty until onCreate assigns it from getApiKey. It is private, so other code can
         * read it through getCurrentApiKey but cannot change it.
         */
        private var apiKey = ""
        fun getCurrentApiKey(): String{
            return apiKey
        }
        var enabled: Boolean = true

        /** Whether the phone itself is set to a dark theme. */
        fun isSystemInDarkMode(): Boolean =
            Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        var attendanceSocketUrl: String? = null
        var collaborationSocketUrl: String? = null
        var tablet = false
        var appDarkMode = false
        init {
            // If the library is missing, loadLibrary throws UnsatisfiedLinkError and the app fails
            // when it first touches this class.
            System.loadLibrary("api-url")
        }
    }
    private val localeHelper: LocaleHelper = LocaleHelper()

    /**
     * Implemented in the native library loaded above; each function maps the signing-hash key to a
     * string.
     */
    external fun getApiBaseURL(key:String): String
    external fun getApiKey(key:String): String
    external fun getApiV3BaseURL(key:String): String
    external fun getAttendanceSocketBaseURL(key:String): String
    external fun getCollaborationSocketBaseURL(key:String): String

    override fun attachBaseContext(base: Context) {
        // The locale is applied before super is called, because super stores the wrapped context
        // as the application's base context.
        localeHelper.setLocale(base, Locale.ENGLISH)
        super.attachBaseContext(localeHelper.wrap(base))
    }

    /**
     * These empty overrides exist only to satisfy ActivityLifecycleCallbacks; only
     * onActivityResumed does any work.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        LifecycleTracker.track(this)
        // With no login data, both stores get an empty token, so a logout is picked up on the next
        // resume of any activity.
        val fr = getLoginData()
        SessionManager.saveToken(fr?.accessToken ?: "")
        AppConfig.instance.apply {
            loginToken = fr?.accessToken ?: ""
        }
    }

    override fun onActivityPaused(activity: Activity) {


    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onCreate() {
        super.onCreate()

        // Registering here makes the resume hook fire for every activity in the process.
        registerActivityLifecycleCallbacks(this)
        ErrorReporter.instance.setCollectionEnabled(true)

        tablet = isNightMode(this)

        // Each known theme type sets the AppCompat night mode and the two AppConfig flags. Any
        // other value leaves both as they were.
        val themeMode = getThemeMode(this)
        if(themeMode == ThemeMode.DARK.type){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            AppConfig.instance.apply {
                biometricEnabled = true
                pinCodeRequired = false
            }
        }else if (themeMode == ThemeMode.LIGHT.type) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppConfig.instance.apply {
                biometricEnabled = false
                pinCodeRequired = false
            }
        } else if (themeMode == ThemeMode.AUTO.type) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            AppConfig.instance.apply {
                biometricEnabled = isNightMode(this@USparkApp)
                pinCodeRequired = true
            }
        }

        LifecycleTracker.track(this)
        // apiKey must be set before the ApiClient block below, because that block copies it into
        // the x-api-key header.
        apiKey = getApiKey(getSigningHash(applicationContext))
        attendanceSocketUrl = getAttendanceSocketBaseURL(getSigningHash(applicationContext))
        initDefaults()
        ApiClient.instance.apply{
            baseUrl = getApiBaseURL(getSigningHash(applicationContext))
            headers = mapOf(
                "Content-Type" to "application/json",
                "x-api-key" to apiKey
            )
            // Responses are validated against a status code range built from 200 and 299.
            validator = statusValidator(StatusCodeRange(200, 299))
        }

        AppConfig.instance.apply {
            initialize2(this@USparkApp, getApiBaseURL(getSigningHash(applicationContext)), apiKey)
            // Every request the handler receives, together with its callback, is passed to
            // sendAuthorizedRequest with the application as context.
            refreshTokenHandler = { request, callback ->
                sendAuthorizedRequest(this@USparkApp,request,callback)
            }
            applyTheme(this@USparkApp, FontTheme.AU_SPARK)
            darkModeEnabled = true
            accessToken = getApiV3BaseURL(getSigningHash(applicationContext))
            sessionToken = "https://queue.example"

        }

        // Classes that use `by inject()`, such as the messaging service, depend on Koin having
        // been started here.
        startKoin{
            androidContext(this@USparkApp)
            modules(AppModule.create(), NetworkModule.create())
            androidLogger()
        }

        // Play Services failures are logged through ErrorLogger; any other exception is swallowed,
        // so startup carries on either way.
        try {
            SecurityProviderInstaller.install(applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            ErrorLogger.log(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            ErrorLogger.log(e)
        }catch (e:Exception){
        }

        // Set last in onCreate, so collaborationSocketUrl reads as null to any code that runs
        // earlier.
        collaborationSocketUrl = getCollaborationSocketBaseURL(getSigningHash(applicationContext))
    }
    fun initDefaults() {
        // Place your default value(s) set-up code here.
    }
}
