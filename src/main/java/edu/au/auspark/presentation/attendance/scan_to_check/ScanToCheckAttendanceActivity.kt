/*
 * Scans QR codes with the camera and relays each new code to an attendance server over a
 * websocket, then waits for a matching confirmation. onStart connects, registers the connect
 * handler and sends the login token; once the server answers "authenticated", the attendance
 * result listener is attached. A read stops the camera, emits "scanQRCode" and starts a 30-second
 * countdown behind a loading dialog; if no matching result arrives, the countdown restarts
 * scanning. A matching result shows a dialog that closes the screen, and onPause stops the camera,
 * the countdown and the connection.
 */
package edu.au.auspark.presentation.attendance.scan_to_check

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import edu.au.auspark.R
import edu.au.auspark.USparkApp
import java.net.URISyntaxException
import androidx.core.app.ActivityCompat
import unnamed.AlertDialogFactory
import androidx.core.content.ContextCompat
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import unnamed.PinLockActivity
import unnamed.getLoginData
import unnamed.logout

class ScanToCheckAttendanceActivity : PinLockActivity(), QRCodeReaderView.OnQRCodeReadListener {
  var timer: CountDownTimer? = null

  /**
   * Evaluates to null when the URL cannot be parsed, and every use goes through a safe call, so
   * the screen still scans but sends nothing. Only the websocket transport is allowed.
   */
  val socket: Socket? by lazy {
    try {
      val opts = IO.Options()
      opts.transports = arrayOf("websocket")
      IO.socket(USparkApp.attendanceSocketUrl, opts)
    } catch (e: URISyntaxException) {
      null
    }
  }

  /**
   * Empty when the extra is absent; later code checks that the returned sectionId is a substring
   * of this value.
   */
  val classGroupId by lazy { intent?.getStringExtra("classGroupId").orEmpty() }

  companion object {
    init {
      // Runs once, when the class is first loaded, before any instance is created.
      System.loadLibrary("api-url")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_scan_qr_code_check_attendance)

    setupQrReader()
    initListeners()
    initViews()
    initData()
  }

