/*
 * Covers what the login screen leads to. The right password stores the student and moves on to
 * onboarding, while a wrong one shows the server's message and stores nobody. A saved session lets
 * a later launch skip the form, and a higher version code on the server brings up an update dialog
 * at launch.
 */
package edu.au.auspark.presentation.login

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.on_boarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.getStudent

@RunWith(AppTestRunner::class)
class LoginActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theRightPasswordLoadsSettingsAndProfileAndLeavesTheLoginScreen() {
        Login.asStudent(phone)

        assertEquals("6010001", phone.application.getStudent()?.studentCode)
        assertTrue(phone.activity is OnBoardingActivity)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        Login.asStudent(phone, password = "wrong")

        assertTrue(phone.screen(), phone.screen().contains("The username or password is incorrect."))
        assertNull(phone.application.getStudent())
        assertTrue(phone.activity is LoginActivity)
    }

    @Test
    fun aSavedSessionSkipsTheForm() {
        Login.asStudent(phone)
        // Mode 0 is Context.MODE_PRIVATE; the session is kept as a string under a key with the
        // same name as the preferences file.
        val saved = phone.application.getSharedPreferences("authenticationInformation", 0).getString("authenticationInformation", null)
        assertNotNull(saved)

        // A second Phone that never logs in still gets past LoginActivity, which shows that launch
        // reads the saved session.
        val next = Phone()
        next.launch()

        assertTrue(next.activity !is LoginActivity)
    }

    @Test
    fun aNewerVersionOnTheServerForcesAnUpdate() {
        Backend.server.data.getAsJsonObject("appSettings").addProperty("versionCode", "202106262")

        phone.launch()

        assertNotNull(phone.dialog)
        assertTrue(phone.screen(), phone.screen().contains("update", ignoreCase = true))
    }
}
