/*
 * Walks a logged-in student from the menu to the list of previous semesters, into one semester's
 * detail and on to its exams, checking the activity and the text at each step. The screen text is
 * passed as the assertion message, so a failure prints what was shown.
 */
package edu.au.auspark.presentation.previous_schedule

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.exam.ExamActivity
import edu.au.auspark.presentation.previous_schedule_detail.PreviousScheduleDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PreviousScheduleActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun aPreviousSemesterOpensItsScheduleAndItsExams() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Previous Semesters")

        val list = phone.screen()
        assertTrue(list, phone.activity is PreviousScheduleActivity)
        // The newest semester, the current one, is left out of the list.
        assertFalse(list, list.contains("Semester 1/2026"))
        // Each row carries its semester together with a course count and credit total, checked
        // here for 1/2025.
        assertTrue(list, list.contains("Semester 1/2025") && list.contains("2 courses, 6 credits"))
        phone.tap("Semester 2/2025")
        assertTrue(phone.activity is PreviousScheduleDetailActivity)
        assertTrue(phone.screen(), phone.screen().contains("Semester 2/2025") && phone.screen().contains("DATABASE SYSTEMS"))

        // The exam button is tapped by its view id, not by a label.
        phone.tap("activity_previous_schedule_detail_exam_schedule_button")
        assertTrue(phone.activity is ExamActivity)
        assertTrue(phone.screen(), phone.screen().contains("Examinations of semester 2/2025") && phone.screen().contains("CSX3009"))
    }
}
