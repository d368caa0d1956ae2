/*
 * Follows an organizer from Event Management to the organization list and into one faculty. That
 * faculty's event list shows only its own events, upcoming ones by default, and the Past tab swaps
 * in the finished ones.
 */
package edu.au.auspark.presentation.event.organizer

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
class EventOrganizerOrganizationListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun anOrganizerChoosesTheirFacultyAndSeesItsUpcomingAndPastEvents() {
        EventScreens.menu(phone)
        phone.tap("Event Management")
        val organizations = phone.screen()
        assertTrue(organizations, organizations.contains("Faculty of Science") && organizations.contains("Faculty of Arts"))
        phone.tap("Faculty of Science")

        val events = phone.screen()
        // The other faculty's event and this faculty's past event must both be absent, so the
        // filter by faculty and the filter by date are each checked.
        assertTrue(events, events.contains("Science Open House") && !events.contains("Freshmen Science Camp") && !events.contains("Arts Night"))
        phone.tap("Past")
        assertTrue(phone.screen(), phone.screen().contains("Freshmen Science Camp") && !phone.screen().contains("Science Open House"))
    }
}
