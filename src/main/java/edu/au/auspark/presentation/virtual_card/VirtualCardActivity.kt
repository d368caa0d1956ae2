/*
 * Shows a student's virtual ID card with a server-issued QR code, and listens for an ultrasonic
 * Chirp signal that triggers an attendance check over a socket. onCreate fills the card from the
 * profile and asks the view model for the QR code. Each QR code that arrives starts the tilt
 * sensors and the microphone permission request. onStart, onResume and onPause connect and
 * disconnect the socket, the Chirp engine and the sensor listeners. The sensor listeners move the
 * card, scroll the gradient backdrop and fade a line image from live readings.
 */
package edu.au.auspark.presentation.virtual_card

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.au.auspark.R
import io.chirp.connect.ChirpConnect
import io.chirp.connect.interfaces.ConnectEventListener
import java.net.URISyntaxException
import kotlin.math.abs
import unnamed.AlertDialogFactory
import unnamed.AttendanceModel
import io.socket.emitter.Emitter
import org.json.JSONObject
import unnamed.PinLockActivity
import unnamed.QrCodeViewModel
import unnamed.SocketFactory
import unnamed.createTextBitmap
import unnamed.dpToPx
import unnamed.getLoginData
import unnamed.getSigningHash
import unnamed.getViewModel
import unnamed.StudentSessionKt
import unnamed.showApiError
import unnamed.showFacultyImage
import unnamed.showImageResource
import unnamed.showImageUrl
import unnamed.showVirtualCardProfile
import unnamed.tint
import whiz.u.library.utility.requestPermission

class VirtualCardActivity : PinLockActivity() {
    companion object {
        init {
            // Native library providing the Chirp credentials and the attendance socket URL
            System.loadLibrary("api-url")
        }
    }

    /**
     * Each native getter takes the app's signing hash as its only argument and returns the
     * matching string.
     */
    private external fun getAttendanceSocketBaseURL(pack: String): String
    private external fun getChirpAppKey(pack: String): String
    private external fun getChirpAppSecret(pack: String): String
    private external fun getChirpAppConfig(pack: String): String

