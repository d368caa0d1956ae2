/*
 * An organizer adds staff by scanning a student's user QR. A valid payload shows the student's
 * code, tapping the confirmation adds that code to the event's staff array, and any other payload
 * is refused.
 */
package edu.au.auspark.presentation.event.organizer.staff_management.qr_code_scanner

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.presentation.event.EventScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EventStaffInvitationQRCodeScannerActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun anOrganizerAddsAStaffMemberByScanningTheirQr() {
        EventScreens.organizerMenu(phone)
        phone.tap("Staff")
        phone.tap("event_staff_button_add")
        assertTrue(phone.screen(), phone.activity is EventStaffInvitationQRCodeScannerActivity)
        // The payload ends in the student code that is to join the staff.
        phone.scan("AUSPARK-USER-6010002")
        assertTrue(phone.screen(), phone.screen().contains("6010002"))
        phone.tap("challengeHolder")

        // Event 1 starts with no staff, so after one scan the array holds exactly this code.
        assertEquals(listOf("6010002"), EventScreens.event(1).getAsJsonArray("staff").map { it.asString })
        assertTrue(phone.screen(), phone.screen().contains("MALEE"))
    }

    @Test
    fun aQrThatIsNoStudentsIsRefused() {
        EventScreens.organizerMenu(phone)
        phone.tap("Staff")
        phone.tap("event_staff_button_add")
        phone.scan("SOMETHING-ELSE")
        assertTrue(phone.screen(), phone.screen().contains("This QR code"))
        // The staff array is still empty, so the refused scan wrote nothing.
        assertEquals(0, EventScreens.event(1).getAsJsonArray("staff").size())
    }
}
