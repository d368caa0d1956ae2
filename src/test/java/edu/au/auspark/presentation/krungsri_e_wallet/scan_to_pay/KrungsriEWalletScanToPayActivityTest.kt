/*
 * Checks the scan-to-pay screen reached from the Bank tab. It covers the recent-recipients list, a
 * scanned shop code opening a prefilled transfer that records an unpaid payment, and a recent
 * recipient opening a transfer with an empty amount. It also covers refusals that leave scanning
 * open. openScanToPay logs in, launches and walks to the screen, including the camera notice, so
 * each test begins there.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.scan_to_pay

import com.google.gson.JsonObject
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.krungsri_e_wallet.transfer.KrungsriEWalletTransferActivity
import edu.au.auspark.presentation.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class KrungsriEWalletScanToPayActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun openScanToPay() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Bank")
        phone.tap("cvScanToPay")
        // The app's own notice before the system asks for the camera; the phone's user allows.
        phone.tap("OK")
    }

    @Test
    fun scanningAShopsCodeOrTappingARecentRecipientOpensThePayment() {
        openScanToPay()
        assertTrue(phone.activity is KrungsriEWalletScanToPayActivity)
        val recent = phone.screen()
        // indexOf gives -1 for a missing name. The check fails if the bookstore is absent, since
        // -1 is outside the range, or if the cafeteria is absent, since 0 until -1 is empty.
        // Otherwise it proves the bookstore is listed first.
        assertTrue(recent, recent.indexOf("Campus Bookstore") in 0 until recent.indexOf("Cafeteria Stall 1"))

        phone.scan("SHOP-BOOKSTORE-45")

        assertTrue(phone.activity is KrungsriEWalletTransferActivity)
        val screen = phone.screen()
        assertTrue(screen, screen.contains("text=\"CAMPUS BOOKSTORE\""))
        assertTrue(screen, screen.contains("[etAmountTransfer] USparkEditText text=\"45.00\""))
        phone.tap("tvNext")
        assertTrue(phone.activity is WebViewActivity)
        val payment = Backend.server.data.getAsJsonArray("walletTransfers").last() as JsonObject
        // The three fields are joined into one string so that a single assertion shows all of them
        // on failure; the stored amount reads back through asString as 45.0.
        assertEquals("SHOP-BOOKSTORE-45 45.0 unpaid", listOf("qrCodeContent", "amount", "status").joinToString(" ") { payment[it].asString })

        // Two backs leave the web view and then the transfer screen, returning to the scan screen
        // with its recent list.
        phone.back()
        phone.back()
        phone.tap("Cafeteria Stall 1")
        assertTrue(phone.screen(), phone.screen().contains("[etAmountTransfer] USparkEditText text=\"\""))
        assertEquals("SHOP-CAFETERIA-01", phone.activity!!.intent.getStringExtra("qrCodeContent"))
    }

    @Test
    fun anUnknownCodeOrTheOwnWalletIsRefusedAndScanningGoesOn() {
        openScanToPay()

        phone.scan("NOT-A-SHOP")
        assertTrue(phone.screen(), phone.screen().contains("This QR code cannot be used to pay."))
        phone.tap("OK")
        phone.scan("W6010001")
        assertTrue(phone.screen(), phone.screen().contains("This is the QR code of your own e-wallet."))
        assertTrue(phone.activity is KrungsriEWalletScanToPayActivity)
    }
}
