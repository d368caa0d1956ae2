/*
 * Shows the wallet screen from launch-intent extras. The account name, number, student id, profile
 * image URL and a JSON balance feed a custom view, whose button callbacks open the scan, transfer,
 * setting and QR screens or copy the account number. The history button calls the view model's
 * changePin, whose changePinData result opens a web view for a result; error and loading LiveData
 * drive showApiError and a shared loading dialog. Accelerometer and gyroscope listeners shift the
 * cards and line alpha as the phone tilts, and every listener is kept in a list so onDestroy can
 * unregister them all.
 */
package edu.au.auspark.presentation.krungsri_e_wallet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.Toast

import edu.au.auspark.R
import edu.au.auspark.presentation.krungsri_e_wallet.my_qr_code.MyQRCodeActivity
import edu.au.auspark.presentation.krungsri_e_wallet.scan_to_pay.KrungsriEWalletScanToPayActivity
import edu.au.auspark.presentation.krungsri_e_wallet.setting.KrungsriEWalletSettingActivity
import edu.au.auspark.presentation.krungsri_e_wallet.transfer.KrungsriEWalletTransferActivity
import edu.au.auspark.presentation.webview.WebViewActivity

import java.util.Locale

import kotlin.math.abs

import com.google.gson.GsonBuilder
import unnamed.KrungsriEWalletViewModel
import unnamed.KrungsriWalletBalance
import androidx.lifecycle.Observer
import unnamed.PinLockActivity
import unnamed.StringTypeAdapterFactory
import unnamed.TransferType
import unnamed.dpToPxFloat
import unnamed.getDeviceId
import unnamed.getViewModel
import unnamed.showApiError
import org.jetbrains.anko.startActivity

import whiz.u.library.utility.getZValue
import whiz.u.library.utility.getYValue
import whiz.u.library.widget.krungsri_e_wallet.KrungsriEWalletActivityView

class KrungsriEWalletActivity : PinLockActivity() {

    /**
     * A missing extra becomes an empty string, so later uppercase and putExtra calls never get
     * null; each value is read from the intent once, on first access.
     */
    private val accountName by lazy { intent.getStringExtra("accountName") ?: "" }
    private val accountNumber by lazy { intent.getStringExtra("accountNumber") ?: "" }
    private val studentId by lazy { intent.getStringExtra("studentId") ?: "" }
    /**
     * Deferred until first use because getDeviceId needs this activity as context; the same id
     * goes to changePin and to the settings screen.
     */
    private val deviceId by lazy { getDeviceId(this) }
    private val profileUrl by lazy { intent.getStringExtra("imageProfileUrl") ?: "" }

    /**
     * gyroRate holds the latest gyroscope Y reading.
     */
    private var gyroRate: Float = 0F
    /**
     * accelValue holds the last accelerometer Z value forwarded to the view, so readings of equal
     * magnitude can be skipped.
     */
    private var accelValue: Float = 0F
    private var accumulatedRotation = 0F
    private val sensorListeners = mutableListOf<SensorEventListener>()
    /**
     * Built on first use with no locking.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<KrungsriEWalletViewModel>() }

    /**
     * Parses the "balanceResponse" extra with Gson, using StringTypeAdapterFactory and dates
     * written as year-month-day, 'T', then hour:minute:second.
     */
    private val balanceInfo by lazy {
        val rawJson = intent.getStringExtra("balanceResponse")
        if (rawJson != null) {
            val balance = try {
                GsonBuilder().let {
                    it.registerTypeAdapterFactory(StringTypeAdapterFactory())
                    it.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    it.create().fromJson(rawJson, KrungsriWalletBalance::class.java)
                }
            } catch (e: Exception) {
                // A parse failure is only logged, so the screen still opens with the default
                // balance below.
                e.printStackTrace()
                null
            }
            if (balance != null) {
                return@lazy balance
            }
        }

        // A missing extra, a thrown parse error or a null parse result all end here, so callers
        // such as the walletId reads always get a KrungsriWalletBalance object.
        KrungsriWalletBalance()
    }

    /**
     * Passed with the web view launch in observeWebViewResult.
     */
    private val requestCode = 999

