/*
 * Covers the grade estimation screen: its GPA estimate, saving choices on leaving, a save the
 * server refuses, and a retried failed load. openFromMenu launches and walks to the screen, so
 * each test logs in first. Server data is then changed before or while the screen is open to force
 * each case.
 */
package edu.au.auspark.presentation.grade_estimation

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class GradeEstimationActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun openFromMenu() {
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Grade Estimation")
    }

    /**
     * Reads the displayed text of the view with this id; the cast fails if that view is not a
     * TextView.
     */
    private fun text(id: String) = (phone.find(id) as android.widget.TextView).text.toString()

    @Test
    fun choosingAGradeChangesTheEstimatedGpaAndBackSavesIt() {
        Login.asStudent(phone)
        openFromMenu()
        // 3.21 over 96 credits with the seeded B+ in CSX3003: (308.16 + 10.5) / 99
        assertEquals("3.22", text("tvEstimatedGpa"))

        // Raising the seeded B+ to A in this three-credit course gives (308.16 + 12) / 99 = 3.234,
        // shown as 3.23.
        phone.tap("A")
        assertEquals("3.23", text("tvEstimatedGpa"))
        // Leaving the screen saves the estimate, so the server record must now hold A and
        // reopening must show the same GPA.
        phone.back()

        assertTrue(phone.activity !is GradeEstimationActivity)
        val saved = Backend.server.data.getAsJsonArray("gradeEstimations").map { it.asJsonObject }
            .first { it["studentCode"].asString == "6010001" && it["courseCode"].asString == "CSX3003" }
        assertEquals("A", saved["estimatedGrade"].asString)
        phone.tap("Grade Estimation")
        assertEquals("3.23", text("tvEstimatedGpa"))
    }

    @Test
    fun aSaveTheServerRefusesIsShownAndTheScreenStays() {
        Login.asStudent(phone)
        openFromMenu()
        // The student was withdrawn from the course while the screen was open.
        Backend.server.data.getAsJsonArray("scheduleSemesters")[0].asJsonObject.getAsJsonArray("courses")
            .removeAll { it.asJsonObject["courseCode"].asString == "CSX3006" }
        phone.back()

        // A refused save keeps the student on the screen with an error dialog.
        assertTrue(phone.activity is GradeEstimationActivity)
        assertTrue(phone.screen(), phone.dialog != null && phone.screen().contains("You are not enrolled in CSX3006 this semester."))
    }

    @Test
    fun retryingAFailedLoadShowsTheGradesAndLeavesTheSavedOnesAlone() {
        Login.asStudent(phone)
        // This JSON text snapshot is taken before the screen opens, to show that the failed load
        // and its retry write nothing.
        val saved = Backend.server.data.getAsJsonArray("gradeEstimations").toString()
        // A course of the current semester is broken on the server while the screen opens.
        val course = Backend.server.data.getAsJsonArray("scheduleSemesters").map { it.asJsonObject }
            .first { it["studentCode"].asString == "6010001" && it.has("isCurrent") && it["isCurrent"].asBoolean }
            .getAsJsonArray("courses").first { it.asJsonObject["courseCode"].asString == "CSX3003" }.asJsonObject
        // remove returns the element, which is kept so it can be put back before the retry.
        val credit = course.remove("credit")
        openFromMenu()
        // Without the credit the load fails, and an error dialog shows.
        assertTrue(phone.screen(), phone.dialog != null)

        course.add("credit", credit)
        phone.tap("Try again")

        assertTrue(phone.screen(), phone.activity is GradeEstimationActivity && phone.screen().contains("CSX3003"))
        assertEquals("3.22", text("tvEstimatedGpa"))
        assertEquals(saved, Backend.server.data.getAsJsonArray("gradeEstimations").toString())
    }
}