    /**
     * Lazy because applicationContext is only usable after the activity is attached, not during
     * field initialisation.
     */
    private val chirpAppKey by lazy { getChirpAppKey(applicationContext.getSigningHash()) }
    private val chirpAppSecret by lazy { getChirpAppSecret(applicationContext.getSigningHash()) }
    private val chirpAppConfig by lazy { getChirpAppConfig(applicationContext.getSigningHash()) }
    /**
     * NONE skips locking, since the view model is only read from the main thread in this class.
     */
    private val authViewModel: QrCodeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<QrCodeViewModel>() }

    /**
     * Stays null when the native URL cannot be parsed, so every socket call below goes through ?.
     * and does nothing in that case.
     */
    private val socket by lazy {
        try {
            SocketFactory.create(getAttendanceSocketBaseURL(applicationContext.getSigningHash()))
        } catch (e: URISyntaxException) {
            null
        }
    }

    /**
     * Non-null only between a successful initChirpConnect and the next onPause; onResume uses the
     * null check to decide whether to build a new engine.
     */
    private var chirpConnect: ChirpConnect? = null

    /**
     * Last Y reading from the gyroscope-backed proximityListener; stored but only used to drive
     * animateCardX.
     */
    private var tiltX: Float = 0f
    /**
     * Last accelerometer Z reading, compared against each new one so the card only re-animates
     * when the magnitude changes.
     */
    private var tiltY: Float = 0f
    private var accumulatedTilt: Float = 0f
    /**
     * Stays 0 until populateGradientLayouts sets it to 150, so earlier scroll calls always scroll
     * to position 0.
     */
    private var scrollScale: Float = 0f
    /**
     * Used both as the upper bound for accepted Y readings and as a multiplier in the scroll
     * animation.
     */
    private val gravity: Float = 9.81f
    /**
     * Holds one timestamp per QR code delivered; onResume only checks that it is non-empty,
     * meaning a QR code has arrived at least once.
     */
    private val recordPermissions = mutableListOf<Long>()
    /**
     * 4 dp converted to pixels, the fixed offset every card tilt animation moves to.
     */
    private val translationDistance by lazy { 4f.dpToPx(this) }
    private val attendanceModel by lazy { AttendanceModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_card)

        // The card is bound before the QR code is fetched, so profile must already be set when the
        // activity is created.
        bindStudentCard()
        observeLoading()
        observeQrCode()
        observeErrors()

        authViewModel.fetchQrCode()
    }

    /**
     * Disconnects only a live socket; a null socket or one already closed by onPause is left
     * alone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (socket?.connected() == true) {
            socket?.disconnect()
        }
    }

    override fun onPause() {
        super.onPause()
        // The engine is stopped before it is closed, and a failing close is only logged, so the
        // teardown below still runs.
        chirpConnect?.let { connect ->
            connect.stop()
            try {
                connect.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clearing the field lets onResume build a fresh engine after the activity returns.
        chirpConnect = null
        if (socket?.connected() == true) {
            socket?.disconnect()
        }
        (getSystemService(SENSOR_SERVICE) as SensorManager).apply {
            unregisterListener(accelerometerTiltXListener)
            unregisterListener(accelerometerTiltYListener)
            unregisterListener(ultrasonicListener)
            unregisterListener(proximityListener)
        }
    }

    override fun onResume() {
        super.onResume()

        // Sensors and Chirp are only restarted after a QR code has been shown. Until then
        // observeQrCode handles the first start.
        if (recordPermissions.any()) {
            val isHasAudioPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

            // Skips re-creating the engine when one is still open, and skips it when the
            // microphone permission is not granted.
            if (isHasAudioPermission && chirpConnect == null) {
                initChirpConnect()

                findViewById<ImageView>(R.id.ivUltrasonic).setOnClickListener {
                }
            }

            startSensorsOrFallback()
        }

        // This check runs even before any QR code arrives, so a denied microphone permission
        // always shows the disabled icon on resume.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_DENIED
        ) {
            showUltrasonicDisabledState()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs only when the socket exists and is disconnected.
        if (socket?.connected() == false) {
            socket?.run {
                // Removing the listener before adding it again keeps repeated onStart calls from
                // stacking duplicate connect handlers.
                off("connect", socketListener)
                on("connect", socketListener)
                connect()

                val loginData = getLoginData()

                // The token is sent right after connect is requested, and it may be null when
                // getLoginData returns nothing.
                socket?.emit("authenticate", JSONObject().apply {
                    put("token", loginData?.token)
                })
            }
        }
    }

    /**
     * Fallback for devices without an accelerometer: scrolls the backdrop up and down forever. y =
     * scrollScale × interpolatedTime × 9.81, so with scrollScale 150 the target runs from 0 to
     * 1471 px over each 5-second pass.
     */
    private fun startScrollAnimation() {
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                val y = (scrollScale * (interpolatedTime * gravity))
                findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, y.toInt())
            }
        }

        animation.interpolator = AccelerateInterpolator()
        animation.repeatCount = Animation.INFINITE
        // REVERSE makes each repeat run back down instead of jumping to the top.
        animation.repeatMode = Animation.REVERSE
        animation.duration = 5000
        animation.start()

        findViewById<ScrollView>(R.id.scrollView).startAnimation(animation)
    }

    /**
     * The background must be an AnimationDrawable for the frame animation to start; any other
     * drawable is left static.
     */
    private fun startUltrasonicAnimation() {
        findViewById<ImageView>(R.id.ivUltrasonic).apply {
            showImageResource(R.drawable.ic_ultrasonic_init)
            setBackgroundResource(R.drawable.bg_ultrasonic)

            (background as? AnimationDrawable)?.start()
        }
    }

    /**
     * The engine is built from the native key and secret, then configured. Listening starts only
     * if setConfig returns code 0; any other code, or null, goes to the error icon.
     */
    private fun initChirpConnect() {
        chirpConnect = ChirpConnect(this, chirpAppKey, chirpAppSecret)

        val result = chirpConnect?.setConfig(chirpAppConfig)
        if (result?.code == 0) {
            startChirpListening()
        } else {
            showChirpError(result?.code)
        }
    }

    /**
     * Replaces any earlier click handler on the ultrasonic icon, so tapping it opens a dialog that
     * can only be closed by its buttons.
     */
    private fun showUltrasonicDisabledState() {
        findViewById<ImageView>(R.id.ivUltrasonic).apply {
            showImageResource(R.drawable.ic_ultrasonic_disable)
            setOnClickListener {
                AlertDialogFactory.create(this@VirtualCardActivity) {
                    setCancelable(false)
                    setFinishOnTouchOutside(false)
                    setTitle(
                        resources.getString(R.string.virtual_card_microphone_permission_denied_title)
                    )
                    setMessage(
                        resources.getString(R.string.virtual_card_microphone_permission_denied_message)
                    )
                    setPositiveButton(android.R.string.ok) {
                        // Sends the user to this app's system settings, where the microphone
                        // permission can be granted by hand.
                        openAppDetailsSettings()
                    }
                    setNegativeButton(android.R.string.cancel) { }
                }.show()
            }
        }
    }

    /**
     * Called after a Chirp payload is received. It reconnects and re-authenticates first if the
     * socket dropped, then reports the student over the "ultrasonic" event.
     */
    private fun startAttendanceCheck() {
        if (socket?.connected() == false) {
            socket?.connect()
            socket?.emit("authenticate", JSONObject().apply {
                put("token", getLoginData()?.token)
            })
        }

        val payload = JSONObject()
        // Puts a null studentId when profile is null.
        payload.put("studentId", profile?.studentId)

        socket?.emit("ultrasonic", payload)

        // The dialog is shown even when the socket is null and nothing was emitted; OK closes the
        // activity.
        AlertDialogFactory.create(this) {
            setCancelable(false)
            setFinishOnTouchOutside(false)
            setTitle(
                resources.getString(R.string.virtual_card_attendance_checking_confirmation_dialog_title)
            )
            setMessage(
                resources.getString(R.string.virtual_card_attendance_checking_confirmation_dialog_message)
            )
            setPositiveButton(android.R.string.ok) {
                finish()
            }
        }.show()
    }

    /**
     * Switches the icon to the disabled image. Tapping it shows the Chirp result code in the
     * dialog title, which may be null.
     */
    private fun showChirpError(chirpErrorCode: Int?) {
        findViewById<ImageView>(R.id.ivUltrasonic).apply {
            showImageResource(R.drawable.ic_ultrasonic_disable)
            setOnClickListener {
                AlertDialogFactory.create(this@VirtualCardActivity) {
                    setTitle(
                        resources.getString(
                            R.string.class_attendance_proximity_error_alert_title,
                            chirpErrorCode
                        )
                    )
                    setMessage(resources.getString(R.string.class_attendance_proximity_error_alert_body))
                    setPositiveButton(android.R.string.ok) { }
                }.show()
            }
        }
    }

    private fun requestAudioPermission() {
        // The first callback builds the Chirp engine. The second shows the disabled state and a
        // short toast.
        requestPermission(this, Manifest.permission.RECORD_AUDIO, {
            initChirpConnect()
        }, {
            showUltrasonicDisabledState()
            val message = resources.getString(R.string.general_permission_request_denied)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
                show()
            }
        })
    }

    /**
     * The scroll animation replaces the accelerometer only when the device lacks one. The
     * gyroscope listener is registered in both cases.
     */
    private fun startSensorsOrFallback() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {
            registerAccelerometer()
        } else {
            startScrollAnimation()
        }

        registerProximitySensor()
    }

    private fun bindStudentCard() {
        // Full brightness for the activity's window.
        window.attributes.screenBrightness = 1f

        // Throws if no profile is loaded, so this activity must not be opened without one.
        val profile = profile!!

        findViewById<TextView>(R.id.tvCode).text = profile.code

        // Splits on single spaces: "Jane Doe" gives "Jane" and "Doe", while a one-word name leaves
        // the last-name field empty.
        val name = profile.fullName.split(" ")

        findViewById<TextView>(R.id.tvFirstName).text = name.getOrElse(0) { "" }
        findViewById<TextView>(R.id.tvLastName).text = name.getOrElse(1) { "" }

        // A blank level shows the program alone; otherwise both go through the format string.
        if (profile.level.isBlank()) {
            findViewById<TextView>(R.id.tvProgram).text = profile.program
        } else {
            findViewById<TextView>(R.id.tvProgram).text =
                resources.getString(
                    R.string.virtual_card_level_program,
                    profile.program,
                    profile.level
                )
        }

        findViewById<ImageView>(R.id.ivStudent).showVirtualCardProfile(profile.imageUrl, profile.gender)

        findViewById<TextView>(R.id.tvDepartment).text = profile.department
        findViewById<TextView>(R.id.tvFaculty).text = profile.faculty
        findViewById<ImageView>(R.id.ivFaculty).showFacultyImage(profile.facultyLogo)
        findViewById<TextView>(R.id.tvUniversity).text = profile.university
        findViewById<ImageView>(R.id.ivUniversity).showImageUrl(profile.universityLogo)
    }

    /**
     * One accelerometer feeds three listeners at different rates: tilt animation at normal rate,
     * scrolling at game rate, and the line fade at the fastest rate.
     */
    private fun registerAccelerometer() {
        (getSystemService(SENSOR_SERVICE) as SensorManager).let { sensorManager ->
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager.registerListener(
                accelerometerTiltXListener,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
            sensorManager.registerListener(
                accelerometerTiltYListener,
                sensor,
                SensorManager.SENSOR_DELAY_GAME
            )

            sensorManager.registerListener(
                ultrasonicListener,
                sensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
    }

    /**
     * Registers proximityListener against the gyroscope, not a proximity sensor.
     */
    private fun registerProximitySensor() {
        (getSystemService(SENSOR_SERVICE) as SensorManager).let { sensorManager ->
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            sensorManager.registerListener(
                proximityListener,
                sensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
    }

    /**
     * Shifts the card and barcode left for a negative reading and right for a positive one, over
     * 300 ms. A reading of exactly 0 starts no animation.
     */
    private fun animateCardX(sensorAxisX: Float) {
        val views = listOf<View>(
            findViewById<CardView>(R.id.layout),
            findViewById<ImageView>(R.id.imageViewBarcode)
        )

        for (view in views) {
            if (sensorAxisX < 0) {
                // Each animator starts from the view's current translation, so a newer call takes
                // over from the old position.
                val animation = ObjectAnimator.ofFloat(view, "translationX", translationDistance * -1)
                animation.run {
                    duration = 300
                    start()
                }
            } else if (sensorAxisX > 0) {
                val animation = ObjectAnimator.ofFloat(view, "translationX", translationDistance)
                animation.run {
                    duration = 300
                    start()
                }
            }
        }
    }

    /**
     * The mapping is the reverse of the X case: a positive reading moves the views up by
     * translationDistance and a negative one moves them down.
     */
    private fun animateCardY(sensorAxisY: Float) {
        val views = listOf<View>(
            findViewById<CardView>(R.id.layout),
            findViewById<ImageView>(R.id.imageViewBarcode)
        )

        for (view in views) {
            if (sensorAxisY > 0) {
                val animation = ObjectAnimator.ofFloat(view, "translationY", translationDistance * -1)
                animation.run {
                    duration = 300
                    start()
                }
            } else if (sensorAxisY < 0) {
                val animation = ObjectAnimator.ofFloat(view, "translationY", translationDistance)
                animation.run {
                    duration = 300
                    start()
                }
            }
        }
    }

    /**
     * Builds a package: URI from this app's package name, so the settings screen opens on this
     * app's details page.
     */
    private fun openAppDetailsSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * Null emissions are ignored. Each QR code renders the image, adds the gradient strips,
     * records a timestamp for onResume, starts the sensors and asks for the microphone permission,
     * in that order.
     */
    private fun observeQrCode() {
        authViewModel.qrCode.observe(this, {
            it?.let {
                showQrCode(it)
                // Must run before startSensorsOrFallback, because it sets scrollScale to 150 and
                // both scroll paths multiply by it.
                populateGradientLayouts()
                recordPermissions.add(System.currentTimeMillis())
                startSensorsOrFallback()
                requestAudioPermission()
            }
        })
    }

    private fun observeErrors() {
        authViewModel.qrCodeError.observe(this, {
            if (it != null) {
                showApiError(it)
            }
        })
    }

    private fun observeLoading() {
        // True shows the loading dialog; false or null dismisses it.
        authViewModel.state.qrCodeGenerating.observe(this, Observer<Boolean> {
            if (it == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * Throws if createTextBitmap returns null. The bitmap is tinted before it is set on the view.
     */
    private fun showQrCode(content: String) {
        val bitmap = createTextBitmap(content)
        findViewById<ImageView>(R.id.imageViewQRCode).apply {
            bitmap!!.tint(Color.BLACK, 0)
            setImageBitmap(bitmap)
        }
    }

    /**
     * Reads the Z axis (values[2]) into tiltY. The check passes whenever the magnitude changes: 3
     * then 5 animates, but 3 then -3 gives a difference of 0 and is skipped.
     */
    private val accelerometerTiltXListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent) {
            event.values[2].let { sensorAxisY ->
                if (abs(abs(tiltY) - abs(sensorAxisY)) > 0) {
                    tiltY = sensorAxisY
                    animateCardY(tiltY)
                }
            }
        }
    }

    /**
     * Only Y readings from 0 to 9.81 inclusive scroll the backdrop; negative readings are ignored.
     */
    private val accelerometerTiltYListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent) {
            event.values[1].let { sensorAxisX ->
                if (sensorAxisX.toDouble() in 0.0..gravity.toDouble()) {
                    scrollByTiltAxis(sensorAxisX)
                }
            }
        }
    }

    /**
     * With scrollScale 150, a reading of 4.9 scrolls to 735 px and 9.81 scrolls to 1471 px.
     */
    private fun scrollByTiltAxis(sensorAxisX: Float) {
        val y = scrollScale * sensorAxisX
        findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, y.toInt())
    }

    /**
     * Builds two vertical gradients down the centre line, with the same three colours in opposite
     * order. The shader factory rebuilds each gradient for whatever size the drawable is given.
     */
    private fun populateGradientLayouts() {
        val shapeA = PaintDrawable()
        shapeA.shape = RectShape()
        shapeA.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader? {
                val x0 = width / 2f
                return LinearGradient(
                    x0,
                    0f,
                    x0,
                    height.toFloat(),
                    intArrayOf(
                        Color.parseColor("#FF3B42"),
                        Color.parseColor("#FF4F57"),
                        Color.parseColor("#FFD960")
                    ),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
        }

        val shapeB = PaintDrawable()
        shapeB.shape = RectShape()
        shapeB.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader? {
                val x0 = width / 2f
                return LinearGradient(
                    x0,
                    0f,
                    x0,
                    height.toFloat(),
                    intArrayOf(
                        Color.parseColor("#FFD960"),
                        Color.parseColor("#FF4F57"),
                        Color.parseColor("#FF3B42")
                    ),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
        }

        // 0..3 is inclusive, so four 350 px strips are added, alternating A, B, A, B.
        for (i in 0..3) {
            val image = FrameLayout(this)

            image.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                350
            )

            image.background = if (i % 2 == 0) shapeA else shapeB

            findViewById<LinearLayout>(R.id.linearLayout)
                .addView(image)
        }

        // Enables both scroll paths, which scroll to 0 while this is still 0.
        scrollScale = 150f
    }

    /**
     * Registered on the gyroscope. It stores the Y reading and adds it to accumulatedTilt, and
     * only readings beyond ±0.3 move the card: 0.2 does nothing, while -0.5 shifts it left.
     */
    private val proximityListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val sensorAxisX = event.values[1]

            tiltX = sensorAxisX
            accumulatedTilt += tiltX

            if (abs(sensorAxisX) > 0.3f) {
                animateCardX(tiltX)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    /**
     * Maps the accelerometer Y reading to the line's alpha: -1.90735 gives 0, 0 gives about 0.163,
     * and 9.81 gives 1.0. Values outside that range go below 0 or above 1.
     */
    private val ultrasonicListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

        override fun onSensorChanged(event: SensorEvent) {
            val sensorAxisY = event.values[1].toDouble()
            findViewById<ImageView>(R.id.ivLine).alpha =
                ((sensorAxisY + 1.90735) / 11.71735).toFloat()
        }
    }

    /**
     * Starts the engine in receive mode. On code 0 it starts the icon animation and attaches the
     * listener; any other code shows the error icon.
     */
    private fun startChirpListening() {
        chirpConnect?.let { connect ->
            val result = connect.start(receive = true)
            if (result.code == 0) {
                startUltrasonicAnimation()

                connect.setListener(object : ConnectEventListener {
                    override fun onSending(payload: ByteArray, channel: Int) {

                    }

                    override fun onReceiving(channel: Int) {
                        // Chirp callbacks may run off the main thread, so showing the dialog is
                        // posted to the UI thread.
                        runOnUiThread {
                            attendanceModel.show(
                                supportFragmentManager,
                                "attendanceReceivingDialog"
                            )
                        }
                    }

                    override fun onReceived(payload: ByteArray?, channel: Int) {
                        // Dismisses the receiving dialog, then starts the socket attendance check.
                        attendanceModel.dismiss()
                        startAttendanceCheck()
                    }

                    override fun onSent(payload: ByteArray, channel: Int) {

                    }

                    override fun onSystemVolumeChanged(oldVolume: Float, newVolume: Float) {

                    }

                    override fun onStateChanged(oldState: Int, newState: Int) {

                    }
                })
            } else {
                showChirpError(result.code)
            }
        }
    }

    /**
     * Lazy so the same listener instance is used by both the off and on calls in onStart. On each
     * connect it replaces the "authenticated" and "unauthorized" handlers, so they never stack.
     */
    private val socketListener by lazy {
        object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                socket?.run {
                    off("authenticated")
                    on("authenticated", Emitter.Listener { })

                    off("unauthorized")
                    // On rejection, the handler disconnects and refreshes the token on the UI
                    // thread. After the refresh completes, it reconnects if needed and sends the
                    // new token again.
                    on("unauthorized", object : Emitter.Listener {
                        override fun call(vararg args: Any?) {
                            if (socket?.connected() == true) {
                                socket?.disconnect()
                            }

                            runOnUiThread {
                                StudentSessionKt.refreshToken(this@VirtualCardActivity) {
                                    if (socket?.connected() != true) {
                                        socket?.connect()
                                    }
                                    val loginData = getLoginData()

                                    socket?.emit("authenticate", JSONObject().apply {
                                        put("token", loginData?.token)
                                    })
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