    private fun observeWebViewResult() {
        viewModel.changePinData.observe(this, Observer {
            // Null values are ignored; each non-null value starts a new WebViewActivity with its
            // url.
            if (it != null) {
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("url", it.url)
                }
                startActivityForResult(intent, requestCode)
            }
        })
    }

    private fun observeEvents() {
        viewModel.let {
            listOf(
                it.closeAccountError,
                it.changePinError
            )
        }.forEach { liveData ->
            liveData.observe(this, Observer {
                // Both error streams share this handler, and null values are skipped.
                if (it != null) {
                    showApiError(it)
                }
            })
        }
    }

    private fun observeLoading() {
        viewModel.let {
            listOf(
                it.loadingState.balanceLoading,
                it.loadingState.historyUrlLoading,
            )
        }.forEach { liveData ->
            liveData.observe(this, Observer { isLoading ->
                if (isLoading == true) {
                    // True shows the dialog and anything else, null included, dismisses it; with
                    // two streams sharing one dialog, whichever emitted last decides.
                    loadingDialog.show()
                } else loadingDialog.dismiss()
            })
        }
    }

    private fun registerSensors() {
        // The accelerometer listeners are added only when the device reports that feature, while
        // the gyroscope listener is always requested.
        packageManager.apply {
            /**For move card */
            if (hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) registerAccelerometer()
            /**For margin by scroll angles */
            registerGyroscope()
        }
    }

    /**
     * 4 dp converted to pixels once and passed to every card move.
     */
    private val strokeWidth by lazy { dpToPxFloat(4F, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupView, because binding and every sensor callback look up
        // R.id.krungsriEW in this layout.
        setContentView(R.layout.activity_krungsri_e_wallet)
        setupView()
        observeLoading()
        observeWebViewResult()
        observeEvents()
    }

    override fun onDestroy() {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Unregistering before super stops callbacks that would look up the view after
        // destruction; clearing the list keeps a repeat pass from unregistering twice.
        sensorListeners.forEach { sensorManager.unregisterListener(it) }
        sensorListeners.clear()
        super.onDestroy()
    }

    private fun setupView() {
        registerSensors()

        val krungsriEW = findViewById<KrungsriEWalletActivityView>(R.id.krungsriEW)

        // Each account-name value passed here and in the callbacks is uppercased with the default
        // locale.
        krungsriEW.bindAccount(
            onScanToPayClicked = { startActivity<KrungsriEWalletScanToPayActivity>() },
            onHistoryClicked = { viewModel.changePin(deviceId) },
            onTransferClicked = {
                startActivity<KrungsriEWalletTransferActivity>(
                    "transferType" to TransferType.OWNER.type,
                    "toRecipient" to accountName.uppercase(Locale.getDefault()),
                    "qrCodeContent" to balanceInfo.walletId
                )
            },
            onSettingClicked = {
                startActivity<KrungsriEWalletSettingActivity>(
                    "accountNumber" to accountNumber,
                    "accountName" to accountName.uppercase(Locale.getDefault()),
                    "accountStudentId" to studentId,
                    "deviceId" to deviceId
                )
            },
            onMyQRClicked = {
                startActivity<MyQRCodeActivity>(
                    "walletId" to balanceInfo.walletId,
                    "accountNumber" to accountNumber,
                    "accountName" to accountName.uppercase(Locale.getDefault()),
                    "imageProfileUrl" to profileUrl
                )
            },
            onAccountNumberClicked = {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Krungsri Wallet Account Number",
                    accountNumber
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    this,
                    krungsriEW.resources.getString(R.string.krungsri_e_wallet_wallet_id_copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            },
            universityName = getString(R.string.krungsri_e_wallet_university_name),
            userImageUrl = profile!!.imageUrl,
            accountName = accountName.uppercase(Locale.getDefault()),
            accountNumber = accountNumber,
            accountStudentId = studentId
        )
        // Runs after bindAccount and shows the parsed or default balance.
        krungsriEW.setBalance(balanceInfo)
    }

    /**
     * Registers two listeners on the same accelerometer: one on Z at normal rate moves the cards,
     * one on Y at the fastest rate sets line alpha.
     */
    private fun registerAccelerometer() {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Register for z-axis moving
        sensorManager.registerListener(
            object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    event.values.getZValue()?.toFloat()?.let { zValue ->
                        if (abs(abs(accelValue) - abs(zValue)) > 0) {
                            accelValue = zValue

                            val krungsriEW = findViewById<KrungsriEWalletActivityView>(R.id.krungsriEW)
                            krungsriEW.moveCardsVertically(zValue, strokeWidth)
                        }
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }
            }.also { sensorListeners.add(it) },
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // Register for Y-axis lined
        sensorManager.registerListener(
            object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    event.values.getYValue()?.toFloat().let {
                        if (it === null) return@let
                        val krungsriEW = findViewById<KrungsriEWalletActivityView>(R.id.krungsriEW)
                        // Linear map of the Y reading with no clamping: y = 0 gives about 0.163, y
                        // = -1.90735 gives 0, and y = -5 gives about -0.264.
                        var margin = ((it + 1.90735) / 11.71735).toFloat()
                        krungsriEW.setLineAlpha(margin)
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }
            }.also { sensorListeners.add(it) },
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    /**
     * Feeds the gyroscope's Y-axis rate to the view at the fastest delivery rate.
     */
    private fun registerGyroscope() {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

        sensorManager.registerListener(
            object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    val rotationChange = event.values.getYValue()?.toFloat()
                    // A reading with no Y value leaves every stored value unchanged.
                    if (rotationChange === null) return

                    gyroRate = rotationChange
                    accumulatedRotation += gyroRate

                    // Readings of magnitude 0.3 or less are stored but move nothing: 0.25 is
                    // ignored, while 0.5 or -0.5 is passed straight to moveCardsHorizontally.
                    if (abs(gyroRate) > 0.3F) {
                        val krungsriEW = findViewById<KrungsriEWalletActivityView>(R.id.krungsriEW)
                        krungsriEW.moveCardsHorizontally(gyroRate, strokeWidth)
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                    // Handle accuracy changes if necessary
                }
            }.also { sensorListeners.add(it) },
            gyroscopeSensor,
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }
}
