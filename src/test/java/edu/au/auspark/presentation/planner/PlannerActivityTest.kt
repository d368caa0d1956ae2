/*
 * Builds a plan from an empty one and checks each refusal on the way to schedules: no course, a
 * course without a chosen section, and a credit total out of range with one course. Adding two
 * more courses with all their sections leads to the schedule list.
 */
package edu.au.auspark.presentation.planner

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.class_search.section.ClassSearchSectionActivity
import edu.au.auspark.presentation.planner.schedule.list.ScheduleListActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PlannerActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun addingACourseAndItsSectionsMakesSchedules() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Planner")
        phone.tap("K1")
        phone.tap("Show schedules")
        assertTrue(phone.screen().contains("Add at least one course to the plan."))
        phone.tap("OK")

        phone.tap("ivAdd")
        phone.type("etCourseSearch", "business")
        // Tapping a search result adds the course; tapping the course in the plan again opens its
        // sections.
        phone.tap("BG1400")
        assertTrue(phone.screen().contains("0 OF 2 SECTIONS CHOSEN"))
        phone.tap("Show schedules")
        assertTrue(phone.screen().contains("Choose at least one section for every course."))
        phone.tap("OK")

        phone.tap("BG1400")
        assertTrue(phone.activity is ClassSearchSectionActivity)
        phone.tap("cbSelectAll")
        phone.back()
        assertTrue(phone.screen().contains("2 OF 2 SECTIONS CHOSEN"))
        phone.tap("Show schedules")
        assertTrue(phone.screen().contains("The total credit of the plan is outside the allowed range."))
        phone.tap("OK")

        for ((keyword, code) in listOf("civilizations" to "GE2110", "software" to "CSX3008")) {
            phone.tap("ivAdd")
            phone.type("etCourseSearch", keyword)
            // The first tap adds the found course and the second opens its sections, as with
            // BG1400 above.
            phone.tap(code)
            phone.tap(code)
            phone.tap("cbSelectAll")
            phone.back()
        }
        phone.tap("Show schedules")
        // Two BG1400 sections, times one section each for GE2110 and CSX3008, give 2 × 1 × 1 = 2
        // schedules.
        assertTrue(phone.activity is ScheduleListActivity)
        // "Select all" takes the sections with free seats: BG1400 511 and 512, GE2110 501, CSX3008 541.
        assertTrue(phone.screen().contains("2 schedules"))
    }
}
