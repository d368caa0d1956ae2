/*
 * Runs a camera QR scanner that lets event staff check attendees in. Each new code that is read
 * goes to the view model's lookupAttendee. A qrDetail result stops the camera and opens a
 * confirmation dialog showing the student's profile and tickets, and the dialog's positive button
 * calls checkIn with that same code. A detail result, a declined dialog or an error path turns
 * scanning back on. lastQrCode is the shared state: it filters out repeated reads of one code and
 * carries that code on to checkIn, and restartScanning clears it.
 */
package edu.au.auspark.presentation.event.organizer.staff_management.qr_code_scanner

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import edu.au.auspark.R
import org.jetbrains.anko.alert
import unnamed.AttendeeConfirmationDialog
import unnamed.PinLockActivity
import unnamed.QrScannerViewModel
import unnamed.TicketDto
import unnamed.getViewModel
import unnamed.handleApiError
import unnamed.handleErrorInfo
import unnamed.toJson
import whiz.u.library.utility.requestPermission

class EventAttendeeQRCodeScannerActivity : PinLockActivity(), QRCodeReaderView.OnQRCodeReadListener, AttendeeConfirmationDialog.DialogClickListener {
    /**
     * NONE drops the lazy initialiser's locking, so the first access must come from a single
     * thread; the observer setup in onCreate makes that first access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(QrScannerViewModel::class, null, null)
    }

    private val eventId by lazy {
        // Falls back to 0 when the launching intent has no eventId extra, and that 0 is then sent
        // with every lookup and check-in.
        intent.getLongExtra("eventId", 0)
    }

    private lateinit var eventAttendeeQRCodeScannerConfirmationDialog: AttendeeConfirmationDialog
    /**
     * Empty means no code is pending; otherwise it holds the last decoded code, which is used both
     * to ignore repeat reads and to supply checkIn.
     */
    private var lastQrCode: String = ""
    var tickets: List<TicketDto> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_qrcode_scanner)
        setupScanner()
        observeLoading()
        observeScanResults()
        observeSessionState()
    }

    private fun observeSessionState() {
        viewModel.apiError.observe(this, Observer { error ->
            if (error != null) {
                // Camera and decoding are halted so no new lookups start while the error is shown;
                // the handler's callback turns them back on.
                stopScanning()
                handleApiError(error) {
                    // The confirmation dialog exists only once an earlier qrDetail result has
                    // built it.
                    if (::eventAttendeeQRCodeScannerConfirmationDialog.isInitialized) {
                        eventAttendeeQRCodeScannerConfirmationDialog.dismissLoading()
                    }
                    restartScanning()
                }
            }
        })

        // Unlike apiError, this path does not stop the camera before the error is handled.
        viewModel.errorInfo.observe(this, Observer { error ->
            if (error != null) {
                handleErrorInfo(error) {
                    restartScanning()
                }
            }
        })
    }

    private fun observeLoading() {
        // Both start and end drive the one shared loadingDialog: an emitted true shows it, and
        // false or null dismisses it, so the latest emission from either one decides.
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
                // Stopping here keeps another scan from replacing lastQrCode, so it still holds
                // the code shown in the dialog when the user answers.
                stopScanning()
                // A qrDetail result without a studentProfile throws here.
                val studentProfile = qrDetail.studentProfile!!

                eventAttendeeQRCodeScannerConfirmationDialog = AttendeeConfirmationDialog.ConfirmationDialogBuilder()
                    .apply {
                        setAttendeeWithTickets(
                            image = studentProfile.image,
                            code = studentProfile.code,
                            fullName = studentProfile.fullName,
                            tickets = qrDetail.tickets.toJson(),
                        )
                    }.build()

                eventAttendeeQRCodeScannerConfirmationDialog.show(supportFragmentManager, "attendee")
            }
        })

        // Expects the dialog to have been built by an earlier qrDetail result. The camera resumes,
        // but unlike restartScanning, lastQrCode keeps its value, so the code just handled is
        // ignored if it is scanned again.
        viewModel.detail.observe(this, Observer {
            if (it != null) {
                eventAttendeeQRCodeScannerConfirmationDialog.dismissLoading()
                findViewById<QRCodeReaderView>(R.id.qrReader).apply {
                    startCamera()
                    setQRDecodingEnabled(true)
                }
            }
        })
    }

    /**
     * Declining resumes scanning and clears lastQrCode, so the same code can be looked up again.
     */
    override fun onDialogNegativeClickListener(v: View) {
        restartScanning()
    }

    override fun onDialogPositiveClickListener(v: View) {
        // lastQrCode is still the code behind the open dialog, because scanning stopped when the
        // dialog was shown.
        viewModel.checkIn(eventId, lastQrCode)
    }

    /**
     * The camera follows the activity's visible lifetime, but the decoding flag is left as it was,
     * so a scanner stopped by stopScanning resumes its preview without decoding.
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
            setOnQRCodeReadListener(this@EventAttendeeQRCodeScannerActivity)
            setQRDecodingEnabled(true)
            // The view refocuses every 2000 ms.
            setAutofocusInterval(2000L)
        }

        // Must run after setContentView, since both permission branches look up the reader view by
        // id.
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
            // Without permission, an explanation is shown first. Only its OK button starts the
            // system request, and a denial finishes the activity.
            alert(
                resources.getString(R.string.event_qr_reader_request_permission)
            ) {
                positiveButton(android.R.string.ok) {
                    requestPermission(
                        context = this@EventAttendeeQRCodeScannerActivity,
                        permissionName = Manifest.permission.CAMERA,
                        onPermissionGranted = {
                            findViewById<SurfaceView>(R.id.qrReader).visibility = View.VISIBLE
                        },
                        onPermissionDenied = {
                            finish()
                        }
                    )
                }
            }.show()
        }
    }

    /**
     * Clearing lastQrCode lets the next read of any code, the previous one included, trigger a
     * lookup.
     */
    private fun restartScanning() {
        findViewById<QRCodeReaderView>(R.id.qrReader).apply {
            startCamera()
            setQRDecodingEnabled(true)
        }

        lastQrCode = ""
    }

    private fun stopScanning() {
        findViewById<QRCodeReaderView>(R.id.qrReader).apply {
            stopCamera()
            setQRDecodingEnabled(false)
        }
    }

    /**
     * Repeated frames of the pending code are dropped. For example, reading "A" and then "A" again
     * gives one lookup, but "A", "B", "A" gives three.
     */
    override fun onQRCodeRead(qrCode: String, points: Array<out PointF>?) {
        when (lastQrCode == qrCode) {
            true -> return
            else -> {
                lastQrCode = qrCode
                viewModel.lookupAttendee(eventId, qrCode)
            }
        }
    }
}
