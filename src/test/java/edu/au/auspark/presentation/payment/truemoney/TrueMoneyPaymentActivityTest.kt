/*
 * Goes through the mobile-wallet gateway's steps for tuition: the mobile number form, the OTP
 * screen and the result. The backend records the OTP and the wallet, so the tests read the real
 * code from trueMoneyOtps and can switch the wallet's takesPayments flag. Left as seeded, a
 * correct OTP still ends with the order unpaid.
 */
package edu.au.auspark.presentation.payment.truemoney

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.presentation.payment.Tuition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TrueMoneyPaymentActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theOtpStepsLeadToTheUnpaidAnswer() {
        Tuition.openPayment(phone)
        phone.tap("TrueMoney Wallet")
        phone.type("etMobileNumber", "081-234")
        phone.tap("submit_button")
        // 081-234 has only 6 digits, so the form refuses it before any OTP is requested, as the
        // later single() confirms.
        assertTrue(phone.screen().contains("Please enter the 10-digit mobile number of your TrueMoney Wallet."))
        phone.tap("OK")

        phone.type("etMobileNumber", "081-234-5678")
        phone.tap("submit_button")
        assertTrue(phone.activity is TrueMoneyPaymentOTPActivity)
        val otp = Backend.server.data.getAsJsonArray("trueMoneyOtps").single().asJsonObject
        // The dashes are dropped: 081-234-5678 is stored as 0812345678.
        assertEquals("0812345678", otp["mobileNumber"].asString)
        assertTrue(phone.screen().contains("Reference: " + otp["otpRef"].asString))

        // Whichever of 000000 or 111111 differs from the real code is typed, so this entry is
        // always wrong.
        phone.type("etOtp", if (otp["otp"].asString == "000000") "111111" else "000000")
        phone.tap("buttonConfirm")
        assertTrue(phone.screen().contains("The OTP is incorrect."))
        phone.tap("OK")
        phone.type("etOtp", otp["otp"].asString)
        phone.tap("buttonConfirm")
        assertTrue(phone.screen().contains("TrueMoney did not take the payment: it is unpaid."))
        assertEquals("unpaid", Backend.server.data.getAsJsonArray("paymentOrders").single().asJsonObject["status"].asString)
    }

    @Test
    fun thePaymentSettlesTheChosenInstalment() {
        Tuition.openPayment(phone)
        phone.tap("Instalment 2 of 2")
        phone.tap("TrueMoney Wallet")
        phone.type("etMobileNumber", "0812345678")
        phone.tap("submit_button")
        // Turning on takesPayments before the OTP is confirmed makes the payment go through,
        // unlike in the first test.
        Backend.server.data.getAsJsonArray("trueMoneyWallets").single().asJsonObject.addProperty("takesPayments", true)
        phone.type("etOtp", Backend.server.data.getAsJsonArray("trueMoneyOtps").single().asJsonObject["otp"].asString)
        phone.tap("buttonConfirm")
        phone.tap("OK")
        phone.tap("Pay")

        assertTrue(phone.screen(), phone.screen().substringAfter("Instalment 2 of 2").contains("Paid by TrueMoney Wallet"))
    }
}
