/*
 * Scans a payment QR code with the camera. Once WalletViewModel accepts the code, it opens
 * KrungsriEWalletTransferActivity with the scanned text and the validated recipient and amount.
 * Scanning follows the lifecycle: onResume starts the camera and clears the last read code,
 * onPause stops it, and a successful read stops it before validation so only one code is sent.
 * Recent transactions loaded in onCreate are listed below the reader, and tapping one opens the
 * transfer screen without scanning. Loading, validation errors with retry, and transaction errors
 * are all driven by view-model LiveData observers.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.scan_to_pay

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import edu.au.auspark.R
import edu.au.auspark.presentation.krungsri_e_wallet.transfer.KrungsriEWalletTransferActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.PinLockActivity
import unnamed.RecentTransactionView
import unnamed.Transaction
import unnamed.TransferType
import unnamed.WalletViewModel
import unnamed.dpToPxFloat
import unnamed.showError
import unnamed.showErrorWithRetry

class KrungsriEWalletScanToPayActivity : PinLockActivity(), QRCodeReaderView.OnQRCodeReadListener {

    private val viewModel: WalletViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<WalletViewModel>()
    }

    /**
     * Holds the text of the last read code so the validation result observer can forward it;
     * startScanning resets it to empty.
     */
    private var qrCodeContent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_krungsri_e_wallet_scan_to_pay)
        setupQrReader()
        observeLoading()
        observeTransfer()
        observeDialogs()

        viewModel.loadRecentTransactions()
    }

    override fun onPause() {
        super.onPause()
        stopScanning()
    }

    /**
     * Runs for any request code. If the camera permission is still not granted, the activity
     * finishes; otherwise the reader is made visible.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ensureCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        startScanning()
    }

    /**
     * The camera and decoding stop first so that further frames cannot start a second validation
     * while this one is pending.
     */
    override fun onQRCodeRead(qrCode: String, pointF: Array<PointF>?) {
        qrCodeContent = qrCode
        stopScanning()
        viewModel.validateQrCode(qrCode)
    }

    private fun observeTransfer() {
        // Each validation result opens the transfer screen with the string captured in
        // onQRCodeRead, and transferType is always TransferType.OTHER.
        viewModel.qrCodeValidateResult.observe(this, Observer {
            this@KrungsriEWalletScanToPayActivity.startActivity<KrungsriEWalletTransferActivity>(
                    "qrCodeContent" to qrCodeContent,
                    "toRecipient" to it.toRecipient,
                    "recipientType" to it.recipientType,
                    "amount" to it.amount,
                    "transferType" to TransferType.OTHER.type
            )
        })

        // A null list is ignored, an empty list hides the recent section, and a non-empty list
        // rebuilds the rows.
        viewModel.recentTransactions.observe(this, Observer { transactions ->
            transactions?.apply {
                if (isNotEmpty()) {
                    showRecentTransactions(transactions)
                } else {
                    setRecentTransactionsVisible(false)
                }
            }
        })
    }

    private fun observeDialogs() {
        viewModel.qrCodeValidateError.observe(this, Observer {
            // Retry restarts the camera and clears qrCodeContent, so the user scans a fresh code.
            showErrorWithRetry(this@KrungsriEWalletScanToPayActivity, it) {
                startScanning()
            }
        })

        viewModel.recentTransactionsError.observe(this, Observer {
            // Rows are cleared and the section hidden even when the error value is null, but only
            // a non-null error is shown.
            findViewById<LinearLayout>(R.id.layoutTransactions).removeAllViews()
            setRecentTransactionsVisible(false)
            it?.let {
                showError(this@KrungsriEWalletScanToPayActivity, it)
            }
        })
    }

    private fun observeLoading() {
        // Both flags drive the same loadingDialog, so it follows whichever changed last: if
        // isProcessing turns true and isLoading then turns false, the dialog is dismissed.
        viewModel.state.isLoading.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })

        viewModel.state.isProcessing.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }

    private fun showRecentTransactions(transactions: List<Transaction>) {
        val layoutTransactions = findViewById<LinearLayout>(R.id.layoutTransactions)
        // The layout is cleared first so that a new list replaces the earlier rows rather than
        // being appended to them.
        layoutTransactions.removeAllViews()
        transactions.forEach { transaction ->
            layoutTransactions.addView(RecentTransactionView(this@KrungsriEWalletScanToPayActivity).apply {
                // Tapping a row opens the transfer screen with the stored QR code and recipient;
                // unlike the scan path, no amount or recipientType is passed.
                bind(transaction) {
                    this@KrungsriEWalletScanToPayActivity.startActivity<KrungsriEWalletTransferActivity>(
                            "qrCodeContent" to transaction.qrCode,
                            "toRecipient" to transaction.recipient,
                            "transferType" to TransferType.OTHER.type
                    )
                }
            })

            // Divider between transactions, except after the last one
            if (transactions.indexOf(transaction) != transactions.size - 1) {
                // With three transactions, indices 0 and 1 get a divider and index 2 does not,
                // giving row, divider, row, divider, row.
                layoutTransactions.addView(TextView(this@KrungsriEWalletScanToPayActivity).apply {
                    // The height is 0.5dp and the top margin is 8dp, each converted to pixels and
                    // truncated by toInt.
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            0.5f.dpToPxFloat(this@KrungsriEWalletScanToPayActivity).toInt()).apply {
                        topMargin = 8f.dpToPxFloat(this@KrungsriEWalletScanToPayActivity).toInt()
                    }
                    setBackgroundColor(0xFFCCCCCC.toInt())
                })
            }
        }
    }

    private fun checkCameraPermission() {
        // With permission, the reader is shown and scanning starts. Without it, an alert explains
        // why, and OK requests CAMERA with request code 0, whose answer arrives in
        // onRequestPermissionsResult.
        if (hasCameraPermission()) {
            findViewById<QRCodeReaderView>(R.id.qrReader).visibility = View.VISIBLE
            startScanning()
        } else {
            val message = resources.getString(R.string.event_qr_reader_request_permission)
            alert(message) {
                positiveButton(android.R.string.ok) {
                    ActivityCompat.requestPermissions(this@KrungsriEWalletScanToPayActivity, arrayOf(Manifest.permission.CAMERA), 0)
                }
            }.show()
        }
    }

    private fun setRecentTransactionsVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<ConstraintLayout>(R.id.clRecentTransactions).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.clRecentTransactions).visibility = View.GONE
        }
    }

    private fun startScanning() {
        findViewById<QRCodeReaderView>(R.id.qrReader).apply {
            startCamera()
            setQRDecodingEnabled(true)
        }
        qrCodeContent = ""
    }

    private fun stopScanning() {
        findViewById<QRCodeReaderView>(R.id.qrReader).apply {
            stopCamera()
            setQRDecodingEnabled(false)
        }
    }

    /**
     * Unlike checkCameraPermission, this never asks again: a denial closes the screen.
     */
    private fun ensureCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            findViewById<QRCodeReaderView>(R.id.qrReader).visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    private fun setupQrReader() {
        // Hides the status bar so that the camera view can take the whole window.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        findViewById<QRCodeReaderView>(R.id.qrReader).apply {
            setOnQRCodeReadListener(this@KrungsriEWalletScanToPayActivity)
            setQRDecodingEnabled(true)
            // Autofocus is retriggered every 2000 ms.
            setAutofocusInterval(2000L)
        }
        // This runs after the listener is set because it may start scanning at once.
        checkCameraPermission()
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
}
