/*
 * Opens the first schedule of Plan A and checks that r2 drops and then keeps the favourite, as
 * seen in the backend's plans. It then checks that registering the schedule, after confirming,
 * leads to the registration result.
 */
package edu.au.auspark.presentation.planner.schedule.detail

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

@RunWith(AppTestRunner::class)
class PlanScheduleDetailActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun plans() = Backend.server.data.getAsJsonArray("plans").map { it.asJsonObject }

    @Test
    fun theFavouriteCanBeDroppedAndKeptAgainAndTheScheduleRegistered() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Planner")
        phone.tap("Plan A")
        phone.tap("Schedule 1")
        assertTrue(phone.activity is PlanScheduleDetailActivity)
        assertTrue(phone.screen().contains("DR. ANAN WONGSA"))

        phone.tap("r2")
        // Dropping the only favourite leaves no plan at all in the backend.
        assertTrue(plans().isEmpty())
        phone.tap("r2")
        // Keeping it again writes one plan with one schedule made of sections 4011, 4021 and 4041.
        assertEquals(listOf(4011L, 4021L, 4041L), plans().single()["schedules"].asJsonArray.single().asJsonArray.map { it.asLong })

        phone.tap("Register")
        phone.tap("Continue")
        phone.tap("OK")
        assertTrue(phone.activity is RegistrationResultActivity)
    }
}
