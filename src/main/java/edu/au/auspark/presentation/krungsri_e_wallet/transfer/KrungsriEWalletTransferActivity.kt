/*
 * Shows a transfer screen built from intent extras and, when the view reports a confirmed amount,
 * asks EWalletTransferViewModel to transfer it. Owner transfers go by amount alone, while any
 * other transfer type also sends the QR content. A transfer result opens WebViewActivity with its
 * url, errors go to showApiError, and the view-model's loading flag drives loadingDialog.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.transfer

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.webview.WebViewActivity
import edu.au.auspark.widget.ProfileHeaderView
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DeviceUtils
import unnamed.EWalletTransferViewModel
import unnamed.PaymentType
import unnamed.PinLockActivity
import unnamed.TransferType
import unnamed.isNightMode
import unnamed.showApiError
import whiz.u.library.widget.krungsri_e_wallet.transfer.KrungsriEWalletTransferActivityView

class KrungsriEWalletTransferActivity : PinLockActivity() {
    private val viewModel: EWalletTransferViewModel by viewModel()
    private val qrCodeContent by lazy { intent.getStringExtra("qrCodeContent") ?: "" }
    private val recipient by lazy { intent.getStringExtra("toRecipient") ?: "" }
    /**
     * Without this extra the screen treats the transfer as an owner transfer, which skips the QR
     * code path.
     */
    private val transferType by lazy { intent.getIntExtra("transferType", TransferType.OWNER.type) }
    private val recipientType by lazy {
        intent.getStringExtra("recipientType")
            ?: PaymentType.WALLET.type
    }
    /**
     * Defaults to 0.00 when absent. This value only goes to the view, while the amount actually
     * transferred is the one the view hands back to the callback.
     */
    private val amount by lazy { intent.getDoubleExtra("amount", 0.00) }
    private val deviceId by lazy { DeviceUtils.getDeviceId(this) }
    private val requestCode = 999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_krungsri_e_wallet_transfer)
        bindTransferView()
        observeLoading()
        observeWebLinks()
        observeErrors()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun bindTransferView() {
        findViewById<ProfileHeaderView>(R.id.profileHeaderView).apply {
            setTitleColor(ContextCompat.getColor(this@KrungsriEWalletTransferActivity, R.color.black))
            setSubTitleColor(ContextCompat.getColor(this@KrungsriEWalletTransferActivity, R.color.black))
            // Night mode overrides the black title and subtitle colours set just above, so these
            // calls must stay in this order.
            if (isNightMode(this@KrungsriEWalletTransferActivity)) {
                applyWhiteTextColors()
            }
        }

        findViewById<KrungsriEWalletTransferActivityView>(R.id.krungsriEWalletTransferActivityView)
            .bindTransfer(
                transferType,
                recipient.uppercase(),
                recipientType,
                amount
            ) {
                // The branch uses the transfer type from the intent, and the callback argument is
                // passed as the amount.
                if (transferType == TransferType.OWNER.type) {
                    viewModel.transferByAmount(amount = it, deviceId = deviceId)
                } else {
                    viewModel.transferByQrCode(
                        qrCodeContent,
                        amount = it,
                        deviceId = deviceId
                    )
                }
            }
    }


    private fun observeWebLinks() {
        viewModel.transferResult.observe(this, Observer {
            startActivityForResult(
                Intent(this, WebViewActivity::class.java).apply {
                    putExtra("url", it.url)
                },
                requestCode
            )

        })
    }

    private fun observeErrors() {
        viewModel.errorMessage.observe(this, Observer {
            // Null messages are ignored, so clearing the error shows nothing.
            it?.let { showApiError(it) }
        })
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(this, Observer {
            // A null loading value dismisses the dialog, just as false does.
            if (it == true) loadingDialog.show() else loadingDialog.dismiss()
        })
    }
}
