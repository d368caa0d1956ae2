/*
 * Checks the event list's Upcoming and Past tabs. The seeded upcoming events show by default, Past
 * swaps them for the finished event, and tapping an upcoming event opens its description.
 */
package edu.au.auspark.presentation.event.list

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
class EventListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun aStudentBrowsesUpcomingAndPastEventsAndOpensOne() {
        EventScreens.menu(phone)
        phone.tap("Events")
        val upcoming = phone.screen()
        assertTrue(upcoming, phone.activity is EventListActivity)
        assertTrue(upcoming, upcoming.contains("Science Open House") && upcoming.contains("Arts Night"))
        // Past must hide upcoming events as well as show past ones, so the assertion checks both.
        phone.tap("Past")
        assertTrue(phone.screen(), phone.screen().contains("Freshmen Science Camp") && !phone.screen().contains("Arts Night"))
        phone.tap("Upcoming")
        phone.tap("Arts Night")
        assertTrue(phone.screen(), phone.screen().contains("Music, dance and theatre"))
    }
}
