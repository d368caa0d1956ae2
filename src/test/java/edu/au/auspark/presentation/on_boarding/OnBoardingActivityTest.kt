/*
 * Follows one student through onboarding. Get started stays hidden until the dark mode switch is
 * tried, and finishing opens the main screen as the only screen left. After the stored session is
 * cleared, a second login goes straight to the main screen.
 */
package edu.au.auspark.presentation.on_boarding

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.main.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.StudentSessionKt

@RunWith(AppTestRunner::class)
class OnBoardingActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun onboardingComesOnceThenTheNextLoginGoesStraightToTheMainScreen() {
        Login.asStudent(phone)
        assertTrue(phone.activity is OnBoardingActivity)
        // The last page (with "Get started") comes after the dark mode page has been tried.
        phone.swipe()
        assertNull("Get started is hidden until the dark mode is tried", phone.find("cvGetStarted"))
        phone.tap("switchDarkMode")
        repeat(3) { phone.swipe() }
        phone.tap("cvGetStarted")
        assertTrue(phone.activity is MainActivity)
        // Get started finished the onboarding: Back on the main screen leaves the app.
        phone.back()
        // No activity remains, so onboarding was not kept underneath the main screen.
        assertNull(phone.activity)

        // The session ends (as logging out clears it) and the student logs in again.
        StudentSessionKt.clearAllData(phone.application)
        Login.asStudent(phone)

        // Onboarding is skipped, so its completion survives clearAllData; the activity's toString
        // serves as the failure message.
        assertTrue(phone.activity.toString(), phone.activity is MainActivity)
    }
}
