/*
 * Checks the schedule list of a plan: registering its saved schedule, a refusal when a section is
 * full, unmarking a favourite, and the count handed back on leaving. openPlanA logs in and opens
 * the first plan through the planner; plans() reads the stored plans so tests see what the app
 * saved.
 */
package edu.au.auspark.presentation.planner.schedule.list

import com.google.gson.JsonParser
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.registration_result.RegistrationResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ScheduleListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun plans() = Backend.server.data.getAsJsonArray("plans").map { it.asJsonObject }

    private fun openPlanA() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Planner")
        phone.tap("Plan A")
        assertTrue(phone.activity is ScheduleListActivity)
    }

    @Test
    fun registeringASavedScheduleShowsTheRegistrationResult() {
        openPlanA()
        phone.tap("Register")
        assertTrue(phone.screen().contains("Algorithm Design (CSX3009)"))
        phone.tap("Continue")
        // The summary dialog counts the courses and credits of the schedule being registered.
        assertTrue(phone.screen().contains("You are registered for 3 courses (9 credits) in semester 2/2026."))
        phone.tap("OK")

        assertTrue(phone.activity is RegistrationResultActivity)
        assertTrue(phone.screen().contains("Section 541"))
        val registration = Backend.server.data.getAsJsonArray("registrations").single().asJsonObject
        // Exactly one registration is stored, holding the schedule's section ids in this order.
        assertEquals(listOf(4011L, 4021L, 4041L), registration["sectionIds"].asJsonArray.map { it.asLong })
    }

    @Test
    fun aFullSectionIsRefusedAndUnfavouritingDropsTheSchedule() {
        // CSX3008 section 542 (4012) has all its 40 seats taken.
        plans()[0].add("schedules", JsonParser.parseString("[[4012, 4021, 4041]]"))
        // add replaces the plan's schedules property, so the plan holds only this schedule when
        // the app loads it.
        openPlanA()
        phone.tap("Register")
        phone.tap("Continue")
        assertTrue(phone.screen().contains("CSX3008 section 542 has no free seat."))
        phone.tap("OK")
        // After the refusal no registration is stored.
        assertEquals(0, Backend.server.data.getAsJsonArray("registrations").size())

        phone.tap("r2")
        // Tapping r2 unmarks the favourite, and the store then has no plan left.
        assertTrue(plans().isEmpty())
    }

    @Test
    fun leavingAPlanHandsBackItsFavouriteScheduleCount() {
        openPlanA()
        // Kept before back, since back finishes this activity and phone.activity moves on.
        val scheduleList = phone.activity!!
        phone.back()
        // -1 is the default when the extra is missing, so a missing count fails the check; the
        // plan has one favourite schedule.
        assertEquals(1, shadowOf(scheduleList).resultIntent.getIntExtra("favoriteScheduleCount", -1))
    }
}
