/*
 * Checks in to a class by scanning its code on the attendance scanner, reached through the Class
 * tab, the CS3201 class and its Attendance tab. The camera feature and permission are granted
 * before login, so the scanner can be opened later. checkedIn reads the backend's classAttendances
 * records for a class id, so each test checks what the server stored as well as what the screen
 * says. The cases are a valid code for the current week, a code from an earlier week, and a scan
 * after the screen was paused and resumed.
 */
package edu.au.auspark.presentation.attendance.scan_to_check

import android.Manifest
import android.content.pm.PackageManager
import androidx.test.platform.app.InstrumentationRegistry
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ScanToCheckAttendanceActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /** The students checked in to a class, as the attendance stand-in recorded them. */
    private fun checkedIn(classId: String) = Backend.server.data.getAsJsonArray("classAttendances")
        .map { it.asJsonObject }.single { it.get("id").asString == classId }
        .getAsJsonArray("records").map { it.asJsonObject.get("studentId").asString }

    private fun openCheckInFromTheAttendanceTab() {
        // Set on the shadowed package manager before anything opens, so the device reports a
        // camera.
        shadowOf(phone.application.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(phone.application).grantPermissions(Manifest.permission.CAMERA)
        Login.asStudent(phone)
        phone.launch() // on-boarding is shown once; the saved session now opens the main screen
        phone.tap("Class")
        phone.tap("CS3201")
        phone.tap("Attendance")
        val attendance = phone.screen()
        // Week 3 must be listed, because the codes scanned below name week 3 as the current class.
        listOf("Week 3: Design", "Scan QR code to check in").forEach { assertTrue(attendance, attendance.contains(it)) }
        phone.tap("Scan QR code to check in")
        assertTrue(phone.screen(), phone.activity is ScanToCheckAttendanceActivity)
    }

    @Test
    fun scanningTheClassCodeChecksTheStudentInAndTheAttendanceTabShowsIt() {
        openCheckInFromTheAttendanceTab()
        // The code names the course, section 541 and week 3, and must be recorded against class
        // att-cs3201-3.
        phone.scan("ATT-CS3201-541-W3")

        assertEquals(listOf("6010001"), checkedIn("att-cs3201-3"))
        assertTrue(phone.screen(), phone.screen().contains("Attendance checked"))
        phone.tap("OK")
        val attendance = phone.screen()
        // After OK, the present count reads 2 and absent reads 0, so the tab shows the counts that
        // include this check-in.
        assertTrue(attendance, attendance.contains("[tvAttendanceSummaryPresent] AppCompatTextView \"2\""))
        assertTrue(attendance, attendance.contains("[tvAttendanceSummaryAbsent] AppCompatTextView \"0\""))
    }

    @Test
    fun aCodeOfAnEarlierClassChecksNobodyIn() {
        openCheckInFromTheAttendanceTab()
        // A week 1 code adds no record to the current class, and the scanner stays open.
        phone.scan("ATT-CS3201-541-W1")

        assertTrue(checkedIn("att-cs3201-3").isEmpty())
        assertTrue(phone.screen(), phone.activity is ScanToCheckAttendanceActivity)
    }

    @Test
    fun aCheckInAfterThePromptPausedTheScreenIsStillConfirmed() {
        openCheckInFromTheAttendanceTab()
        // A system prompt over the screen pauses it without stopping it, then it resumes.
        val screen = phone.activity!!
        // Called straight on the instrumentation, so only pause and resume run, never stop. settle
        // after each step lets queued work finish.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen)
        phone.settle()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen)
        phone.settle()
        // The scan comes after the resume, so the confirmation must still reach the screen.
        phone.scan("ATT-CS3201-541-W3")

        assertEquals(listOf("6010001"), checkedIn("att-cs3201-3"))
        assertTrue(phone.screen(), phone.screen().contains("Attendance checked"))
    }
}
