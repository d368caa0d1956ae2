/*
 * Checks the Registration Result menu entry in both states: before any registration it answers
 * with a dialog, and after Tuition.register() it opens the result screen, whose registered
 * sections can be taken back into the planner.
 */
package edu.au.auspark.presentation.registration_result

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.payment.Tuition
import edu.au.auspark.presentation.planner.PlannerActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RegistrationResultActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theMenuShowsTheRegisteredCoursesOrSaysThereAreNoneAndTheyOpenInThePlanner() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Registration Result")
        assertTrue(phone.screen().contains("You have not registered for semester 2/2026 yet."))
        phone.tap("OK")
        phone.back()

        // Tuition.register() takes no phone, so the app only sees the registration when the menu
        // entry is tapped again.
        Tuition.register()
        phone.tap("Registration Result")
        assertTrue(phone.activity is RegistrationResultActivity)
        val screen = phone.screen()
        assertTrue(screen.contains("Semester 2/2026"))
        assertTrue(screen.contains("Tuition fee: payment open"))
        assertTrue(screen.contains("Algorithm Design"))

        // The registered sections open in the planner for a change.
        phone.tap("K2")
        phone.tap("Edit in planner")
        assertTrue(phone.activity is PlannerActivity)
        // The planner opens with the registered courses already counted against the allowed credit
        // range.
        assertTrue(phone.screen().contains("9.0 credits (allowed 9.0 to 21.0)"))
    }
}
