package edu.au.auspark.presentation.login

import backend.Sessions
import backend.Settings
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Tokens of one second, past which the app is away: the backend stand-in's clock is the real one. */
@RunWith(AppTestRunner::class)
class SessionExpiryTest {
    private val phone by lazy { Phone() }

    @Before
    fun logIn() {
        Backend.fresh()
        Login.asStudent(phone)
        phone.tap("cvGetStarted")
        Sessions.accessTokenSeconds = 1
    }

    @After
    fun restoreLifetimes() {
        Sessions.accessTokenSeconds = Settings.accessTokenSeconds()
        Sessions.refreshTokenSeconds = Settings.refreshTokenSeconds()
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheScreenShowsItsData() {
        phone.away(2)
        phone.tap("Class")

        assertTrue(phone.screen(), phone.screen().contains("CS3201"))
        assertEquals(2, Backend.server.data.getAsJsonArray("sessions").size())
    }

    @Test
    fun anExpiredRefreshTokenLogsOutToTheLoginForm() {
        Sessions.refreshTokenSeconds = 1
        phone.away(2)
        phone.tap("Class")

        assertTrue(phone.screen(), phone.activity is LoginActivity)
    }
}
