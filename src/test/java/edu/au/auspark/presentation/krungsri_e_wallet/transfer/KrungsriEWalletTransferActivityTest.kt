/*
 * Exercises the transfer screen against the backend's walletTransfers and wallets data. A top-up
 * of the student's own wallet, opened from the Bank tab, records an unpaid topup and leaves the
 * balance alone. A payment opened straight from an intent checks the amount validation on both the
 * Next button and the keyboard's Done action, then the balance check. transfers() and balance()
 * re-read the backend on every call, so each assertion sees the data after the preceding tap.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.transfer

import android.content.Intent
import android.view.inputmethod.EditorInfo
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
import unnamed.TransferType

@RunWith(AppTestRunner::class)
class KrungsriEWalletTransferActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun transfers() = Backend.server.data.getAsJsonArray("walletTransfers").map { it as JsonObject }

    private fun balance() = (Backend.server.data.getAsJsonArray("wallets").first() as JsonObject)["balance"].asBigDecimal

    private fun openTopUp() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Bank")
        phone.tap("cvTransfer")
        assertTrue(phone.activity is KrungsriEWalletTransferActivity)
    }

    @Test
    fun aTopUpOfTheOwnWalletWaitsForTheBank() {
        openTopUp()
        assertTrue(phone.screen(), phone.screen().contains("TOP UP MY WALLET"))

        phone.type("etAmountTransfer", "250")
        phone.tap("tvNext")

        assertTrue(phone.activity is WebViewActivity)
        val topUp = transfers().last()
        assertEquals("topup", topUp["kind"].asString)
        assertEquals(250.0, topUp["amount"].asDouble, 0.0)
        assertEquals("unpaid", topUp["status"].asString)
        // The balance stays at the seeded 1520.5 while the 250 top-up is unpaid.
        assertEquals(1520.5, balance().toDouble(), 0.0)
    }

    @Test
    fun noAmountZeroOrALoneDotStayOnTheScreenAndAPaymentBeyondTheBalanceIsRefused() {
        Login.asStudent(phone)
        phone.launch()
        phone.open(Intent(phone.application, KrungsriEWalletTransferActivity::class.java)
            .putExtra("qrCodeContent", "SHOP-CAFETERIA-01").putExtra("toRecipient", "Cafeteria Stall 1")
            .putExtra("recipientType", "M").putExtra("amount", 0.0).putExtra("transferType", TransferType.OTHER.type))
        phone.settle()
        assertTrue(phone.screen(), phone.screen().contains("[etToRecipient] USparkEditText text=\"CAFETERIA STALL 1\""))
        val seeded = transfers().size
        val amount = phone.find("etAmountTransfer") as EditText

        phone.tap("tvNext")
        assertEquals("Enter an amount greater than 0", amount.error?.toString())
        // Clearing the error means the next check sees an error set again by the 0.00 attempt, not
        // one left over from the empty attempt.
        amount.error = null
        phone.type("etAmountTransfer", "0.00")
        phone.tap("tvNext")
        assertEquals("Enter an amount greater than 0", amount.error?.toString())
        phone.type("etAmountTransfer", ".")
        phone.tap("tvNext")
        assertEquals("Enter an amount greater than 0", amount.error?.toString())
        phone.type("etAmountTransfer", ".")
        // The keyboard's Done action runs the same amount check as the Next button.
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Enter an amount greater than 0", amount.error?.toString())

        phone.type("etAmountTransfer", "2000")
        phone.tap("tvNext")
        assertTrue(phone.screen(), phone.screen().contains("Your e-wallet balance is too low for this payment."))
        // 2000 is over the 1520.5 balance, so the app refuses the payment before any transfer is
        // recorded.
        assertEquals(seeded, transfers().size)
        assertTrue(phone.activity is KrungsriEWalletTransferActivity)
    }
}