  override fun onPause() {
    super.onPause()
    // The countdown is cancelled first so its onFinish cannot restart the camera after it has been
    // stopped here.
    cancelCountdown()
    stopScanning()
    socket?.apply {
      if (connected()) disconnect()
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Runs for any request code; if the camera is still denied, the screen closes.
    checkCameraPermissionOrFinish()
  }

  override fun onResume() {
    super.onResume()
    startScanning()
    // Reconnects after onPause disconnected the socket, and authenticates again because the server
    // session ended with that disconnect.
    socket?.apply {
      if (!connected()) {
        connect()
        emit("authenticate", JSONObject().apply {
          put("token", this@ScanToCheckAttendanceActivity.getLoginData()?.token)
        })
      }
    }
  }

  override fun onStart() {
    super.onStart()
    socket?.apply {
      if (!connected()) {
        // Removing before adding keeps a single connect handler across repeated onStart calls.
        off("connect", connectListener)
        on("connect", connectListener)
        connect()
        val loginResponse = this@ScanToCheckAttendanceActivity.getLoginData()
        emit("authenticate", JSONObject().apply {
          put("token", loginResponse?.token)
        })
      }
    }
  }

  private fun setupQrReader() {
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

    val qrCodeReaderView = findViewById<QRCodeReaderView>(R.id.qrReader)
    qrCodeReaderView.setOnQRCodeReadListener(this)
    qrCodeReaderView.setQRDecodingEnabled(true)
    qrCodeReaderView.setAutofocusInterval(2000L)
    // Without permission, the dialog's OK button requests it with code 0, and the answer arrives
    // in onRequestPermissionsResult.
    updateCameraVisibility()
  }

  private fun hasCameraPermission() =
  ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

  fun updateCameraVisibility() {
    if (hasCameraPermission()) {
      val qrCodeReaderView = findViewById<QRCodeReaderView>(R.id.qrReader)
      qrCodeReaderView.visibility = View.VISIBLE
    } else {
      val message = resources.getString(R.string.event_qr_reader_request_permission)
      AlertDialogFactory.alertWithMessage(this, message) {
        positiveButton(android.R.string.ok) {
          ActivityCompat.requestPermissions(this@ScanToCheckAttendanceActivity, arrayOf(Manifest.permission.CAMERA), 0)
        }
      }.show()
    }
  }

  private fun startScanning() {
    val qrCodeReaderView = findViewById<QRCodeReaderView>(R.id.qrReader)
    qrCodeReaderView.startCamera()
    qrCodeReaderView.setQRDecodingEnabled(true)
    // Clearing the last code lets the same QR code be sent again after a timeout.
    lastQrCode = ""
  }

  fun startCountdown() {
    loadingDialog.show()
    // Each second's tick does nothing; only the 30000 ms expiry matters, and it hands control back
    // to the camera.
    timer = object : CountDownTimer(timeoutMillis, tickIntervalMillis) {
      override fun onTick(millisUntilFinished: Long) {}

      override fun onFinish() {
        loadingDialog.dismiss()
        startScanning()
      }
    }
    timer?.start()
  }

  fun stopScanning() {
    val qrCodeReaderView = findViewById<QRCodeReaderView>(R.id.qrReader)
    qrCodeReaderView.stopCamera()
    qrCodeReaderView.setQRDecodingEnabled(false)
  }

  fun cancelCountdown() {
    // The dialog is dismissed only once a countdown has been created.
    if (timer != null) {
      loadingDialog.dismiss()
      timer?.cancel()
    }
  }

  private fun checkCameraPermissionOrFinish() {
    if (hasCameraPermission()) {
      val qrCodeReaderView = findViewById<QRCodeReaderView>(R.id.qrReader)
      qrCodeReaderView.visibility = View.VISIBLE
    } else {
      finish()
    }
  }

  private val tickIntervalMillis = 1000L
  private val timeoutMillis = 30000L

  /**
   * Holds the last code sent, so the camera's repeated reads of one code produce a single emit.
   */
  var lastQrCode = ""

  override fun onQRCodeRead(qrCode: String, points: Array<PointF>) {
    if (lastQrCode != qrCode) {
      lastQrCode = qrCode
      stopScanning()
      sendQrCode(qrCode)
    }
  }

  private fun sendQrCode(qrCodeContent: String) {
    socket?.apply {
      // Connects on demand if the socket dropped, before the code is emitted.
      if (!connected()) connect()
    }
    val json = JSONObject().apply {
      put("studentId", profile?.studentId)
      put("qrCodeContent", qrCodeContent)
    }
    socket?.emit("scanQRCode", json)

    startCountdown()
  }

  private fun initViews() {
    findViewById<TextView>(R.id.tvScanToCheckTitle).text =
      resources.getString(R.string.scan_to_check_attendance_title)
    loadingDialog.setMessage(resources.getString(R.string.scan_to_check_attendance_waiting))
  }

  /**
   * Runs after the view setup steps in onCreate.
   */
  private fun initData() {
    // A new screen sends the first code it reads.
    lastQrCode = ""
  }

  private fun initListeners() {
    findViewById<View>(R.id.ivScanToCheckClose).setOnClickListener {
      finish()
    }
  }

  // region Listeners
  private val connectListener by lazy {
    Emitter.Listener {
      // Each connect event replaces these handlers instead of stacking duplicates on reconnect.
      socket?.off("authenticated")
      socket?.on("authenticated") {
        socket?.off("receiveAttendanceQRCode", attendanceListener)
        socket?.on("receiveAttendanceQRCode", attendanceListener)
      }

      socket?.off("unauthorized")
      // Rejected tokens end the connection and log the user out; logout is posted to the UI thread
      // because socket callbacks arrive on another thread.
      socket?.on("unauthorized") {
        if (socket?.connected() == true) {
          socket?.disconnect()
        }

        runOnUiThread {
          logout(this@ScanToCheckAttendanceActivity)
        }
      }
    }
  }

  private val attendanceListener by lazy {
    Emitter.Listener {
      try {
        when(val obj = it.getOrNull(0)) {
          is JSONObject -> {
            // Compared as text: a numeric id 12345 matches a profile id "12345". A sectionId "B2"
            // matches a classGroupId such as "A1,B2" because the match is a substring check.
            // Results for other students or sections are ignored, and the countdown then keeps
            // running.
            val studentIdResult = obj.getLong("studentId")
            val sectionId = obj.getString("sectionId")
            if (profile != null && studentIdResult.toString() == profile?.studentId && classGroupId.contains(sectionId)) {
              // Stops the timeout so scanning does not resume behind the confirmation dialog.
              cancelCountdown()
              runOnUiThread {
                AlertDialogFactory.alert(this, {
                  // The dialog cannot be dismissed by back or an outside touch, so only OK closes
                  // the screen.
                  isCancelable = false
                  this@ScanToCheckAttendanceActivity.setFinishOnTouchOutside(false)
                  title = resources.getString(R.string.virtual_card_attendance_checking_confirmation_dialog_title)
                  message = resources.getString(R.string.virtual_card_attendance_checking_confirmation_dialog_message)
                  positiveButton(android.R.string.ok) {
                    finish()
                  }
                }).show()
              }
            }
          }
        }
      } catch (e: Exception) {
        // A payload missing a key throws a JSON exception, which is only logged; the countdown
        // continues and later restarts scanning.
        e.printStackTrace()
      }
    }
  }
  // endregion

}
