/*
 * Opens the staff list of a faculty's past event, removes its only staff member, then checks both
 * the server JSON and the empty-state text.
 */
package edu.au.auspark.presentation.event.organizer.staff_management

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
class EventStaffManagementActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun anOrganizerSeesTheStaffOfAnEventAndRemovesOne() {
        EventScreens.menu(phone)
        phone.tap("Event Management")
        phone.tap("Faculty of Science")
        // This event is only listed under Past, so the tab switch must come before the tap.
        phone.tap("Past")
        phone.tap("Freshmen Science Camp")
        phone.tap("Staff")
        assertTrue(phone.screen(), phone.activity is EventStaffManagementActivity && phone.screen().contains("MALEE"))

        phone.tap("MALEE")
        phone.tap("Delete")
        // Event 2 is the event opened here; its staff array held one entry and must now be empty.
        assertEquals(0, EventScreens.event(2).getAsJsonArray("staff").size())
        assertTrue(phone.screen(), !phone.screen().contains("MALEE") && phone.screen().contains("No staff yet"))
    }
}
