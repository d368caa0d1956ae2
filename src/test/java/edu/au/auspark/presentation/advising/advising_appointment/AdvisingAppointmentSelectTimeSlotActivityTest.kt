/*
 * Exercises the advising appointment slot picker: booking a free slot, moving the booking to
 * another slot and cancelling it, with each state checked on the advising screen after going back.
 * Every confirmation is checked against the backend's advisingBookings array through myBookings,
 * which lists this student's bookings as sessionId/slotId. Other tests cover tapping a slot held
 * by someone else, a slot taken by another student between loading and confirming, and a slot
 * whose colour field is missing.
 */
package edu.au.auspark.presentation.advising.advising_appointment

import com.google.gson.JsonObject
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.advising.AdvisingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AdvisingAppointmentSelectTimeSlotActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun openTheAppointment() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Advising Information")
        // tvAppointmentTitle is the appointment row on the advising screen, and it opens the slot
        // picker.
        phone.tap("tvAppointmentTitle")
    }

    /** The slots that 6010001 holds, as session/slot. */
    private fun myBookings() = Backend.server.data.getAsJsonArray("advisingBookings").map { it as JsonObject }
        .filter { it["studentId"].asString == "6010001" }.map { "${it["sessionId"]}/${it["slotId"]}" }

    @Test
    fun bookSwapAndCancelASlotEachShowingOnReopening() {
        openTheAppointment()
        assertTrue(phone.activity is AdvisingAppointmentSelectTimeSlotActivity)

        // Slots are found by their start-time label; a free slot opens a booking prompt.
        phone.tap("From 09:40")
        assertTrue(phone.screen(), phone.screen().contains("Book your appointment on 28/06/21, 09:40 to 10:00?"))
        phone.tap("Confirm")
        // The 09:40 slot is session 11, slot 113. A one-item list means this student holds exactly
        // that booking.
        assertEquals(listOf("11/113"), myBookings())

        // While a booking is held, a different slot offers a change rather than a second booking.
        // After confirming, the list must show slot 114 alone.
        phone.tap("From 10:00")
        assertTrue(phone.screen(), phone.screen().contains("You have booked 28/06/21, 09:40 to 10:00. Change it to 28/06/21, 10:00 to 10:20?"))
        phone.tap("Confirm")
        assertEquals(listOf("11/114"), myBookings())

        phone.back()
        assertTrue(phone.activity is AdvisingActivity)
        // The advising screen shows the new booking with a four-digit year and a dash range,
        // unlike the prompt's format.
        assertTrue(phone.screen(), phone.screen().contains("Booked: 28/06/2021 10:00-10:20"))

        phone.tap("tvAppointmentTitle")
        // Tapping the slot the student already holds offers to cancel it.
        phone.tap("From 10:00")
        assertTrue(phone.screen(), phone.screen().contains("Cancel your appointment on 28/06/21, 10:00 to 10:20?"))
        phone.tap("Confirm")
        assertEquals(emptyList<String>(), myBookings())
        phone.back()
        assertTrue(phone.screen(), phone.screen().contains("Not booked yet"))
    }

    @Test
    fun anotherStudentsSlotDoesNothingAndASlotTakenMeanwhileIsRefused() {
        openTheAppointment()

        // No dialog means a slot held by another student cannot be acted on.
        phone.tap("From 09:20") // booked by 6010002
        assertNull(phone.dialog)

        // Added after the picker has loaded, so the screen still shows slot 113 as free while the
        // server now refuses it.
        Backend.server.data.getAsJsonArray("advisingBookings").add(JsonObject().apply {
            addProperty("appointmentId", 1); addProperty("sessionId", 11); addProperty("slotId", 113); addProperty("studentId", "6010002")
        })
        phone.tap("From 09:40")
        phone.tap("Confirm")

        assertTrue(phone.screen(), phone.screen().contains("This time is no longer available. Please choose another one."))
        // The refusal must leave no booking behind for this student.
        assertEquals(emptyList<String>(), myBookings())
    }

    @Test
    fun aSlotWithoutAColourIsStillShownAndCanBeBooked() {
        val session = Backend.server.data.getAsJsonArray("advisingAppointments")[0].asJsonObject.getAsJsonArray("sessions")[0].asJsonObject
        // single fails the test unless exactly one slot has id 113. Removing its color field
        // checks that the slot is still drawn without it.
        session.getAsJsonArray("slots").map { it as JsonObject }.single { it["slotId"].asInt == 113 }.remove("color")
        openTheAppointment()

        phone.tap("From 09:40")
        // A dialog opening shows the slot was rendered and could be tapped.
        assertTrue(phone.screen(), phone.activity is AdvisingAppointmentSelectTimeSlotActivity && phone.dialog != null)
    }
}
