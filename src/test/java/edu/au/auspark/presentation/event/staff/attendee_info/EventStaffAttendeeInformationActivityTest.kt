/*
 * Opens attendee information from the staff menu and checks the count of checked-in attendees
 * against the total number of tickets.
 */
package edu.au.auspark.presentation.event.staff.attendee_info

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
class EventStaffAttendeeInformationActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun aStaffMemberReadsHowManyAttendeesCheckedIn() {
        EventScreens.staffMenu(phone)
        phone.tap("Attendee information")
        val summary = phone.screen()
        assertTrue(summary, phone.activity is EventStaffAttendeeInformationActivity)
        // With fresh data nobody has checked in yet, out of one ticket for this event.
        assertTrue(summary, summary.contains("0 of 1 attendees checked in"))
    }
}
