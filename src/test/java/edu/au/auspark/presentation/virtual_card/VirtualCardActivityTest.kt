/*
 * Checks the virtual ID card: it shows the student's details and QR code, and an ultrasonic signal
 * played at the phone records a check-in on the server for CS3201's open attendance session.
 * openTheCard grants the microphone permission and then taps from the Class tab to the card, and
 * assertCheckedIn reads both the server's attendance records and the screen. The second test
 * pauses and resumes the card before the signal is played.
 */
package edu.au.auspark.presentation.virtual_card

import android.Manifest
import android.widget.ImageView
import androidx.test.platform.app.InstrumentationRegistry
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class VirtualCardActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun openTheCard() {
        // Granted through Robolectric's shadow application before the app starts, so the
        // microphone permission is already held when the card asks for it.
        shadowOf(phone.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Class")
        phone.tap("CS3201")
        phone.tap("Attendance")
        phone.tap("Show virtual ID card")
    }

    /** The attendance records of CS3201's open session must hold 6010001's check-in, shown on screen. */
    private fun assertCheckedIn() {
        val records = Backend.server.data.getAsJsonArray("classAttendances")
            .map { it.asJsonObject }.single { it.get("id").asString == "att-cs3201-3" }.getAsJsonArray("records")
        // single() also fails when the session holds more than one record, so a duplicated
        // check-in is caught here as well.
        assertEquals("6010001", records.single().asJsonObject.get("studentId").asString)
        assertTrue(phone.screen(), phone.screen().contains("Attendance checked"))
    }

    @Test
    fun theCardShowsTheStudentsQrAndAnUltrasonicSignalChecksTheStudentIn() {
        openTheCard()

        val card = phone.screen()
        assertTrue(card, phone.activity is VirtualCardActivity)
        listOf("6010001", "Somchai", "Jaidee", "Computer Science").forEach { assertTrue(card, card.contains(it)) }
        // A null drawable would mean no QR image was set on the view.
        assertNotNull((phone.find("imageViewQRCode") as ImageView).drawable)

        phone.chirp("auspark-attendance")
        assertCheckedIn()
    }

    @Test
    fun anUltrasonicSignalStillChecksTheStudentInAfterTheCardIsPausedAndResumed() {
        openTheCard()
        assertTrue(phone.screen(), phone.activity is VirtualCardActivity)

        // A system prompt over the card pauses it without stopping it, then it resumes.
        val card = phone.activity!!
        // Pause and resume are called on the same activity object, with a settle after each so the
        // lifecycle work they trigger gets to run.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(card)
        phone.settle()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(card)
        phone.settle()

        phone.chirp("auspark-attendance")
        assertCheckedIn()
    }
}
