/*
 * Walks the guardian list through each action on a guardian and checks the status stored on the
 * server after each one. Every action needs a confirmation, and after confirming an OK on the
 * result dialog.
 */
package edu.au.auspark.presentation.guardian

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
class GuardianListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /**
     * Returns the status of the guardian with this English full name, or null once no such record
     * exists.
     */
    private fun status(name: String) = Backend.server.data.getAsJsonArray("guardians").map { it.asJsonObject }
        .firstOrNull { it.get("fullNameEn").asString == name }?.get("status")?.asString

    @Test
    fun aPendingGuardianIsPairedAnotherDeclinedAndAPairedOneUnpaired() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Guardians")
        assertTrue(phone.screen(), phone.screen().contains("Ratana Jaidee") && phone.screen().contains("Pending"))

        phone.tap("Anan Wongsa")
        phone.tap("tvPair")
        // Cancelling the confirmation leaves the status unchanged.
        phone.tap("Cancel")
        assertEquals("Pending", status("Anan Wongsa"))
        phone.tap("Anan Wongsa")
        phone.tap("tvPair")
        // button1 is the Android id of an alert dialog's positive button.
        phone.tap("button1")
        assertTrue(phone.screen(), phone.screen().contains("Your guardian is now paired with you."))
        phone.tap("OK")
        assertEquals("Paired", status("Anan Wongsa"))

        phone.tap("Ratana Jaidee")
        phone.tap("tvDecline")
        phone.tap("button1")
        phone.tap("OK")
        // Declining deletes the guardian record rather than setting a status.
        assertEquals(null, status("Ratana Jaidee"))

        phone.tap("Somsak Jaidee")
        phone.tap("tvUnpair")
        phone.tap("button1")
        phone.tap("OK")
        // Unpairing deletes the record too, and the list drops that guardian while keeping the
        // paired one.
        assertEquals(null, status("Somsak Jaidee"))
        assertTrue(phone.screen(), !phone.screen().contains("Somsak Jaidee") && phone.screen().contains("Anan Wongsa"))
    }
}
