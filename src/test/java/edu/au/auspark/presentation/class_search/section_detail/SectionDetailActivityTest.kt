/*
 * Follows class search down to one section of a course and checks that its detail screen shows the
 * seats left, the class time, the exam and the related course.
 */
package edu.au.auspark.presentation.class_search.section_detail

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SectionDetailActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun aSectionOfTheCourseShowsItsSeatsClassesAndExams() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Class Search")
        phone.type("etCourseSearch", "algo")
        phone.tap("CSX3009")
        phone.tap("Sec 541")

        assertTrue(phone.activity is SectionDetailActivity)
        val screen = phone.screen()
        // 35 seats, 20 taken
        assertTrue(screen.contains("[y9] USparkTextView \"15\""))
        assertTrue(screen.contains("10:30 - 12:00"))
        // The exam is shown as one text that joins its type, date, time range and room.
        assertTrue(screen.contains("Midterm 2027-03-09 13:30-15:30 in SM0405"))
        assertTrue(screen.contains("CSX2003 Data Structures and Algorithms"))
    }
}
