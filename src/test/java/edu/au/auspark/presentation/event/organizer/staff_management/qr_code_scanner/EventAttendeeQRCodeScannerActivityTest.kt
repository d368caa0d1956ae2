/*
 * A staff member checks in attendees by scanning ticket numbers. A known ticket shows its holder
 * and type, confirming records who redeemed it, and a repeated or foreign ticket is refused.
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
class EventAttendeeQRCodeScannerActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun aStaffMemberChecksInAnAttendeeByTheirTicketAndASecondScanIsRefused() {
        EventScreens.staffMenu(phone)
        phone.tap("Check in attendees")
        assertTrue(phone.screen(), phone.activity is EventAttendeeQRCodeScannerActivity)
        // This is ticket 1 of event 3, held by student 6010002.
        phone.scan("TICKET-3-1-6010002")
        assertTrue(phone.screen(), phone.screen().contains("6010002") && phone.screen().contains("\"Standard\""))
        phone.tap("cvConfirm")
        // redeemedBy holds the code of the staff member who confirmed, not the ticket holder's.
        assertEquals("6010001", EventScreens.ticket("TICKET-3-1-6010002").get("redeemedBy").asString)

        // Going back and reopening the scanner starts a fresh scan, so the refusal must come from
        // the saved redeemedBy rather than from screen state.
        phone.back()
        phone.tap("Check in attendees")
        phone.scan("TICKET-3-1-6010002")
        assertTrue(phone.screen(), phone.screen().contains("This ticket has already been checked in."))
    }

    @Test
    fun anUnknownTicketIsRefused() {
        EventScreens.staffMenu(phone)
        phone.tap("Check in attendees")
        // Sequence 9 for student 6019999 matches no ticket of event 3 in the fresh data.
        phone.scan("TICKET-3-9-6019999")
        assertTrue(phone.screen(), phone.screen().contains("This ticket does not belong to the event."))
    }
}
