/*
 * Base activity that guards the app with a pin code. Its lifecycle callbacks share a preferences
 * file holding the pin, a "required" flag and the last leaving time, along with app-wide flags.
 * onPause clears the enabled flag. onWindowFocusChanged then records the leaving time and marks
 * the pin as required. onResume opens the pin screen once the configured period has passed.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import edu.au.auspark.R
import edu.au.auspark.USparkApp
import edu.au.auspark.presentation.pin_code.PinCodeActivity
import java.util.Calendar
import java.util.Locale
import whiz.u.library.utility.loadAppSetting
import unnamed.StudentSessionKt.getStudent

open class PinLockActivity : LocalizedActivity() {

    /**
     * Set when the loading dialog is dismissed. While it is set, onResume skips the pin check.
     */
    private var dismissed = false

    companion object {
        // Intentionally a no-op.
        @JvmStatic
        fun consumeFlag(autologin: Boolean) {

        }
    }

    val profile by lazy {
        getStudent(this)
    }

    val utility by lazy {
        loadAppSetting(this)
    }
    /**
     * A single lazily created editor is reused, and every write batch ends with apply(), which
     * saves asynchronously.
     */
    private val editor by lazy {
        getSharedPreferences(AppConfig.pincodeSettingKey, Context.MODE_PRIVATE).edit()
    }

    val loadingDialog: ProgressDialog by lazy {
        AlertDialogFactory.progressDialog(
            this,
            getString(R.string.loading_dialog_title)
        ) {
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
            setOnDismissListener { dismissed = true }
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (USparkApp.appDarkMode) {
            USparkApp.appDarkMode = false
        } else {
            USparkApp.tablet =
                newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
        if (AppConfig.pinCodeRequired) {
            // While the pin is required, the new night setting is applied app-wide and the
            // activity is recreated. UI_MODE_NIGHT_UNDEFINED matches neither branch.
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppConfig.biometricEnabled = false
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    recreate()
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    AppConfig.biometricEnabled = true
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    recreate()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.initialize(this)
        UserTracking.setUserId(getLoginData()?.userId ?: "")
        val pinCode = getSharedPreferences(
            AppConfig.pincodeSettingKey,
            Context.MODE_PRIVATE
        ).getString(AppConfig.pinCodeKey, "") ?: ""
        val required = getSharedPreferences(
            AppConfig.pincodeSettingKey,
            Context.MODE_PRIVATE
        ).getBoolean(AppConfig.pinCodeRequiredKey, false)
        // The pin screen opens only when a pin is stored, the saved required flag is true and the
        // app-wide enabled flag is on. When that flag is off, the saved required flag is reset
        // instead.
        if (!pinCode.isBlank() && required && USparkApp.enabled) {
            openPinCode()
        } else if (!USparkApp.enabled) {
            editor.apply {
                putBoolean(AppConfig.pinCodeRequiredKey, false)
                apply()
            }
        }
    }

    override fun onDestroy() {
        editor.apply {
            putBoolean(AppConfig.pinCodeRequiredKey, false)
            putLong(USparkApp.latestLeavingTimeKey, Calendar.getInstance().timeInMillis)
            apply()
        }
        super.onDestroy()
    }

    override fun onPause() {
        USparkApp.enabled = false
        super.onPause()
    }

    override fun onResume() {
        USparkApp.enabled = true
        val localeLang: String? = loadAppSetting(this).language
        // Any language other than the Chinese code falls back to English.
        val locale = if (localeLang == AppConfig.chineseLanguageCode) Locale.CHINA else Locale("en")
        Locale.setDefault(locale)
        val required = getSharedPreferences(
            AppConfig.pincodeSettingKey,
            Context.MODE_PRIVATE
        ).getBoolean(AppConfig.pinCodeRequiredKey, false)
        // Ask for the pin code again when the app was away longer than the configured period.
        if (!AppConfig.featurePreviewEnabled && required && !dismissed) {
            // The stored duration is multiplied by 1000 to compare against millisecond timestamps.
            // With the default of 2, an absence of 3000 ms gives 3000 > 2000, which opens the pin
            // screen.
            val period = getSharedPreferences(
                AppConfig.pinCodeDurationKey,
                Context.MODE_PRIVATE
            ).getLong(AppConfig.durationKey, 2) * 1000
            val latestTime = getSharedPreferences(
                AppConfig.pincodeSettingKey,
                Context.MODE_PRIVATE
            ).getLong(USparkApp.latestLeavingTimeKey, 0)
            val now = Calendar.getInstance()
            if (now.timeInMillis - latestTime > period) {
                openPinCode()
            }
            // The required flag is cleared whether or not the pin screen opened, so each absence
            // is checked once.
            editor.apply {
                putBoolean(AppConfig.pinCodeRequiredKey, false)
                apply()
            }
        }
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val pinCode = getSharedPreferences(
            AppConfig.pincodeSettingKey,
            Context.MODE_PRIVATE
        ).getString(AppConfig.pinCodeKey, "") ?: ""
        // Remember when the app went to the background so the pin code can be requested later.
        if (!hasFocus && !pinCode.isBlank()) {
            // Losing focus after onPause counts as leaving the app, so the required flag and
            // leaving time are saved and the reset below is skipped.
            if (!USparkApp.enabled) {
                editor.apply {
                    putBoolean(AppConfig.pinCodeRequiredKey, true)
                    putLong(USparkApp.latestLeavingTimeKey, Calendar.getInstance().timeInMillis)
                    apply()
                }
                return
            }
        }
        if (dismissed) {
            dismissed = false
        }
        // Every other focus change clears the required flag and refreshes the leaving time.
        editor.apply {
            putBoolean(AppConfig.pinCodeRequiredKey, false)
            putLong(USparkApp.latestLeavingTimeKey, Calendar.getInstance().timeInMillis)
            apply()
        }
    }

    fun openPinCode() {
        // While featurePreviewEnabled stays set, repeated calls start no further pin screens.
        if (!AppConfig.featurePreviewEnabled) {
            AppConfig.featurePreviewEnabled = true
            val intent = Intent(this, PinCodeActivity::class.java)
            intent.putExtra("pinCodeActivityType", OperationType.VALIDATE)
            // With no profile, these extras are null.
            intent.putExtra("firstName", profile?.firstName)
            intent.putExtra("profileImage", profile?.profileImage)
            intent.putExtra("gender", profile?.gender)
            startActivity(intent)
        }
    }

}
