/*
 * Tests the class schedule reached from the menu. It opens on a week of the current semester with
 * its classes, the left arrow moves to the week before, and the all-classes card lists every
 * class. When no semester is current and the first is removed, the server's no-schedule message is
 * shown.
 */
package edu.au.auspark.presentation.class_schedule

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ClassScheduleActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theMenuOpensTheWeekOfTheCurrentSemesterAndItsSheetListsEveryClass() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Class Schedule")

        val week = phone.screen()
        assertTrue(week, phone.activity is ClassScheduleActivity)
        assertTrue(week, week.contains("\"1/2026\"") && week.contains("OPERATING SYSTEMS") && week.contains("Anan WONGSA"))
        // The current week's range is kept so the week before can be told apart by its text.
        val weekShown = (phone.find("tvWeekRange") as android.widget.TextView).text.toString()
        phone.tap("ivArrowLeft")
        val weekBefore = phone.screen()
        // The week before must show a different range and still hold the weekly class.
        assertTrue(weekBefore, !weekBefore.contains(weekShown) && weekBefore.contains("OPERATING SYSTEMS"))
        phone.tap("cvAllClass")
        assertTrue(phone.screen(), phone.screen().contains("All classes") && phone.screen().contains("Senior Project I"))
    }

    @Test
    fun aSemesterTheServerDoesNotKnowShowsItsMessage() {
        // Clearing isCurrent on every semester and dropping the first leaves the screen on a
        // semester the server has no schedule for.
        Backend.server.data.getAsJsonArray("scheduleSemesters").forEach { it.asJsonObject.addProperty("isCurrent", false) }
        Backend.server.data.getAsJsonArray("scheduleSemesters").remove(0)
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Class Schedule")

        // The server's message must reach the screen.
        assertTrue(phone.screen(), phone.screen().contains("There is no schedule for this semester."))
    }
}
