/*
 * Checks that, for a faculty where the student only works as staff, Event Management leads to the
 * staff event list. From there the staff menu opens, offering attendee information and check-in.
 */
package edu.au.auspark.presentation.event.staff.event_list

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
class EventStaffEventListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun aStaffMemberSeesTheEventsTheyWorkAtAndOpensItsMenu() {
        EventScreens.menu(phone)
        phone.tap("Event Management")
        phone.tap("Faculty of Arts")
        // The activity type separates this staff list from the organizer list that the science
        // faculty opens in the other tests.
        assertTrue(phone.screen(), phone.activity is EventStaffEventListActivity && phone.screen().contains("Arts Night"))

        phone.tap("Arts Night")
        val menu = phone.screen()
        assertTrue(menu, phone.activity is edu.au.auspark.presentation.event.staff.menu.EventStaffMenuActivity)
        assertTrue(menu, menu.contains("Attendee information") && menu.contains("Check in attendees"))
    }
}
