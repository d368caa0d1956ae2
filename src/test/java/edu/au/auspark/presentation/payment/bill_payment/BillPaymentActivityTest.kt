/*
 * Reaches the bill-payment slip from the tuition payment screen and checks it against the
 * backend's single payment order: the order id as reference 2, the amount and the barcode text.
 */
package edu.au.auspark.presentation.payment.bill_payment

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.presentation.payment.Tuition
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BillPaymentActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theSlipShowsTheReferencesAmountAndBarcode() {
        Tuition.openPayment(phone)
        phone.tap("Bill payment")
        assertTrue(phone.activity is BillPaymentActivity)
        val screen = phone.screen()
        val orderId = Backend.server.data.getAsJsonArray("paymentOrders").single().asJsonObject["orderId"].asString
        assertTrue(screen.contains("[tvRef2] USparkTextView \"$orderId\""))
        assertTrue(screen.contains("28,300.00 Baht"))
        assertTrue(screen.contains("30 Jun 2027"))
        // The barcode text joins the student code, the order id and the amount in hundredths, so
        // 28,300.00 becomes 2830000.
        assertTrue(screen.contains("6010001${orderId}2830000"))
    }
}
