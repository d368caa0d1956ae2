/*
 * Follows a tuition payment through the in-app web view: the checkout page for the chosen bank app
 * loads, the test itself completes the payment on the server, then hands the bank's app link to
 * the phone and expects the registration result and, from the paid fees, a receipt opened outside
 * the app.
 */
package edu.au.auspark.presentation.webview

import backend.Settings
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.presentation.payment.Tuition
import edu.au.auspark.presentation.registration_result.RegistrationResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(AppTestRunner::class)
class WebViewActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theCheckoutPageOpensItsAppLinkReturnsAndTheReceiptOpens() {
        Tuition.openPayment(phone)
        phone.tap("Bangkok Bank app")
        val page = Backend.server.data.getAsJsonArray("paymentPages").single().asJsonObject
        val webView = phone.find("webView") as android.webkit.WebView
        // The id of the server's single payment page must end the URL the web view loaded last.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("payments/pages/" + page["id"].asString))

        // The bank takes the payment (the test's own call), then its page sends the app link.
        val complete = URL("http://127.0.0.1:${Backend.server.port()}/payments/pages/${page["id"].asString}/complete").openConnection() as HttpURLConnection
        complete.requestMethod = "POST"
        complete.setRequestProperty("x-api-key", Settings.apiKey())
        assertEquals(200, complete.responseCode)
        phone.web("auspark://bayewallet?page=" + page["id"].asString)
        assertTrue(phone.activity is RegistrationResultActivity)
        assertTrue(phone.screen().contains("Tuition fee: paid"))

        // The paid fees list the receipt, which opens in the browser.
        phone.tap("Pay")
        phone.tap("Receipt R")
        // The receipt leaves the app, so its URL is read from the last intent in phone.outside.
        assertTrue(phone.outside.last().dataString!!.contains("/payments/receipts/R"))
    }
}
