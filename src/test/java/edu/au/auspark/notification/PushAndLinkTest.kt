/*
 * Drives the app through push notifications, device-token registration and external view links on
 * a simulated Phone, against a Backend reset before each test. Each push carries a deeplink value
 * that picks the screen opened on tap, and the tests check that every notification keeps its own
 * link. The token tests read the backend's devices array to see whether a token was registered
 * before or after login. The link tests check where the wallet link lands with a session, without
 * one, and when the app already has a task.
 */
package edu.au.auspark.notification

import android.content.Intent
import android.net.Uri
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.deeplink.SchemeActivity
import edu.au.auspark.presentation.exam.ExamActivity
import edu.au.auspark.presentation.grade_list.GradeListActivity
import edu.au.auspark.presentation.login.LoginActivity
import edu.au.auspark.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.TodayFragment
import unnamed.getDeviceId

@RunWith(AppTestRunner::class)
class PushAndLinkTest {
    /**
     * Lazy, so the phone is first built inside the test body, after resetBackend has run; JUnit
     * makes a new test instance per test, so phones are never shared.
     */
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        // Restores the backend's seed data, so devices and other records written by one test never
        // reach the next.
        Backend.fresh()
    }

    @Test
    fun aPushShowsItsNotificationAndTappingItOpensItsSceneAfterLogin() {
        Login.asStudent(phone)
        // The graderecord value leads to the grade list, as the next assertion shows. Title and
        // body are listed as "title: body".
        phone.push(mapOf("deeplink" to "graderecord", "title" to "Grades out", "body" to "Your grades are released"))
        assertEquals(listOf("Grades out: Your grades are released"), phone.notifications())

        // Opens the newest notification; with one pushed, that is the grades one.
        phone.openNotification()
        assertTrue(phone.screen(), phone.activity is GradeListActivity)

        // The first notification's one-shot intent is used up: the next one opens its own scene.
        phone.push(mapOf("deeplink" to "examination", "title" to "Exams", "body" to "Your exam seats are out"))
        phone.openNotification()
        assertTrue(phone.screen(), phone.activity is ExamActivity)
    }

    @Test
    fun twoPushesBeforeAnyTapEachKeepTheirOwnLink() {
        Login.asStudent(phone)
        phone.push(mapOf("deeplink" to "graderecord", "title" to "Grades out", "body" to "Your grades are released"))
        phone.push(mapOf("deeplink" to "examination", "title" to "Exams", "body" to "Your exam seats are out"))
        assertEquals(2, phone.notifications().size)

        // Tapping the newest notification opens the exam scene, not the grades one.
        phone.openNotification()
        assertTrue(phone.screen(), phone.activity is ExamActivity)
    }

    @Test
    fun aNewTokenIsRegisteredOnlyOnceAStudentIsLoggedIn() {
        // Read afresh on every call. A missing devices array reads as an empty string, so the
        // contains checks still work.
        val devices = { Backend.server.data.getAsJsonArray("devices")?.toString() ?: "" }
        phone.launch()
        // Sent before any login, so the backend must not hold it afterwards.
        phone.pushToken("token-before-login")
        assertTrue(devices(), !devices().contains("token-before-login"))

        Login.asStudent(phone)
        phone.pushToken("token-after-login")

        val deviceId = getDeviceId(phone.application)
        // The registered record must pair this phone's device id with the token sent after login.
        assertTrue(devices(), devices().contains("\"deviceId\":\"$deviceId\"") && devices().contains("token-after-login"))
    }

    @Test
    fun theWalletLinkOpensTheAppAtTheTodayTab() {
        Login.asStudent(phone)
        phone.link("auspark://bayewallet")

        // The cast fails the test if the link lands anywhere but the main screen.
        val main = phone.activity as MainActivity
        assertTrue(phone.screen(), main.supportFragmentManager.fragments.any { it is TodayFragment })
        // The login's finishAffinity closed the main screen below: Back leaves the app.
        phone.back()
        assertNull(phone.activity)
    }

    @Test
    fun aLinkBeforeLoginLeadsToTheLoginScreen() {
        // With no saved session, the wallet link is routed to login instead of the Today tab.
        phone.link("auspark://bayewallet")

        assertTrue(phone.screen(), phone.activity is LoginActivity)
    }

    @Test
    fun theWalletLinkWhileTheAppIsRunningOpensLoginWithTheLinkAndCloses() {
        // The app already has a task, so the link's activity is not the task root.
        val controller = Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("auspark://bayewallet")))
        // Set before create(), so the activity is already marked as not the task root when it
        // first runs.
        shadowOf(controller.get()).setIsTaskRoot(false)
        controller.create()

        // nextStartedActivity returns the intent recorded by Robolectric, or null if none was
        // started, hence the safe calls below.
        val started = shadowOf(phone.application).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        // The link's host is passed along as the deepLink extra.
        assertEquals("bayewallet", started?.getStringExtra("deepLink"))
        assertTrue(controller.get().isFinishing)
    }
}
