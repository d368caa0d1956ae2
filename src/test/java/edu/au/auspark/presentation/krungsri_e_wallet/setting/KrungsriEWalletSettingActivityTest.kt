/*
 * Opens the wallet settings from the Bank tab, checks the masked account number, and follows
 * Change PIN and Close account. Each opens a web view, and the backend records the two bank pages
 * in the order they were tapped.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.setting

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
class KrungsriEWalletSettingActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun changePinAndCloseAccountOpenTheBanksPages() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Bank")
        phone.tap("cvSetting")
        assertTrue(phone.activity is KrungsriEWalletSettingActivity)
        assertTrue(phone.screen(), phone.screen().contains("[tvWalletSettingAccountNumber] USparkTextView \"XXX-4-56789-X\""))

        phone.tap("Change PIN")
        assertTrue(phone.activity is WebViewActivity)
        // Back returns to the settings screen so that the second item can be tapped.
        phone.back()
        phone.tap("Close account")
        assertTrue(phone.activity is WebViewActivity)

        val pages = Backend.server.data.getAsJsonArray("bankPages").map { it as JsonObject }
        assertEquals(listOf("changepin", "close_account"), pages.map { it["kind"].asString })
        // The wallet count stays at 1, because opening the close-account page records the page but
        // removes no wallet.
        assertEquals(1, Backend.server.data.getAsJsonArray("wallets").size())
    }
}
