/*
 * Tests class search from the menu. Typing in the course search box filters the course list for
 * the semester shown, and tapping a course opens its sections page, which lists a related course
 * and the course's sections.
 */
package edu.au.auspark.presentation.class_search.course

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.class_search.section.ClassSearchSectionActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ClassSearchCourseActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun searchingFiltersTheCoursesAndACourseOpensItsPage() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Class Search")
        assertTrue(phone.screen().contains("Courses 2/2026"))

        phone.type("etCourseSearch", "nothing like this")
        // With no match, no tvCourseCode view is left in the rendered screen.
        assertFalse(phone.screen().contains("tvCourseCode"))
        // Matching ignores case, since algo finds Algorithm Design, and courses that do not match,
        // such as BG1400, drop out.
        phone.type("etCourseSearch", "algo")
        assertTrue(phone.screen().contains("Algorithm Design"))
        assertFalse(phone.screen().contains("BG1400"))

        // Tapping the course code opens that course's section list.
        phone.tap("CSX3009")
        assertTrue(phone.activity is ClassSearchSectionActivity)
        assertTrue(phone.screen().contains("CSX2003 Data Structures and Algorithms"))
        assertTrue(phone.screen().contains("Sec 541"))
    }
}
