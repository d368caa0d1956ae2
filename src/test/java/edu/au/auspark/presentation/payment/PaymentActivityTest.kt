/*
 * Takes a registered student to the payment screen via Tuition. It checks the total, the first of
 * two instalments and the gateway list, then follows one gateway to its checkout page, recorded in
 * the backend as pending.
 */
package edu.au.auspark.presentation.payment

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.presentation.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PaymentActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theFeesAndGatewaysShowAndAGatewayOpensItsCheckoutPage() {
        Tuition.openPayment(phone)
        assertTrue(phone.activity is PaymentActivity)
        val screen = phone.screen()
        assertTrue(screen.contains("Total 28,300.00 Baht"))
        assertTrue(screen.contains("Instalment 1 of 2"))
        assertTrue(screen.contains("TrueMoney Wallet"))

        phone.tap("Instalment 1 of 2")
        phone.tap("Krungsri e-Payment")
        assertTrue(phone.activity is WebViewActivity)
        // single() fails unless exactly one checkout page was recorded.
        val page = Backend.server.data.getAsJsonArray("paymentPages").single().asJsonObject
        assertEquals("BAY_EP", page["gateway"].asString)
        // Instalment 1 of 2 is half of the 28,300 total: 28,300 / 2 = 14,150.
        assertEquals(14150.0, page["amount"].asDouble, 0.0)
        assertEquals("pending", page["status"].asString)
    }
}
