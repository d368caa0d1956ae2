/*
 * Fills the citizen ID form opened right after login and checks what the server stores and what it
 * refuses. pick() opens a date field's dialog, sets only its year picker and confirms. The profile
 * getter finds the student again on every read, so assertions see the data after confirming.
 */
package edu.au.auspark.presentation.personal_information

import android.content.Intent
import android.widget.NumberPicker
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.R
import edu.au.auspark.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The citizen id form, reached from the terms screen (started as createLaunchIntent does in debug mode). */
@RunWith(AppTestRunner::class)
class PersonalInformationActivityTest {
    private val phone by lazy { Phone() }
    /**
     * first() throws if no student with code 6010001 is in the data.
     */
    private val profile get() = Backend.server.data.getAsJsonArray("students").map { it.asJsonObject }
        .first { it["studentCode"].asString == "6010001" }.getAsJsonObject("profile")

    @Before
    fun resetBackend() {
        Backend.fresh()
        Login.asStudent(phone)
        phone.open(Intent(phone.application, PersonalInformationActivity::class.java))
        phone.settle()
    }

    private fun pick(field: String, year: Int) {
        phone.tap(field)
        phone.dialog!!.findViewById<NumberPicker>(R.id.npYear).value = year
        phone.tap("OK")
    }

    @Test
    fun theStudentConfirmsTheCardAndGoesToTheMainScreen() {
        phone.type("etCitizenID", "1-1037-00012-34-5")
        pick("tvIssuedDate", 2560)
        pick("tvExpiryDate", 2568)
        phone.tap("tvConfirm")

        // Each picked year is 543 ahead of the stored one, and day and month come out as 01-01:
        // 2560 is saved as 2017-01-01 and 2568 as 2025-01-01.
        assertEquals("2017-01-01", profile["citizenIdIssuedDate"].asString)
        assertEquals("2025-01-01", profile["citizenIdExpiryDate"].asString)
        assertTrue(phone.activity is MainActivity)
    }

    @Test
    fun theFormAndTheServerRefuseWrongCards() {
        phone.type("etCitizenID", "1103700099999")
        // With no dates picked, the form stops on the missing date of issue before the ID is sent.
        phone.tap("tvConfirm")
        assertTrue(phone.screen(), phone.screen().contains("Please select the date of issue."))
        phone.tap("OK")

        pick("tvIssuedDate", 2560)
        pick("tvExpiryDate", 2568)
        phone.tap("tvConfirm")
        assertTrue(phone.screen(), phone.screen().contains("The citizen ID does not match the one on record."))
        phone.tap("OK")

        phone.type("etCitizenID", "1103700012345")
        // The issue year stays at 2560 from before, so an expiry of 2560 is the same year and is
        // refused; expiry must be later, not equal.
        pick("tvExpiryDate", 2560)
        phone.tap("tvConfirm")
        assertTrue(phone.screen(), phone.screen().contains("The date of expiry must come after the date of issue."))
        assertTrue(phone.activity is PersonalInformationActivity)
    }
}
