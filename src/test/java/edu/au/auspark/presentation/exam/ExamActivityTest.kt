/*
 * Opens the examination screen from the menu and checks which semester's exams it loads, how the
 * Final and Midterm tabs split them, the dialog when no semester is current, and the text colours
 * of the tabs.
 */
package edu.au.auspark.presentation.exam

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import edu.au.auspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ExamActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theMenuOpensTheCurrentSemestersFinalsAndTheMidtermTabShowsItsOwn() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Examination")

        // The finals tab shows first and must name the current semester and a course with its
        // room.
        val finals = phone.screen()
        assertTrue(finals, phone.activity is ExamActivity)
        assertTrue(finals, finals.contains("Examinations of semester 1/2026") && finals.contains("December 2026"))
        assertTrue(finals, finals.contains("Thai Language and Culture") && finals.contains("SM0405"))
        phone.tap("Midterm")
        val midterms = phone.screen()
        assertTrue(midterms, midterms.contains("October 2026") && midterms.contains("Operating Systems"))
        // A course from the finals list must not appear among the midterms.
        assertFalse(midterms, midterms.contains("Thai Language and Culture"))
    }

    @Test
    fun aStudentNotEnrolledThisSemesterIsToldSo() {
        // With every semester marked not current there is no semester to load, and a dialog must
        // say the student is not enrolled.
        Backend.server.data.getAsJsonArray("scheduleSemesters").forEach { it.asJsonObject.addProperty("isCurrent", false) }
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Examination")

        assertTrue(phone.screen(), phone.dialog != null && phone.screen().contains("You are not enrolled in the current semester."))
    }

    @Test
    fun theCheckedTabTakesTheSelectedTextColour() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Examination")
        phone.tap("Midterm")

        // The tabs are RadioButtons, so their text colour is read from the RadioButton carrying
        // that text.
        fun colour(text: String) = (phone.findText(text) as RadioButton).currentTextColor
        // The checked tab takes tabSelectedTextColor and the other tabUnselectedTextColor, both
        // resolved through the app's resources.
        assertEquals(ContextCompat.getColor(phone.application, R.color.tabSelectedTextColor), colour("Midterm"))
        assertEquals(ContextCompat.getColor(phone.application, R.color.tabUnselectedTextColor), colour("Final"))
    }
}
