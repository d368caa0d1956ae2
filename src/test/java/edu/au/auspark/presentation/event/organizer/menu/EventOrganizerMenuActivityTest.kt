/*
 * Walks from login through Event Management and a faculty into one of its upcoming events. Checks
 * that the organizer menu opens there, offering attendee information, editing and check-in.
 */
package edu.au.auspark.presentation.event.organizer.menu

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EventOrganizerMenuActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun anOrganizerOpensTheirEventsMenu() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Event Management")
        phone.tap("Faculty of Science")
        phone.tap("Science Open House")

        val menu = phone.screen()
        assertTrue(menu, phone.activity is EventOrganizerMenuActivity)
        assertTrue(menu, menu.contains("Attendee information") && menu.contains("Edit event") && menu.contains("Check in attendees"))
    }
}
