/*
 * Hosts a PinCodeFragment in flPassCode and passes it the name, picture, gender and operation type
 * read lazily from the launching intent. The activity wires the fragment's callbacks: a wrong PIN
 * shows an alert, a checked PIN clears the PIN-required preference and closes the screen, and
 * Not-you offers a logout. Back is handled by operation type, and SET first asks the fragment,
 * through ConfirmNavigator, to confirm. Both Back paths turn off the feature preview, write the
 * leaving time to the same preferences file, and return RESULT_CANCELED.
 */
package edu.au.auspark.presentation.pin_code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.USparkApp
import java.util.Calendar
import org.jetbrains.anko.alert
import unnamed.AppConfig
import unnamed.DefaultColorProvider as ColorScheme
import unnamed.LocalizedActivity
import unnamed.OperationType as PinCodeActivityType
import unnamed.PinCodeFragment
import unnamed.logout

class PinCodeActivity : LocalizedActivity() {
    private val activityTypeLazy: Lazy<PinCodeActivityType> = lazy {
        // The extra is read on first access, after the intent is available. A missing extra makes
        // this cast throw because the target type is non-null.
        intent.getSerializableExtra("pinCodeActivityType") as PinCodeActivityType
    }
    private val profileImageLazy: Lazy<String> = lazy {
        // A missing text extra becomes an empty string rather than null.
        intent.getStringExtra("profileImage") ?: ""
    }
    private val firstNameLazy: Lazy<String> = lazy {
        intent.getStringExtra("firstName") ?: ""
    }
    private val genderLazy: Lazy<String> = lazy {
        intent.getStringExtra("gender") ?: ""
    }
    private val activityType: PinCodeActivityType by activityTypeLazy
    private val profileImage: String by profileImageLazy
    private val firstName: String by firstNameLazy
    private val gender: String by genderLazy

    /**
     * Assigned to the fragment in setupPassCodeScreen. While it is null, Back in SET mode does
     * nothing.
     */
    private var navigator: ConfirmNavigator? = null

    /**
     * The fragment implements this, and onBackPressed passes the leaving steps as onConfirm for it
     * to run.
     */
    interface ConfirmNavigator {
        fun confirmThen(onConfirm: () -> Unit)
    }
    override fun onBackPressed() {
        val editor = getSharedPreferences(AppConfig.pincodeSettingKey, Context.MODE_PRIVATE).edit()
        // For any type other than SET or TERMINATE, neither branch runs and super.onBackPressed is
        // never reached, so Back is ignored.
        if (activityType == PinCodeActivityType.SET) {
            navigator?.confirmThen {
                AppConfig.featurePreviewEnabled = false
                // The PIN-required flag is turned off and the current epoch milliseconds are
                // stored before the result is set.
                editor.putBoolean(AppConfig.pinCodeRequiredKey, false)
                editor.putLong(USparkApp.latestLeavingTimeKey, Calendar.getInstance().timeInMillis)
                editor.apply()
                val intent = Intent()
                intent.putExtra("pinCodeActivityType", PinCodeActivityType.SET.type)
                // The caller gets RESULT_CANCELED with the operation's type value, so it can tell
                // which flow was left.
                setResult(Activity.RESULT_CANCELED, intent)
                super.onBackPressed()
            }
        } else if (activityType == PinCodeActivityType.TERMINATE) {
            // These are the same steps as the SET branch, but without asking the fragment to
            // confirm first.
            AppConfig.featurePreviewEnabled = false
            editor.putBoolean(AppConfig.pinCodeRequiredKey, false)
            editor.putLong(USparkApp.latestLeavingTimeKey, Calendar.getInstance().timeInMillis)
            editor.apply()
            val intent = Intent()
            intent.putExtra("pinCodeActivityType", PinCodeActivityType.TERMINATE.type)
            setResult(Activity.RESULT_CANCELED, intent)
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_code)
        setupPassCodeScreen()
    }

    private fun setupPassCodeScreen() {
        // statusBarColor exists only from Lollipop (API 21) on, so older devices keep their
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ColorScheme().dark
        }

        val ft = supportFragmentManager.beginTransaction()
        val passCodeFragment = PinCodeFragment.newInstance()
        // The fragment is kept as the navigator that onBackPressed asks for confirmation.
        navigator = passCodeFragment
        //#region Init UI element
        passCodeFragment.firstName = firstName
        passCodeFragment.urlProfileImage = profileImage
        passCodeFragment.gender = gender
        passCodeFragment.pinCodeActivityType = activityType
        //#endregion
        //#region Event Listener

        passCodeFragment.onPassCodeNotCorrect = {
            alert {
                message = it; positiveButton(android.R.string.ok) { }
            }.show()
        }

        // Clears the PIN-required flag and finishes the host activity, which is this one, without
        // setting a result.
        passCodeFragment.onPassCodeChecked = {
            val editor = getSharedPreferences(AppConfig.pincodeSettingKey, Context.MODE_PRIVATE).edit()
            editor.putBoolean(AppConfig.pinCodeRequiredKey, false)
            editor.apply()
            AppConfig.featurePreviewEnabled = false
            passCodeFragment.activity?.finish()
        }
        passCodeFragment.onNotYouClicked = {
            alert {
                title = passCodeFragment.resources.getString(R.string.pincode_not_you_title)
                message = passCodeFragment.resources.getString(R.string.pincode_not_you_message)
                positiveButton(
                    android.R.string.ok
                ) {
                    AppConfig.featurePreviewEnabled = false
                    // Confirming Not-you turns off the preview and logs out using this activity as
                    // context. Cancel only closes the dialog.
                    logout(this@PinCodeActivity)

                }
                negativeButton(android.R.string.cancel) { }
            }.show()
        }
        //#endregion
        ft.replace(R.id.flPassCode, passCodeFragment)
        // Properties and callbacks are assigned before the commit, so they are in place when the
        // fragment is added.
        ft.commit()
    }

}
