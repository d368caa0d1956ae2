/*
 * Hosts the settings screen with general, security and notification segments, and acts as listener
 * for the menu dialog, security and language fragments. Notification channels are loaded on create
 * and again each time the notification tab is clicked; switch toggles go back through
 * subscribeChannel, whose result is handed to the view. Security actions that need a PIN go
 * through confirmPinAction, which starts PinCodeActivity for a result and keeps a callback and
 * operation type for onActivityResult. Theme and language choices are saved before the app
 * restarts and the task finishes, while lock duration choices are written straight to shared
 * preferences.
 */
package edu.au.auspark.presentation.app_setting

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import edu.au.auspark.R
import edu.au.auspark.USparkApp
import edu.au.auspark.presentation.change_password.ChangePasswordActivity
import edu.au.auspark.presentation.pin_code.PinCodeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ApiError
import unnamed.AppConfig
import unnamed.AppSettingViewModel
import unnamed.LanguageSettingsFragment
import whiz.u.library.widget.menu.menu_dialog_view.MenuSingleTitleDialogView as MenuDialogFragment
import unnamed.OperationType
import unnamed.PinLockActivity
import unnamed.RestartAppHelper
import unnamed.SecuritySettingFragment
import unnamed.SettingType
import unnamed.ThemeMode
import org.jetbrains.anko.alert
import unnamed.ActivityNavigator
import unnamed.AppHelpersKt.getThemeMode
import unnamed.AppHelpersKt.saveThemeMode
import unnamed.showErrorDialog
import whiz.u.library.utility.saveAppSetting
import whiz.u.library.widget.app_setting.AppSettingFragmentView

