/*
 * Opens the wallet from the Bank tab and checks the formatted balance and the holder line. Tapping
 * history creates one bank page on the server and opens it in the web view.
 */
package edu.au.auspark.presentation.krungsri_e_wallet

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
class KrungsriEWalletActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theBankTabShowsTheWalletAndItsHistoryOpensTheBanksPage() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Bank")
        assertTrue(phone.activity is KrungsriEWalletActivity)
        val screen = phone.screen()
        // The balance is shown with a thousands separator and two decimals.
        assertTrue(screen, screen.contains("[tvWalletBalance] USparkTextView \"1,520.50\""))
        assertTrue(screen, screen.contains("SOMCHAI JAIDEE · 6010001"))

        phone.tap("cvHistory")

        assertTrue(phone.activity is WebViewActivity)
        // single() fails unless exactly one page exists, the one the history tap created.
        val page = Backend.server.data.getAsJsonArray("bankPages").single() as JsonObject
        assertEquals("history", page["kind"].asString)
        // The intent's url extra must end with that page's id.
        assertTrue(phone.activity!!.intent.getStringExtra("url")!!.endsWith("/bank/pages/" + page["id"].asString))
    }
}
