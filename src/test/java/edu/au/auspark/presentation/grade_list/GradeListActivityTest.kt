/*
 * Checks the grade record screen: grades by semester and by curriculum, the survey link for a
 * grade held back by its survey, and what the tabs show when the student has no grades or no
 * curriculum.
 */
package edu.au.auspark.presentation.grade_list

import android.webkit.WebView
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class GradeListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theMenuShowsGradesBySemesterAndByCurriculum() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Grade Record")

        val semesters = phone.screen()
        assertTrue(semesters, phone.activity is GradeListActivity)
        // The quotes make "3.50" match a whole text value, so a longer number would not pass.
        assertTrue(semesters, semesters.contains("Semester 2/2025") && semesters.contains("\"3.50\"") && semesters.contains("Database Systems"))
        phone.tap("By curriculum")
        val curriculum = phone.screen()
        assertTrue(curriculum, curriculum.contains("Bachelor of Science in Computer Science (2023)") && curriculum.contains("General Education"))
        phone.tap("By semester")
        // The semesters come from the cache this time: the line shows when they were fetched.
        assertTrue(phone.screen(), phone.screen().contains("[tvLatestUpdated] USparkTextView \"Updated "))
    }

    @Test
    fun aGradeAwaitingItsSurveyOpensTheSurveyPage() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Grade Record")
        // The Survey entry belongs to the grade awaiting its survey, course CSX3009 according to
        // the URL checked below.
        phone.tap("Survey")

        assertTrue(phone.activity is GradeSurveyWebViewActivity)
        // Robolectric's shadow records the last URL the WebView loaded; its path carries the
        // student code and the course code.
        val url = shadowOf(phone.find("webView") as WebView).lastLoadedUrl
        assertTrue(url, url.endsWith("/pages/surveys/6010001/CSX3009"))
        // The page's own back button returns to the list.
        phone.tap("backButton")
        assertTrue(phone.activity is GradeListActivity)
    }

    @Test
    fun withoutGradesTheListIsEmptyAndWithoutCurriculumItsTabSaysSo() {
        // Removing this student's grade records and curricula sets up two cases: an empty semester
        // list and a dialog on the curriculum tab.
        Backend.server.data.getAsJsonArray("gradeRecords").removeAll { it.asJsonObject["studentCode"].asString == "6010001" }
        Backend.server.data.getAsJsonArray("curricula").removeAll { it.asJsonObject["studentCode"].asString == "6010001" }
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Grade Record")

        // No semester heading at all means the list is empty.
        assertFalse(phone.screen(), phone.screen().contains("Semester "))
        phone.tap("By curriculum")
        assertTrue(phone.screen(), phone.dialog != null && phone.screen().contains("No curriculum is recorded for you."))
    }
}