class AppSettingActivity : PinLockActivity(),
    MenuDialogFragment.DialogOnClickListener,
    SecuritySettingFragment.SettingListener,
    LanguageSettingsFragment.LanguageSettingsListener {
    private val viewModel: AppSettingViewModel by viewModel()

    /**
     * Only results carrying this request code are handled in onActivityResult; any other code is
     * left to the superclass call alone.
     */
    private val pinRequestCode = 998

    // Callback of the pending PIN code request, set before PinCodeActivity is started.
    private lateinit var onSuccessPinCodeActivity: (Boolean) -> Unit

    // Operation type of the pending PIN code request, used when the result carries no data.
    private var pendingPinCodeType = OperationType.TERMINATE.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_setting)

        setupFragmentView()
        observeLoading()
        observeChannels()
        observeNotifications()
        viewModel.loadAppSettings()
    }

    private fun setupFragmentView() {
        // The order of these titles is the order of the segments: general, security, notification.
        val sections = arrayOf(
            resources.getString(R.string.app_setting_fragment_general_title),
            resources.getString(R.string.app_setting_fragment_security_title),
            resources.getString(R.string.app_setting_fragment_notification_title)
        )
        val languages = resources.getStringArray(R.array.settingscreen_item_language)

        // The automatic theme mode is offered only from Android 9 (API 28); older versions list
        // light and dark only.
        findViewById<AppSettingFragmentView>(R.id.app_setting_view)
            .setupSegments(sections,
                utility,
                supportFragmentManager,
                getThemeMode(this),
                languages,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    arrayOf(ThemeMode.LIGHT.type, ThemeMode.DARK.type, ThemeMode.AUTO.type)
                else arrayOf(ThemeMode.LIGHT.type, ThemeMode.DARK.type),
                onNotificationTabClicked = {
                    viewModel.loadAppSettings()
                })
    }

    private fun observeChannels() {
        viewModel.channels.observe(this, {
            val view = findViewById<AppSettingFragmentView>(R.id.app_setting_view)
            // Each emission rebuilds the notification settings. The toggle lambda passes the
            // channel id and the new subscribed flag to the view model, then forwards the value it
            // reports to onToggleDone.
            view.updateNotificationSettings(supportFragmentManager, it,
                { },
                { channelId, subscribed, onToggleDone ->
                    viewModel.subscribeChannel(channelId, subscribed) {
                        onToggleDone(it)
                    }
                })
        })

        // Whatever the message, the settings held in utility are saved and the screen closes.
        viewModel.statusMessage.observe(this, {
            saveAppSetting(this, utility)
            finish()
        })

        // Saves the settings, restarts the app, then finishes every activity in this task with
        // finishAffinity.
        viewModel.channelTitle.observe(this, {
            saveAppSetting(this, utility)
            RestartAppHelper.restartApp(this@AppSettingActivity, true)
            finishAffinity()
        })
    }

    private fun observeLoading() {
        viewModel.state.isLoading.observe(this, { isLoading ->
            if (isLoading) {
                loadingDialog
                    .show()
            } else loadingDialog.dismiss()
        })
    }

    private fun observeNotifications() {
        // Load failures with a null ApiError are ignored; any other failure opens the shared error
        // dialog.
        viewModel.loadError.observe(this, { apiError: ApiError? ->
            apiError?.let {
                showErrorDialog(
                    this,
                    it
                )
            }
        })

        // Subscription failures get a simple alert showing the error description; OK only
        // dismisses it.
        viewModel.subscribeError.observe(this, {
            alert {
                message = it.description
                positiveButton(android.R.string.ok) { it.dismiss() }
            }.show()
        })
    }

    override fun onChangePassword() {
        ActivityNavigator.start(this, ChangePasswordActivity::class.java, arrayOf())
    }

    override fun confirmPinAction(
        pinCodeActivityType: OperationType,
        onSuccess: (Boolean) -> Unit
    ) {

        val intent = Intent(this, PinCodeActivity::class.java)
        intent.putExtra("pinCodeActivityType", pinCodeActivityType)
        // profile may be null; each such extra is then stored as null.
        intent.putExtra("firstName", profile?.firstName)
        intent.putExtra("profileImage", profile?.profileImage)
        intent.putExtra("gender", profile?.gender)

        // The result arrives later through onActivityResult, so storing the callback and type
        // after starting is enough. A second call made before the result arrives replaces both.
        startActivityForResult(intent, pinRequestCode)
        this.onSuccessPinCodeActivity = onSuccess
        this.pendingPinCodeType = pinCodeActivityType.type
    }

    /**
     * Outcomes by case: OK with TERMINATE clears both the PIN and biometric requirements and
     * passes false. OK with any other type sets the PIN requirement and passes true. A cancel
     * passes true for TERMINATE and false otherwise. Settings are saved only on OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pinRequestCode) {
            val terminateActivity = OperationType.TERMINATE.type
            // With no result data the type of the pending request is used.
            var type = pendingPinCodeType
            if (data != null)
                // A type in the result data overrides the stored one; if the extra is missing, the
                // stored type remains.
                type = data.getIntExtra("pinCodeActivityType", type)
            if (resultCode == Activity.RESULT_OK) {
                if (type == OperationType.TERMINATE.type) {
                    utility.setPinCodeRequired(false)
                    utility.setBiometricEnabledCodeRequired(false)
                    onSuccessPinCodeActivity(false)
                } else {
                    utility.setPinCodeRequired(true)
                    onSuccessPinCodeActivity(true)
                }
                saveAppSetting(this, utility)
            } else {
                if (type == OperationType.TERMINATE.type) {
                    onSuccessPinCodeActivity(true)
                } else {
                    onSuccessPinCodeActivity(false)
                }
            }
        }
    }

    /**
     * Maps the chosen duration title to seconds, e.g. the one-minute title gives 60 and five
     * minutes gives 300, while "immediately" stores 2. A title matching none of them keeps the
     * stored value, which defaults to 0.
     */
    override fun onChoiceSelected(choice: String) {
        val preferenceName = AppConfig.instance.pinCodeDurationKey
        val sharedPreferences = getSharedPreferences(
            preferenceName,
            MODE_PRIVATE
        )
        var time = sharedPreferences.getLong(AppConfig.instance.durationKey, 0L)

        when (choice) {
            resources.getString(R.string.app_setting_immediately_duration_choice) -> {
                time = 2L
            }
            resources.getString(R.string.app_setting_ten_seconds_duration_choice) -> {
                time = 10L
            }
            resources.getString(R.string.app_setting_one_minute_duration_choice) -> {
                time = 60L
            }
            resources.getString(R.string.app_setting_five_minutes_duration_choice) -> {
                time = 300L
            }
        }

        // Detach and re-attach the security settings fragment so it is redrawn.
        val manager = supportFragmentManager
        // The security fragment is looked up by the SECURITY type tag; if it is not present,
        // nothing is redrawn but the duration is still saved.
        val currentFragment = manager.findFragmentByTag(SettingType.SECURITY.type)
        currentFragment?.let { fragment ->
            manager
                .beginTransaction()
                .detach(fragment)
                .commit()
            // Attached in a transaction of its own: one that detaches and attaches again leaves
            // the view as it was.
            manager.beginTransaction()
                .attach(fragment)
                .commit()
        }

        // commit() only schedules the fragment transactions, and apply() updates the in-memory
        // preferences at once. The reattached fragment therefore reads the new duration even
        // though this write comes after.
        with(
            getSharedPreferences(
                preferenceName,
                MODE_PRIVATE
            ).edit()
        ) {
            putLong(AppConfig.instance.durationKey, time)
            apply()
        }
    }

    /**
     * Each known mode sets the default night mode before saving. Here 2 is
     * AppCompatDelegate.MODE_NIGHT_YES and 1 is MODE_NIGHT_NO. An unknown type skips every branch
     * but is still saved and the app restarted.
     */
    override fun onDarkModeSelected(type: String) {
        if (type == ThemeMode.DARK.type) {
            USparkApp.appDarkMode = true
            AppConfig.instance.apply {
                setBiometricEnabled(true)
                setPinCodeRequired(false)
                AppCompatDelegate.setDefaultNightMode(2)
            }
        } else if (type == ThemeMode.LIGHT.type) {
            USparkApp.appDarkMode = true
            AppConfig.instance.apply {
                setBiometricEnabled(false)
                setPinCodeRequired(false)
                AppCompatDelegate.setDefaultNightMode(1)
            }
        } else if (type == ThemeMode.AUTO.type) {
            USparkApp.appDarkMode = true
            AppConfig.instance.apply {
                setPinCodeRequired(true)
                // AUTO fixes night mode to the system setting at this moment. A later system
                // change is not followed until the mode is applied again.
                if (USparkApp.isSystemInDarkMode()) {
                    AppCompatDelegate.setDefaultNightMode(2)
                    setBiometricEnabled(true)
                } else {
                    AppCompatDelegate.setDefaultNightMode(1)
                    setBiometricEnabled(false)
                }
            }
        }
        // The mode is stored for getThemeMode, which setupFragmentView reads to show the current
        // choice after the restart.
        saveThemeMode(this, type)
        RestartAppHelper.restartApp(this, true)
        finishAffinity()
    }

    override fun saveLanguage(language: String, onLanguageSavedSuccessfully: (Boolean) -> Unit) {
        // language is the title of the chosen row; the titles follow the order of the codes.
        val titles = resources.getStringArray(R.array.settingscreen_item_language)
        val codes = arrayOf(AppConfig.englishLanguageCode, AppConfig.thaiLanguageCode, AppConfig.chineseLanguageCode)
        // A title missing from the array gives indexOf -1. Rows past the third have no code
        // either. In both cases getOrNull returns null, so nothing is saved.
        val code = codes.getOrNull(titles.indexOf(language))
        if (code == null) {
            onLanguageSavedSuccessfully(false)
            return
        }
        utility.language = code
        saveAppSetting(this, utility)
        // The callback is told of success before the restart ends this task.
        onLanguageSavedSuccessfully(true)
        // As after a theme change, the app starts again on this screen in the new language.
        RestartAppHelper.restartApp(this, true)
        finishAffinity()
    }
}
