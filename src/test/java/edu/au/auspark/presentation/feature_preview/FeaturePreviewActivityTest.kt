/*
 * Shows the feature preview over the main screen for a student who has not seen it, and checks it
 * can only be left through its dismiss button. After the session is cleared, logging in again goes
 * straight to the main screen.
 */
package edu.au.auspark.presentation.feature_preview

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.StudentSessionKt

@RunWith(AppTestRunner::class)
class FeaturePreviewActivityTest {
    private val phone by lazy { Phone() }

    @Test
    fun thePreviewShowsOverTheMainScreenOnceForEachStudent() {
        Backend.fresh()
        Login.asStudent(phone, previewSeen = false)
        phone.launch() // on-boarding is shown once; the saved session now opens the main screen
        assertTrue(phone.screen(), phone.activity is FeaturePreviewActivity && phone.screen().contains("Hello, Somchai"))

        phone.back()
        // Back does not close the preview.
        assertTrue(phone.activity is FeaturePreviewActivity)
        phone.tap("tvFeaturePreviewDismiss")
        assertTrue(phone.activity is MainActivity)

        // The session ends (as logging out clears it) and the same student logs in again.
        StudentSessionKt.clearAllData(phone.application)
        phone.launch()
        phone.type("etUsername", "6010001")
        phone.type("etPassword", "spark-2021")
        phone.tap("loginButton")
        // The preview is not shown again for the same student, even after the session was cleared.
        assertTrue(phone.activity.toString(), phone.activity is MainActivity)
    }
}
