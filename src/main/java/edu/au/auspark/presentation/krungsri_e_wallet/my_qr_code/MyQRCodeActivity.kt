/*
 * Shows a wallet QR screen by reading the wallet id, account name and profile image URL from the
 * launching intent and passing them to the layout's MyQRCodeActivityView, which must exist once
 * setContentView has run.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.my_qr_code

import android.os.Bundle
import edu.au.auspark.R
import unnamed.PinLockActivity
import whiz.u.library.widget.krungsri_e_wallet.my_qr_code.MyQRCodeActivityView

class MyQRCodeActivity : PinLockActivity() {

    /**
     * Each extra that is absent falls back to an empty string, so showAccount never receives null.
     */
    private val walletId by lazy {
        intent.getStringExtra("walletId") ?: ""
    }
    private val accountName by lazy {
        intent.getStringExtra("accountName") ?: ""
    }
    private val imageProfileUrl by lazy {
        intent.getStringExtra("imageProfileUrl") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_krungsri_e_wallet_my_qr_code)
        showQrCode()
    }

    private fun showQrCode() {
        val view = findViewById<MyQRCodeActivityView>(R.id.myQRCodeActivityView)
        view.showAccount(walletId, accountName, imageProfileUrl)
    }
}
