/*
 * Tests the password change reached from the menu. A successful change is written to the backend,
 * so after logging out only the new password logs in. Empty fields, a mismatched confirmation and
 * a wrong current password are each refused, and the stored password stays as it was.
 */
package edu.au.auspark.presentation.change_password

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ChangePasswordActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /**
     * Fills the three fields and taps the change button. It returns the rendered screen so callers
     * can look for field errors or dialog text.
     */
    private fun change(current: String, new: String, confirm: String): String {
        phone.type("etCurrentPassword", current)
        phone.type("etNewPassword", new)
        phone.type("etConfirmedPassword", confirm)
        phone.tap("cvChangePassword")
        return phone.screen()
    }

    @Test
    fun theNewPasswordIsStoredAndTheNextLoginNeedsIt() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Change Password")
        assertTrue(change("spark-2021", "better-2026", "better-2026").contains("Your password has been changed."))
        phone.tap("OK")
        // Log Out asks for confirmation, and OK completes it.
        phone.tap("Log Out")
        phone.tap("OK")

        // The old password must now be refused with the incorrect-credentials message.
        Login.asStudent(phone, password = "spark-2021")
        assertTrue(phone.screen(), phone.screen().contains("The username or password is incorrect."))
        phone.tap("OK")
        Login.asStudent(phone, password = "better-2026")
        assertTrue(phone.activity !is LoginActivity)
    }

    @Test
    fun emptyFieldsADifferentConfirmationAndAWrongCurrentPasswordAreRefused() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Change Password")

        // Field errors are part of the screen text; an empty current password shows the
        // required-field error.
        assertTrue(change("", "", "").contains("[etCurrentPassword] AppCompatEditText text=\"\" hint=\"Current password\" error=\"This field is required\""))
        // A confirmation that differs from the new password is flagged before anything is sent.
        assertTrue(change("spark-2021", "better-2026", "better-2027").contains("error=\"The passwords do not match\""))
        val refused = change("wrong", "better-2026", "better-2026")
        // A wrong current password produces a dialog, but not the success message.
        assertTrue(refused, phone.dialog != null && !refused.contains("Your password has been changed."))
        // After all three refusals, the backend still holds the original password.
        assertEquals("spark-2021", Backend.server.data.getAsJsonArray("students").map { it.asJsonObject }
            .first { it.get("studentCode").asString == "6010001" }.get("password").asString)
    }
}
