/*
 * Checks that the menu's Academic Calendar entry opens the calendar at the current month. It then
 * checks that swiping the month view reveals that month's events from the seeded backend.
 */
package edu.au.auspark.presentation.academic_calendar

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AcademicCalendarActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theMenuOpensTheCalendarAtTheCurrentMonthWithItsEvents() {
        Login.asStudent(phone)
        phone.launch()
        // The row labelled with the logged-in student's name opens the menu that holds the
        // calendar entry.
        phone.tap("Somchai")
        phone.tap("Academic Calendar")

        val month = phone.screen()
        assertTrue(month, phone.activity is AcademicCalendarActivity)
        assertTrue(month, month.contains("ACADEMIC CALENDAR 1/2026") && month.contains("DECEMBER 2026"))
        // Swiping O4 down brings the event list into the rendered screen text.
        phone.swipe("O4", "down")
        val events = phone.screen()
        assertTrue(events, events.contains("Father's Day") && events.contains("Final examinations"))
    }
}
