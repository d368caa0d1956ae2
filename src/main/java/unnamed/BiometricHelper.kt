package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Checks if biometric authentication is available on the device.
 * This method checks for the availability of biometric authentication based on the device's API level.
 * Below Android 6.0 (M) it returns `false`. If the API level is below Android 10 (Q), it checks if the
 * device has a secure lock screen with a fingerprint scanner. For API level Android 10 (Q) and above,
 * it uses the BiometricManager to verify if the device can authenticate using any biometric method.
 *
 * @param context The context to access system services and check device capabilities.
 * @return `true` if biometric authentication is available and supported; `false` otherwise.
 */
fun isBiometricAvailable(context: Context): Boolean {
    val currentApiVersion = Build.VERSION.SDK_INT

    // Below API 23 neither check applies, so false is returned.
    if (currentApiVersion >= Build.VERSION_CODES.M) {
        if (currentApiVersion < Build.VERSION_CODES.Q) {
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val packageManager: PackageManager = context.packageManager
            // Before API 29 both a fingerprint sensor and a secure lock screen are required; other
            // biometric types are not considered.
            return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                    && keyguardManager.isKeyguardSecure
        } else {
            // From API 29 the no-argument canAuthenticate is used; any result other than
            // BIOMETRIC_SUCCESS counts as unavailable.
            return BiometricManager.from(context)
                .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        }
    }
    return false
}

/**
 * Creates a [BiometricPrompt] instance for handling biometric authentication.
 * This method constructs a [BiometricPrompt] that can be used to prompt the user
 * for biometric authentication. It sets up the callback for successful authentication
 * and provides a callback function to be executed upon success.
 *
 * @param context The context, typically the activity or application context, to access resources and system services.
 * @param fragment The fragment in which the biometric prompt will be displayed.
 * @param onBiometricAuthenticated A callback function to be executed when biometric authentication is successful.
 * This function will be invoked with no parameters.
 * @return A [BiometricPrompt] instance configured for the current context and fragment.
 */
fun createBiometricPrompt(
    context: Context,
    fragment: Fragment,
    onBiometricAuthenticated: () -> Unit
): BiometricPrompt {
    // Callbacks run on the main thread, so onBiometricAuthenticated can touch views directly.
    val executor = ContextCompat.getMainExecutor(context)

    val biometricPrompt = BiometricPrompt(fragment, executor,
        object : BiometricPrompt.AuthenticationCallback() {
            // Only success is handled; errors and failed attempts reach the base callback's empty
            // defaults.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onBiometricAuthenticated()
            }
        })

    return biometricPrompt
}

/**
 * Creates a [BiometricPrompt.PromptInfo] object with the necessary configuration for biometric authentication.
 * This method sets up the title of the biometric prompt, as well as the negative button text,
 * and returns a configured [BiometricPrompt.PromptInfo] instance.
 *
 * @param context The context to access resources and string constants.
 * @return A [BiometricPrompt.PromptInfo] object configured for biometric authentication.
 */
fun createPromptInfo(context: Context): BiometricPrompt.PromptInfo {
    // The title takes the app label as its format argument, no confirmation is asked after passive
    // biometrics, and a negative button text is set because the builder requires one.
    return BiometricPrompt.PromptInfo.Builder()
        .setTitle(
            context.resources.getString(
                R.string.biometric_prompt_title,
                context.applicationInfo.loadLabel(context.packageManager)
            )
        )
        .setConfirmationRequired(false)
        .setNegativeButtonText(context.getString(R.string.biometric_prompt_negative))
        .build()
}
