/*
 * Starts the terms screen directly with an intent, not through the app's launch, and checks where
 * agreeing and cancelling lead for a logged-in student. Each test logs in with Login.asStudent
 * before openTerms.
 */
package edu.au.auspark.presentation.terms_and_condition

import android.content.Intent
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.login.LoginActivity
import edu.au.auspark.presentation.main.MainActivity
import edu.au.auspark.presentation.personal_information.PersonalInformationActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The terms screen, started as createLaunchIntent starts it in debug mode. */
@RunWith(AppTestRunner::class)
class TermAndConditionActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun openTerms() {
        phone.open(Intent(phone.application, TermAndConditionActivity::class.java).putExtra("deepLink", "").setFlags(335544320))
        // Settling lets the started activity come up before the test reads or taps its views.
        phone.settle()
    }

    @Test
    fun theTermsShowAndAgreeingLeadsToThePersonalInformation() {
        Login.asStudent(phone)
        openTerms()

        assertTrue(phone.screen(), phone.screen().contains("By using this app you agree"))
        phone.tap("agreeTextView")

        assertTrue(phone.activity is PersonalInformationActivity)
    }

    @Test
    fun withoutACitizenIdAgreeingGoesToTheMainScreenAndCancelLogsOut() {
        // Blanking the citizen id of student 6010001 changes where agreeing leads: to the main
        // screen rather than to personal information.
        Backend.server.data.getAsJsonArray("students").map { it.asJsonObject }
            .first { it["studentCode"].asString == "6010001" }.getAsJsonObject("profile").addProperty("citizenId", "")
        Login.asStudent(phone)
        openTerms()
        phone.tap("agreeTextView")
        assertTrue(phone.activity is MainActivity)

        // The terms are opened a second time over the main screen to try the cancel path, which
        // ends at the login form.
        openTerms()
        phone.tap("cancelTextView")
        assertTrue(phone.activity is LoginActivity)
    }
}
