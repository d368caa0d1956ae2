/*
 * Walks a student with no wallet from the Bank tab through registration: the form starts with the
 * profile's first name, a short mobile number is refused on the field, and a 10-digit number opens
 * the bank's page in a web view. Results are read back from the backend's bankPages list.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.register

import android.widget.EditText
import com.google.gson.JsonObject
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class KrungsriEWalletRegisterActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun bankPages() = Backend.server.data.getAsJsonArray("bankPages")

    @Test
    fun aStudentWithoutAWalletRegistersWithTheirMobileNumber() {
        // Removing the seeded wallet makes the Bank tab route to registration rather than to the
        // wallet screen.
        Backend.server.data.getAsJsonArray("wallets").remove(0)
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Bank")
        assertTrue(phone.activity is KrungsriEWalletRegisterActivity)
        assertTrue(phone.screen(), phone.screen().contains("[etFirstName] AppCompatEditText text=\"Somchai\""))

        phone.type("etMobileNumber", "0812")
        phone.tap("cbAcceptTermAndCondition")
        phone.tap("cvContinue")
        assertEquals("Enter a 10-digit mobile number", (phone.find("etMobileNumber") as EditText).error?.toString())
        // No page is recorded, so the 4-digit number was stopped in the app before anything
        // reached the backend.
        assertEquals(0, bankPages().size())

        phone.type("etMobileNumber", "0898765432")
        phone.tap("cvContinue")

        assertTrue(phone.activity is WebViewActivity)
        val page = bankPages().single() as JsonObject
        assertEquals("register", page["kind"].asString)
        assertEquals("0898765432", page.getAsJsonObject("details")["phoneNumber"].asString)
    }
}
