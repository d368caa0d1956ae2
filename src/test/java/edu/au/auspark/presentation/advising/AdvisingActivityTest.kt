/*
 * Tests the advising screen reached from the menu. With seeded data it lists the status, the
 * advised courses with their reasons and credits, and the appointment row. When the student's
 * advising record is removed, the server's message appears in a dialog.
 */
package edu.au.auspark.presentation.advising

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AdvisingActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /**
     * Shared path to the screen: log in, relaunch, then tap the name row and the Advising
     * Information entry.
     */
    private fun openAdvisingFromTheMenu() {
        Login.asStudent(phone)
        phone.launch() // on-boarding is shown once; the saved session now opens the main screen
        phone.tap("Somchai")
        phone.tap("Advising Information")
    }

    @Test
    fun theMenuRowShowsStatusAdvisedCoursesAndAppointments() {
        openAdvisingFromTheMenu()

        val screen = phone.screen()
        assertTrue(screen, phone.activity is AdvisingActivity)
        listOf("Advising status", "Operating Systems", "Set in your study plan", "Software Engineering",
            "Required by your advisor", "Machine Learning", "Recommended by your advisor", "3 credits",
            "Advising for term 1/2021", "Not booked yet").forEach { assertTrue(screen, screen.contains(it)) }
    }

    @Test
    fun aStudentWithoutAdvisingReadsTheServersMessage() {
        // Drops the first advising record before login; the test relies on that record belonging
        // to the logged-in student.
        Backend.server.data.getAsJsonArray("advising").remove(0)

        openAdvisingFromTheMenu()

        // The message must arrive as a dialog, not only as text on the screen.
        assertNotNull(phone.dialog)
        assertTrue(phone.screen(), phone.screen().contains("There is no advising for you this term."))
    }
}
