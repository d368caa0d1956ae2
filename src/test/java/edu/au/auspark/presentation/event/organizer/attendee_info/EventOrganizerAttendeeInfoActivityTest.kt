/*
 * Adds two tickets for event 1 straight into the server JSON, then opens the organizer's attendee
 * summary and its chart broken down by ticket type.
 */
package edu.au.auspark.presentation.event.organizer.attendee_info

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
class EventOrganizerAttendeeInfoActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun anOrganizerReadsTheAttendeeSummaryAndItsChartByTicketType() {
        val tickets = Backend.server.data.getAsJsonArray("eventTickets")
        // Each pair is a student code and a ticket type id, and the index supplies the sequence,
        // giving TICKET-1-1-6010001 and TICKET-1-2-6010002. With one ticket per type, both type
        // names appear in the chart.
        listOf("6010001" to 1, "6010002" to 2).forEachIndexed { i, (student, type) ->
            tickets.add(com.google.gson.JsonParser.parseString("""{"number": "TICKET-1-${i + 1}-$student", "eventId": "1", "ticketTypeId": $type, "studentCode": "$student", "sequence": ${i + 1}, "purchasedAt": "2026-12-01T03:00:00"}"""))
        }
        EventScreens.organizerMenu(phone)
        phone.tap("Attendee information")
        val summary = phone.screen()
        assertTrue(summary, phone.activity is EventOrganizerAttendeeInfoActivity)
        // Two are enrolled and none checked in: neither added ticket carries redeemedBy, the field
        // the scanner screen sets on confirm.
        assertTrue(summary, summary.contains("[tvEnrollmentAmount] USparkTextView \"2\"") && summary.contains("[tvParticipantAmount] USparkTextView \"0\""))

        phone.tap("Attendees by ticket type")
        val chart = phone.screen()
        assertTrue(chart, phone.activity is edu.au.auspark.presentation.event.organizer.attendee_info.nationality.EventStatisticChartActivity)
        assertTrue(chart, chart.contains("ATTENDEES BY TICKET TYPE") && chart.contains("General admission") && chart.contains("Workshop seat"))
    }
}
