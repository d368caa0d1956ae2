/*
 * Runs the login screen, starting with a version check: app settings are requested, and when
 * profile data arrives its version code decides between a blocking update prompt and showing the
 * login form. After the form is set up, a saved session or a manual login sets off a chain through
 * the shared view model: the login result stores the token, then user settings load, then they are
 * parsed and saved, then the profile loads. The profile observer then opens either the main screen
 * or the election screen. The userSettingResponse field carries the settings into the profile
 * step, and every loading flag drives the one shared progress dialog.
 */
package edu.au.auspark.presentation.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import edu.au.auspark.R
import edu.au.auspark.USparkApp
import edu.au.auspark.presentation.election.ElectionActivity
import st.lowlevel.storo.Storo
import unnamed.ActivityNavigator
import unnamed.Analytics
import unnamed.AlertDialogFactory
import unnamed.AppSettings2
import unnamed.DateTypeAdapter
import unnamed.LocalizedActivity
import unnamed.MainViewModel
import unnamed.GsonExtensionsKt
import unnamed.UserSettingResponse2
import unnamed.StudentSessionKt.createLaunchIntent
import unnamed.StudentSessionKt.generateUuid
import unnamed.getDeviceId
import unnamed.getFirebaseToken
import unnamed.getLoginData
import unnamed.getStudent
import unnamed.getViewModel
import unnamed.handleApiError
import unnamed.saveLoginData
import unnamed.setAuthToken
import unnamed.setDeviceId
import unnamed.setStudent
import whiz.u.library.utility.saveAppSetting
import whiz.u.library.utility.saveUserSettingResponse

