/*
 * Drives the event detail screen through the shared Phone and checks both what the screen shows
 * and what ends up in Backend.server.data. Each test walks from the menu to Events and opens the
 * same event. Some tests first edit that event's JSON, so the screen loads the changed data.
 */
package edu.au.auspark.presentation.event.detail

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
class EventDetailActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun aStudentGetsATicketAndItsQrShows() {
        EventScreens.menu(phone)
        phone.tap("Events")
        phone.tap("Science Open House")
        // Before a type is chosen, the screen shows the get-ticket button and no dialog.
        assertTrue(phone.screen(), !phone.screen().contains("dialog:") && phone.screen().contains("tvGetTicket"))
        phone.tap("Workshop seat")
        phone.tap("tvGetTicket")

        // Ticket numbers read TICKET-event-sequence-student, so this is the first ticket of event
        // 1 for student 6010001. Its type id 2 is the workshop seat that was tapped.
        val ticket = EventScreens.ticket("TICKET-1-1-6010001")
        assertEquals(2, ticket.get("ticketTypeId").asInt)
        val screen = phone.screen()
        assertTrue(screen, screen.contains("[ivQrCode]") && screen.contains("\"Workshop seat\"") && !screen.contains("tvGetTicket"))
    }

    @Test
    fun aTicketTypeWhoseSaleHasEndedIsRefused() {
        // Every ticket type of event 1 gets a sale end in the past, so whichever type is
        // preselected is refused.
        EventScreens.event(1).getAsJsonArray("tickets").forEach { it.asJsonObject.addProperty("validUntil", "2020-01-01T00:00:00") }
        EventScreens.menu(phone)
        phone.tap("Events")
        phone.tap("Science Open House")
        phone.tap("tvGetTicket")

        assertTrue(phone.screen(), phone.screen().contains("Tickets of this type are no longer given out."))
        // The count stays at the seeded 2, so the refusal wrote no ticket.
        assertEquals(2, Backend.server.data.getAsJsonArray("eventTickets").size())
    }

    @Test
    fun anEventEndingOnTheSameDayOfALaterMonthShowsBothDates() {
        // The end moves to the same day number one month later, and the assertion needs both full
        // dates in the range.
        EventScreens.event(1).addProperty("endedAt", "2030-04-10T10:00:00")
        EventScreens.menu(phone)
        phone.tap("Events")
        phone.tap("Science Open House")

        assertTrue(phone.screen(), phone.screen().contains("10 Mar 2030 - 10 Apr 2030"))
    }
}
