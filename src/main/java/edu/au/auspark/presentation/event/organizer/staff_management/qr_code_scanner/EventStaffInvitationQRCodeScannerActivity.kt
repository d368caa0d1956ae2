/*
 * Runs a camera QR scanner that reads a staff invitation and, once the user confirms, accepts it
 * for the event and closes with RESULT_OK. Each new code that is read goes to lookupInvitation and
 * stops the camera. A qrDetail or studentProfile result stores the profile's invitationCode and
 * opens a confirmation dialog. The positive button sends acceptInvitation with that stored code.
 * Declining, a detail result or an error resumes scanning. Camera permission goes through the
 * system request and is checked again in onRequestPermissionsResult, and the activity finishes if
 * permission is still missing.
 */
package edu.au.auspark.presentation.event.organizer.staff_management.qr_code_scanner

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import edu.au.auspark.R
import org.jetbrains.anko.alert
import unnamed.EvenStaffInvitationQRCodeScannerConfirmationDialog
import unnamed.PinLockActivity
import unnamed.QrScannerViewModel
import unnamed.getViewModel
import unnamed.handleApiError
import unnamed.handleErrorInfo

class EventStaffInvitationQRCodeScannerActivity : PinLockActivity(), QRCodeReaderView.OnQRCodeReadListener, EvenStaffInvitationQRCodeScannerConfirmationDialog.DialogOnClickListener {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(QrScannerViewModel::class, null, null)
    }

    /**
     * Is 0 when the intent has no eventId extra; only acceptInvitation uses it.
     */
    private val eventId by lazy {
        intent.getLongExtra("eventId", 0)
    }

    private lateinit var evenStaffInvitationQRCodeScannerConfirmationDialog: EvenStaffInvitationQRCodeScannerConfirmationDialog
    /**
     * Holds the last code sent to lookup, so frames repeating it are ignored until restartScanning
     * empties it.
     */
    private var lastQrCode: String = ""
    /**
     * Copied from whichever profile result arrived last. This value, not the scanned text, is what
     * acceptInvitation sends.
     */
    private var invitationCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_staff_invitation_q_r_code_scanner)
        setupScanner()
        observeLoading()
        observeScanResults()
        observeSessionState()
    }

    private fun observeSessionState() {
        viewModel.apiError.observe(this, Observer { error ->
            if (error != null) {
                // Stops the camera while the error is handled; the callback resumes it.
                stopScanning()
                handleApiError(error) {
                    restartScanning()
                }
            }
        })

        viewModel.errorInfo.observe(this, Observer { error ->
            if (error != null) {
                // Scanning was already stopped in onQRCodeRead, so this callback is what turns it
                // back on after an errorInfo.
                handleErrorInfo(error) {
                    restartScanning()
                }
            }
        })
    }

    private fun observeLoading() {
        // The start and end flags share one loadingDialog: true shows it, and false or null hides
        // it.
        viewModel.loadingStates.let { loadingStates ->
            listOf(loadingStates.start, loadingStates.end).forEach {
                it.observe(this, Observer<Boolean> {
                    when (it == true) {
                        true -> loadingDialog.show()
                        else -> loadingDialog.dismiss()
                    }
                })
            }
        }
    }

    private fun observeScanResults() {
        viewModel.qrDetail.observe(this, Observer { qrDetail ->
            if (qrDetail != null) {
                stopScanning()
                // Throws if the result carries no studentProfile.
                val studentProfile = qrDetail.studentProfile!!
                // Saved before the dialog is built so the positive button can send it later.
                invitationCode = studentProfile.invitationCode

                evenStaffInvitationQRCodeScannerConfirmationDialog = EvenStaffInvitationQRCodeScannerConfirmationDialog.ConfirmationDialogBuilder()
                    .apply {
                        setAttendee(
                            attendeeImage = studentProfile.image,
                            attendeeCode = studentProfile.code,
                            attendeeFullName = studentProfile.fullName,
                        )
                    }.build()

                evenStaffInvitationQRCodeScannerConfirmationDialog.show(supportFragmentManager, "attendee")
            }
        })

        // Needs a dialog already built by a qrDetail or studentProfile result. It resumes the
        // camera without clearing lastQrCode, so the same code is still ignored.
        viewModel.detail.observe(this, Observer {
            if (it != null) {
                evenStaffInvitationQRCodeScannerConfirmationDialog.dismissLoading()
                findViewById<QRCodeReaderView>(R.id.qrReader).apply {
                    startCamera()
                    setQRDecodingEnabled(true)
                }
            }
        })

        // Builds the same dialog as qrDetail but does not call stopScanning here, relying on
        // onQRCodeRead having stopped it already.
        viewModel.studentProfile.observe(this, Observer { studentProfile ->
            if (studentProfile != null) {
                invitationCode = studentProfile.invitationCode
                evenStaffInvitationQRCodeScannerConfirmationDialog = EvenStaffInvitationQRCodeScannerConfirmationDialog.ConfirmationDialogBuilder()
                    .apply {
                        setAttendee(
                            attendeeImage = studentProfile.image,
                            attendeeCode = studentProfile.code,
                            attendeeFullName = studentProfile.fullName,
                        )
                    }.build()

                evenStaffInvitationQRCodeScannerConfirmationDialog.show(supportFragmentManager, "attendee")
            }
        })

    }

    override fun onDialogNegativeClickListener(v: View) {
        restartScanning()
    }

    /**
     * RESULT_OK is set as soon as acceptInvitation is called, before any result of that call is
     * observed, and then the activity closes.
     */
    override fun onDialogPositiveClickListener(v: View) {
        /** Accept invitation */
        viewModel.acceptInvitation(eventId, invitationCode)
        restartScanning()

        /** Setup result */
        setResult(Activity.RESULT_OK)

        /** Finish this page */
        finish()
    }

    /**
     * Starts the camera even when stopScanning has left decoding off.
     */
    override fun onResume() {
        super.onResume()
        findViewById<QRCodeReaderView>(R.id.qrReader).startCamera()
    }

    override fun onPause() {
        super.onPause()
        findViewById<QRCodeReaderView>(R.id.qrReader).stopCamera()
    }

    private fun setupScanner() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )

        findViewById<QRCodeReaderView>(R.id.qrReader).apply {
            setOnQRCodeReadListener(this@EventStaffInvitationQRCodeScannerActivity)
            setQRDecodingEnabled(true)
            // Refocuses every 2000 ms.
            setAutofocusInterval(2000L)
        }

        requestCameraPermission()
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        if (hasCameraPermission()) {
            findViewById<SurfaceView>(R.id.qrReader).visibility = View.VISIBLE
        } else {
            // Only the OK button on this alert starts the system request, with request code 0; the
            // answer arrives in onRequestPermissionsResult.
            alert(
                resources.getString(R.string.event_qr_reader_request_permission)
            ) {
                positiveButton(android.R.string.ok) {
                    ActivityCompat.requestPermissions(this@EventStaffInvitationQRCodeScannerActivity, arrayOf(Manifest.permission.CAMERA), 0)
                }
            }.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and the grant array are not consulted; the current permission state is
        // read again instead.
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED) {
            findViewById<SurfaceView>(R.id.qrReader).visibility = View.VISIBLE
        } else {
            // If permission is still missing after the request, the screen closes, since it cannot
            // scan.
            finish()
        }
    }

    private fun restartScanning() {
        findViewById<QRCodeReaderView>(R.id.qrReader).apply {
            startCamera()
            setQRDecodingEnabled(true)
        }

        // Emptying it lets a repeat of the previous code be looked up again.
        lastQrCode = ""
    }

    private fun stopScanning() {
        findViewById<QRCodeReaderView>(R.id.qrReader).apply {
            stopCamera()
            setQRDecodingEnabled(false)
        }
    }

    override fun onQRCodeRead(qrCode: String, points: Array<out PointF>?) {
        when (lastQrCode == qrCode) {
            true -> return
            else -> {
                lastQrCode = qrCode
                viewModel.lookupInvitation(qrCode)
                // Scanning stops as soon as the lookup is sent, rather than waiting for a result,
                // so no further invitation lookups start until something calls restartScanning or
                // the detail observer resumes decoding.
                stopScanning()
            }
        }
    }
}