class LoginActivity : LocalizedActivity() {
    private val loginRequestCode = 1
    /**
     * Built on first use; FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows
     * behind it.
     */
    private val progressDialog: ProgressDialog by lazy {
        AlertDialogFactory.progressDialog(
            context = this,
            title = resources.getString(R.string.general_alertmessage_pleasewait_title)
        ) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        }
    }
    /**
     * Falls back to an empty string when the launching intent has no "deepLink" extra; the value
     * is handed on to createLaunchIntent.
     */
    private val deepLink by lazy { intent?.getStringExtra("deepLink") ?: "" }
    /**
     * Assigned only in observeSettings; navigateToMainActivity checks isInitialized before it
     * reads it.
     */
    private lateinit var userSettingResponse: UserSettingResponse2

    /**
     * NONE skips synchronization of the lazy initializer; in this file it is used only from
     * lifecycle and observer callbacks.
     */
    private val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(MainViewModel::class, null, null)
    }

    private var studentCode: String? = null

    private fun observeAppUpdate() {
        viewModel.getProfileData().observe(this, Observer {
            if (it != null) {
                // The version code arrives as a String and toInt throws on non-numeric text; a
                // supported version calls initViews, which registers the remaining observers.
                if (viewModel.isVersionSupported(it.versionCode.toInt())) {
                    initViews()
                } else {
                    AlertDialogFactory.create(
                        context = this,
                        message = resources.getString(R.string.general_app_update_warning)
                    ) {
                        setTitle(R.string.general_app_update_warning_title)
                        // The prompt cannot be dismissed, so the only way out is the update
                        // button, which opens the store URL and closes the whole task.
                        setCancelable(false)
                        setFinishOnTouchOutside(false)
                        setPositiveButton(
                            resources.getString(R.string.general_alertchoice_update),
                            onClick = { _ ->
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(USparkApp.storeUrl)
                                    )
                                )
                                finishAffinity()
                            })
                    }.show()
                }
            }
        })
    }

    private fun observeProgressDialog() {
        // appSettingLoading is watched on its own because it runs before initViews registers the
        // other loading observers; all flags share one dialog, so the latest change among them
        // decides whether it shows.
        viewModel.getLoadingStates().appSettingLoading.observe(this, Observer {
            if (it == true) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })
    }

    private fun observeErrorMessage() {
        viewModel.getErrorData().observe(this, Observer {
            if (it != null) {
                handleApiError(it)
                // Reveals the form after any API error, so a failed saved session or login still
                // leaves the user able to retry.
                showInputFields()
            }
        })
    }

    private fun observeLoginSuccess() {
        viewModel.getLoginResult().observe(this, Observer {
            if (it != null) {
                // The token is stored before the device registration and settings requests that
                // follow; Storo's cache is cleared before the new login data is saved.
                setAuthToken(it.token)
                val deviceId = getDeviceId(this)
                val token = getFirebaseToken()
                viewModel.registerDevice(deviceId, token)
                Storo.clear()
                saveLoginData(it)
                viewModel.loadUserSettings()
            }
        })


    }

    private fun observeLoadingStates() {
        listOf(
            viewModel.getLoadingStates().loginLoading,
            viewModel.getLoadingStates().profileLoading,
            viewModel.getLoadingStates().userSettingLoading
        ).forEach { liveData ->
            liveData.observe(this, Observer {
                if (it == true) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            })
        }
    }

    private fun observeStudentInfo() {
        viewModel.getProfileInfoData().observe(this, Observer {
            if (it != null) {
                studentCode = it.studentCode
                setStudent(it)
                Analytics.getInstance().setCustomKey("Student Code", it.studentId)
                // Users who have already voted go to the main screen; otherwise the settings are
                // serialized to JSON and passed to ElectionActivity under the
                // "userSettingResponse" key.
                if (userSettingResponse.isElectionVoted()) {
                    navigateToMainActivity()
                } else {
                    val serializedUserSettingResponse =
                        GsonExtensionsKt.toJson(userSettingResponse)
                    ActivityNavigator.start(
                        this, ElectionActivity::class.java, arrayOf(
                            "userSettingResponse" to serializedUserSettingResponse
                        )
                    )
                    finishAffinity()
                }
            }
        })
    }

    private fun observeSettings() {
        viewModel.getUserSettingsData().observe(this, Observer {
            if (it != null) {
                userSettingResponse = it
                // The outer catch covers a failed save and also the !! below, so an unparsable
                // setting string ends with the form shown instead of a crash.
                try {
                    saveUserSettingResponse(this, it)

                    var appSettings: AppSettings2?
                    try {
                        val builder = GsonBuilder();
                        builder.registerTypeAdapterFactory(DateTypeAdapter())
                        // Dates in the setting JSON must follow this pattern, for example
                        // year-month-day, then 'T', then hours:minutes:seconds with no zone.
                        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val gson =
                            builder.create();
                        appSettings =
                            gson.fromJson<AppSettings2>(
                                it.setting,
                                AppSettings2::class.java
                            );
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // A parse failure leaves appSettings null, so the !! throws on the next
                        // line and control passes to the outer catch.
                        appSettings = null
                    }
                    saveAppSetting(this, appSettings!!)
                    // The locale is set to "en" before the profile request, whose result continues
                    // the chain in observeStudentInfo.
                    setLocale("en")
                    viewModel.loadProfile(true)
                } catch (ex: Exception) {
                    showInputFields()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for loginRequestCode resumes from stored login data by setting
        // the token and loading settings; super runs in every case.
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            getLoginData()?.apply {
                setAuthToken(this.token)
                viewModel.loadUserSettings()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        observeProgressDialog()
        observeAppUpdate()
        // Only the version check and app settings start here; login wiring waits until
        // observeAppUpdate confirms a supported version.
        viewModel.loadAppSettings()
    }

    private fun checkSavedSession() {
        val loginData = getLoginData()
        if (loginData != null) {
            val sessionKey = loginData.sessionKey
            // A stored login with an empty session key counts as no session and needs a manual
            // login; otherwise its token is reused and settings load directly.
            if (sessionKey.isEmpty()) {
                showInputFields()
            } else {
                setAuthToken(loginData.token)
                viewModel.loadUserSettings()
            }
        } else {
            showInputFields()
        }
    }

    private fun showInputFields() {
        // Makes the username, password and login button visible whenever a manual login is needed.
        listOf(
            findViewById<EditText>(R.id.etUsername),
            findViewById<EditText>(R.id.etPassword),
            findViewById<TextView>(R.id.loginButton)
        ).forEach { view -> view.visibility = View.VISIBLE }
    }

    private fun initViews() {
        val versionCode = 202106261.toString()
        // The version label is filled from the fixed string "6.0.18" and the fixed code 202106261.
        findViewById<TextView>(R.id.tvVersion).text =
            resources.getString(R.string.login_version, "6.0.18", versionCode)

        findViewById<TextView>(R.id.loginButton).setOnClickListener {
            val id = findViewById<EditText>(R.id.etUsername).text.toString()
            val password = findViewById<EditText>(R.id.etPassword).text.toString()
            // A missing or blank stored device id is replaced by a freshly generated one
            val deviceId = getDeviceId(this).let {
                if (it.isNullOrBlank()) generateUuid().also { uuid ->
                    setDeviceId(uuid)
                } else it
            }

            var operatorName = ""

            // If the telephony service is missing or throws, the exception is dropped and
            // operatorName stays empty for the login call.
            try {
                val telManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                operatorName = telManager.networkOperatorName
            } catch (ex :Exception){}

            viewModel.login(id, password, deviceId, operatorName)
        }

        // The saved-session check runs before its observers are registered; LiveData passes its
        // latest value to an observer when it is registered and active, so results are not lost.
        checkSavedSession()
        observeLoadingStates()
        observeLoginSuccess()
        observeSettings()
        observeStudentInfo()
        observeErrorMessage()
    }

    private fun navigateToMainActivity() {
        // Returns without navigating if settings have not loaded yet; nothing happens either when
        // no student is stored.
        if (!this::userSettingResponse.isInitialized) return
        val student = getStudent()
        student?.let {
            createLaunchIntent(this, userSettingResponse, student, deepLink).run {
                startActivity(this)
                finishAffinity()
            }
        }
    }
}
