/*
 * Checks the app lock: a PIN set in Security settings, typed twice to confirm, is then asked for
 * when the phone returns after being away longer than the lock time.
 */
package edu.au.auspark.presentation.pin_code

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.login.LoginActivity
import edu.au.auspark.presentation.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PinCodeActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /**
     * Taps one key view per digit, so "12" taps tvKey1 then tvKey2.
     */
    private fun pin(digits: String) = digits.forEach { phone.tap("tvKey$it") }

    private fun setPin() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Settings")
        phone.tap("Security")
        phone.tap("switchSingle")
        pin("123456")
        // A confirmation that differs is refused and a fresh pair must be entered; the switch
        // turns on only once the pair matches.
        pin("123457")
        assertTrue(phone.screen(), phone.screen().contains("The PIN does not match"))
        pin("123456")
        assertTrue(phone.screen(), phone.screen().contains("[switchSingle] Switch \"\" on"))
    }

    @Test
    fun afterTheLockTimeOnlyTheRightPinUnlocksAndNotYouLogsOut() {
        setPin()
        phone.back()
        // With the default lock time, away(3) must bring up the PIN screen.
        phone.away(3)
        assertTrue(phone.activity is PinCodeActivity)
        // A wrong PIN keeps the lock screen and shows a dialog to dismiss.
        pin("654321")
        assertTrue(phone.screen(), phone.activity is PinCodeActivity && phone.screen().contains("The PIN does not match"))
        assertTrue(phone.screen(), phone.dialog != null)
        phone.tap("OK")
        pin("123456")
        assertTrue(phone.activity is MainActivity)

        phone.away(3)
        // Not you asks for confirmation, then logs out to the login screen.
        phone.tap("tvNotYou")
        phone.tap("OK")
        assertTrue(phone.activity is LoginActivity)
    }

    @Test
    fun aLongerLockTimeKeepsAShortAbsenceUnlockedAndTheDeviceHasNoBiometrics() {
        setPin()
        phone.swipe("rv_settings", "down")
        // The test device has no biometrics, so that option must not show.
        assertFalse(phone.screen(), phone.screen().contains("biometrics"))
        phone.tap("Ask for the PIN after")
        // With ten seconds chosen, the same away(3) leaves the main screen unlocked.
        phone.tap("10 seconds")
        assertTrue(phone.screen(), phone.screen().contains("[tvCurrentSelected] USparkTextView \"10 seconds\""))
        phone.back()
        phone.away(3)
        assertTrue(phone.activity is MainActivity)
    }
}
