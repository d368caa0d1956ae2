/*
 * Runs a six-digit PIN keypad screen in one of three OperationType modes. In SET mode the PIN is
 * entered twice and the encrypted match is handed to onPassCodeSet. In VALIDATE and TERMINATE
 * modes the encrypted entry is compared with the value held in SharedPreferences. setup must run
 * first, because it creates the biometric prompt, records the mode, collects the dot views and
 * wires the keys. After that, handleKeyInput appends digits to passCode and fills dots, and once
 * six digits are held it dispatches on activityType.
 */
package whiz.u.library.widget.pass_code

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import java.util.Locale
import unnamed.AppConfig
import unnamed.DefaultColorProvider
import unnamed.DrawableRes
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.OperationType
import unnamed.StringRes
import unnamed.createBiometricPrompt
import unnamed.createPromptInfo
import unnamed.inflateLayout
import unnamed.resolveMenuType
import unnamed.showProfileCircular
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.widget.general.USparkTextView

class PinCodeActivityView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * handleKeyInput indexes dotViews by passCode.length, so this length must not exceed the six
     * dot views that setup collects.
     */
    private val passCodeLength: Int = 6
    /**
     * Holds the digits typed so far as plain text; clearPassCode resets it to empty.
     */
    private var passCode: String = ""
    /**
     * Holds the first SET entry as plain digits until it is confirmed; an empty value means no
     * first entry has been made yet.
     */
    private var savedPassCode: String = ""
    private var activityType: OperationType = OperationType.SET
    /**
     * Stays a no-op until setup replaces it, and only a failed VALIDATE check calls it.
     */
    private var onPassCodeNotCorrect: (String) -> Unit = {}
    /**
     * Reading this before setup assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private val dotViews: MutableList<ImageView> = mutableListOf()

    init {
        inflateLayout(LayoutRes.pinCodeActivity)
    }

    /**
     * Returns the plain first entry, not the encrypted value given to onPassCodeSet, or empty if
     * no entry has been made.
     */
    fun getNewPinCode(): String = savedPassCode

    // The first entry is kept and must be confirmed by a second, equal entry
    private fun setPassCode(onPassCodeSet: (String) -> Unit) {
        // For example, entering 123456 stores it and asks for confirmation. A second 123456 passes
        // the encrypted value to onPassCodeSet. A second 654321 shows the warning and clears only
        // passCode, so the next try is still compared with 123456.
        if (savedPassCode.isEmpty()) {
            savedPassCode = passCode
            clearPassCode()
            findViewById<USparkTextView>(IdRes.tvPassCodeInstruction)
                .text = resources.getString(StringRes.pinCodeConfirmInstruction)
        } else {
            if (passCode == savedPassCode) {
                onPassCodeSet(savedPassCode.encryptWithAES256())
            } else {
                findViewById<USparkTextView>(IdRes.tvPasscodeWarningMessage)
                    .text = resources.getString(StringRes.pinCodeNotMatched)
                clearPassCode()
            }
        }
    }

    // Compares the encrypted entry with the stored pin code
    fun verifyPassCode(onPassCodeChecked: () -> Unit, type: OperationType) {
        // This reads the same preferences file and key as the stored PIN; if the key is missing,
        // the default gives an empty string.
        val shared = context.getSharedPreferences(
            AppConfig.pincodeSettingKey,
            Context.MODE_PRIVATE
        )
        val saved = shared.getString(AppConfig.pinCodeKey, "")
        if (saved != null) {
            // Both sides are trimmed, so whitespace around either value cannot cause a mismatch.
            val newPassCode = passCode.encryptWithAES256().trim()
            if (newPassCode == saved.trim()) {
                onPassCodeChecked()
            } else {
                // Both branches clear the entry and show the warning, but only VALIDATE also
                // reports the failure through onPassCodeNotCorrect.
                if (type == OperationType.VALIDATE) {
                    clearPassCode()
                    findViewById<USparkTextView>(IdRes.tvPasscodeWarningMessage)
                        .text = resources.getString(StringRes.pinCodeNotMatched)
                    onPassCodeNotCorrect(resources.getString(StringRes.pinCodeNotMatched))
                } else {
                    clearPassCode()
                    findViewById<USparkTextView>(IdRes.tvPasscodeWarningMessage)
                        .text = resources.getString(StringRes.pinCodeNotMatched)
                }
            }
        }
    }

    /**
     * savedPassCode is left alone, so during SET confirmation the first entry survives a cleared
     * second attempt.
     */
    fun clearPassCode() {
        passCode = ""
        for (dot in dotViews) {
            dot.setImageResource(DrawableRes.pinDotEmpty)
        }
    }

    fun setup(
        fragment: Fragment,
        pinCodeActivityType: OperationType,
        firstName: String,
        urlProfileImage: String,
        gender: String,
        onPassCodeNotCorrect: (String) -> Unit,
        onPassCodeChecked: () -> Unit,
        onPassCodeSet: (String) -> Unit,
        onPassCodeTerminate: () -> Unit,
        onNotYouClicked: () -> Unit
    ) {
        // The trailing lambda fills every dot and then runs onPassCodeChecked, the same callback a
        // correct typed PIN reaches in VALIDATE mode.
        biometricPrompt = createBiometricPrompt(
            context,
            fragment
        ) {
            fillDots()
            onPassCodeChecked()
        }
        activityType = pinCodeActivityType
        this.onPassCodeNotCorrect = onPassCodeNotCorrect
        // This order fixes which dot each index refers to: index 0 is ivPinDot1, and so on up to
        // index 5.
        dotViews.addAll(
            listOf(
                findViewById(IdRes.ivPinDot1),
                findViewById(IdRes.ivPinDot2),
                findViewById(IdRes.ivPinDot3),
                findViewById(IdRes.ivPinDot4),
                findViewById(IdRes.ivPinDot5),
                findViewById(IdRes.ivPinDot6))
        )
        when (pinCodeActivityType) {
            OperationType.VALIDATE -> {
                showGreeting(firstName)
                val pref = context.getSharedPreferences(
                    AppConfig.pincodeSettingKey,
                    Context.MODE_PRIVATE
                )
                // The biometric prompt opens only in VALIDATE mode, only when this flag is true
                // and only when the device reports BIOMETRIC_SUCCESS; otherwise the user types the
                // PIN.
                val isBiometricEnabled = pref.getBoolean(AppConfig.biometricEnabledKey, false)
                if (isBiometricEnabled) {
                    val promptInfo = createPromptInfo(context)
                    val biometricManager = BiometricManager.from(context)
                    val canAuthenticate = biometricManager.canAuthenticate()
                    if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                        biometricPrompt.authenticate(promptInfo)
                    }
                }
            }
            OperationType.SET -> {
                showSetInstruction()
            }
            OperationType.TERMINATE -> {
                clearWarning()
            }
        }
        val imageView = findViewById<ImageView>(IdRes.ivProfilePinCode)
        imageView.showProfileCircular(urlProfileImage, gender.resolveMenuType())

        findViewById<ConstraintLayout>(IdRes.clPinCodeContent).setBackgroundColor(
            DefaultColorProvider().dark)
        setBackgroundColor(DefaultColorProvider().dark)
        // The ten digit keys are TextViews and the delete key is an ImageView, and handleKeyInput
        // tells them apart by that type.
        listOf<View>(
            findViewById<USparkTextView>(IdRes.tvKey0),
            findViewById<USparkTextView>(IdRes.tvKey1),
            findViewById<USparkTextView>(IdRes.tvKey2),
            findViewById<USparkTextView>(IdRes.tvKey3),
            findViewById<USparkTextView>(IdRes.tvKey4),
            findViewById<USparkTextView>(IdRes.tvKey5),
            findViewById<USparkTextView>(IdRes.tvKey6),
            findViewById<USparkTextView>(IdRes.tvKey7),
            findViewById<USparkTextView>(IdRes.tvKey8),
            findViewById<USparkTextView>(IdRes.tvKey9),
            findViewById<ImageView>(IdRes.ivKeyDelete)
        ).forEach { button ->
            button.setOnClickListener { view ->
                view.handleKeyInput(onPassCodeChecked, onPassCodeSet, onPassCodeTerminate)
            }
            button.setBackgroundColor(DefaultColorProvider().dark)
        }
        findViewById<USparkTextView>(IdRes.tvNotYou).setOnClickListener {
            onNotYouClicked()
        }
    }

    // Text keys append a digit, any other key removes the last one
    fun View.handleKeyInput(
        onPassCodeChecked: () -> Unit,
        onPassCodeSet: (String) -> Unit,
        onPassCodeTerminate: () -> Unit
    ) {
        // The delete key is not a TextView, so it falls through to the else branch.
        if (this is TextView) {
            val value = text.toString()
            // Once six digits are held no more are added, but the check below still runs for every
            // further digit-key tap.
            if (passCode.length < passCodeLength) {
                // Text that is not a number is ignored. The dot at the current length is filled
                // before the digit is appended: with "12" held, index 2 fills and passCode becomes
                // "123".
                value.toIntOrNull()?.let { digit ->
                    dotViews[passCode.length].setImageResource(DrawableRes.pinDotFilled)
                    passCode += "$digit"
                }
            }
            // A full entry is dispatched by mode, and TERMINATE reuses verifyPassCode with
            // onPassCodeTerminate as its success callback.
            if (passCode.length == passCodeLength) {
                when (activityType) {
                    OperationType.VALIDATE -> verifyPassCode(onPassCodeChecked, OperationType.VALIDATE)
                    OperationType.SET -> setPassCode(onPassCodeSet)
                    OperationType.TERMINATE -> verifyPassCode(onPassCodeTerminate, OperationType.TERMINATE)
                }
            }
        } else {
            deleteLastDigit()
        }
    }

    fun deleteLastDigit() {
        if (passCode.isNotEmpty()) {
            // For example, "123" becomes "12", and then the dot at index 2, the third one, is
            // emptied; an empty passCode is left unchanged.
            passCode = passCode.substring(0, passCode.length - 1)
            dotViews[passCode.length].setImageResource(DrawableRes.pinDotEmpty)
        }
    }

    fun fillDots() {
        for (dot in dotViews) {
            dot.setImageResource(DrawableRes.pinDotFilled)
        }
    }

    fun showSetInstruction() {
        // Resetting savedPassCode makes the SET flow start again from the first entry.
        savedPassCode = ""
        clearPassCode()
        findViewById<USparkTextView>(IdRes.tvPassCodeInstruction).text = context.getString(StringRes.pinCodeSetInstruction)
        findViewById<USparkTextView>(IdRes.tvPasscodeWarningMessage).visibility = VISIBLE
    }

    fun clearWarning() {
        findViewById<USparkTextView>(IdRes.tvPasscodeWarningMessage).text = ""
    }

    fun showGreeting(firstName: String) {
        // A blank or whitespace-only name gets the generic greeting; otherwise the name is
        // uppercased using the default locale.
        if (!firstName.isBlank()) {
            findViewById<USparkTextView>(IdRes.tvPassCodeInstruction)
                .text = resources.getString(
                StringRes.pinCodeGreetingWithName,
                firstName.uppercase(Locale.getDefault())
            )
        } else {
            findViewById<USparkTextView>(IdRes.tvPassCodeInstruction)
                .text = resources.getString(
                StringRes.pinCodeGreeting
            )
        }
        // The app's own label is inserted into the message shown in the warning text view.
        val appLabel = context.applicationInfo.loadLabel(context.packageManager)
        findViewById<USparkTextView>(IdRes.tvPasscodeWarningMessage).text = resources.getString(
            StringRes.pinCodeAppMessage, appLabel)
        findViewById<USparkTextView>(IdRes.tvNotYou).visibility = VISIBLE
    }

}
