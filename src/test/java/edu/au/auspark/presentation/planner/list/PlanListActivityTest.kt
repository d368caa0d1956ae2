/*
 * Renames a plan from its menu: a blank name is refused with a prompt, a valid one is saved to the
 * first stored plan and shown, and a plan deleted from the backend meanwhile brings an error while
 * the rename dialog stays open.
 */
package edu.au.auspark.presentation.planner.list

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
class PlanListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun renamingAPlanSavesTheNameAndABlankNameOrAFailedRenameIsRefused() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Planner")
        assertTrue(phone.screen().contains("Plan A"))

        phone.tap("ivMore")
        phone.tap("Rename")
        // Spaces only count as a blank name.
        phone.type("etName", "  ")
        phone.tap("tvConfirm")
        assertTrue(phone.screen().contains("Please enter a name for the plan."))
        phone.tap("OK")

        phone.type("etName", "Final plan")
        phone.tap("tvConfirm")
        assertEquals("Final plan", Backend.server.data.getAsJsonArray("plans")[0].asJsonObject["name"].asString)
        // The dialog closes and the list shows the new name.
        assertTrue(phone.dialog == null && phone.screen().contains("\"Final plan\""))

        phone.tap("ivMore")
        phone.tap("Rename")
        // The plan is deleted from the store while the dialog is open, so the rename request must
        // fail.
        Backend.server.data.getAsJsonArray("plans").remove(0)
        phone.type("etName", "Gone plan")
        phone.tap("tvConfirm")
        assertTrue(phone.screen(), phone.screen().contains("This plan does not exist."))
        phone.tap("OK")
        // After the error the rename dialog is still up with its name field.
        assertTrue(phone.screen(), phone.dialog != null && phone.screen().contains("[etName]"))
    }
}
