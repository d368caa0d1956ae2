// Stands in for the Chirp Connect SDK's entry class (the SDK is not served): it runs the engine
// of ChirpConnectNative through ChirpConnectNativeInterface, passes the engine's events to the
// app's ConnectEventListener and reports the system volume, as the SDK does.
package io.chirp.connect

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import io.chirp.connect.a.UuidStore
import io.chirp.connect.b.AudioFocusController
import io.chirp.connect.b.VolumeObserver
import io.chirp.connect.interfaces.ConnectEventListener
import io.chirp.connect.models.ChirpErrorCode

class ChirpConnect(context: Context, key: String, secret: String) {

    private val appContext = context.applicationContext ?: context
    private val connect = ChirpConnectNativeInterface()
    private val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val audioFocus = AudioFocusController(audioManager)
    private val volumeObserver = VolumeObserver(Handler(Looper.getMainLooper()), appContext)
    private val creation: Int = connect.newSdk(key, secret)
    private var listener: ConnectEventListener? = null
    private var closed = false

    /** The id the SDK keeps for this installation, made on first use. */
    private val uuid: String = UuidStore(appContext).uuid

    init {
        connect.onReceiving { channel -> listener?.onReceiving(channel) }
        connect.onReceived { payload, channel -> listener?.onReceived(payload, channel) }
        connect.onSending { payload, channel -> listener?.onSending(payload, channel) }
        connect.onSent { payload, channel -> listener?.onSent(payload, channel) }
        connect.onStateChanged { oldState, newState -> listener?.onStateChanged(oldState, newState) }
        volumeObserver.onSystemVolumeChangedCallback = { oldVolume, newVolume ->
            listener?.onSystemVolumeChanged(oldVolume, newVolume)
        }
        appContext.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver)
    }

    private fun errorOf(code: Int): ChirpErrorCode =
        ChirpErrorCode.fromInt(code) ?: ChirpErrorCode.CHIRP_CONNECT_UNKNOWN_ERROR

    /** Loads the configuration (from the developer console) the SDK runs with. */
    fun setConfig(config: String): ChirpErrorCode {
        if (creation != ChirpErrorCode.CHIRP_CONNECT_OK.code) return errorOf(creation)
        return errorOf(connect.setConfig(config))
    }

    fun setListener(listener: ConnectEventListener) {
        this.listener = listener
    }

    /** Starts the engine; with [receive] the microphone is listened to, with [send] payloads can be sent. */
    fun start(send: Boolean = true, receive: Boolean = true): ChirpErrorCode {
        if (!send && !receive) return ChirpErrorCode.CHIRP_CONNECT_RECEIVING_NOT_ENABLED
        val result = errorOf(connect.start())
        if (result == ChirpErrorCode.CHIRP_CONNECT_OK) {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(audioFocus.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
        return result
    }

    fun stop(): ChirpErrorCode {
        val result = errorOf(connect.stop())
        audioFocus.handler?.post(audioFocus.abandonFocusTask) ?: audioFocus.abandonFocusTask.run()
        return result
    }

    /** Frees the engine; the object is unusable afterwards. */
    fun close() {
        check(!closed) { "ChirpConnect is already closed" }
        closed = true
        appContext.contentResolver.unregisterContentObserver(volumeObserver)
        connect.delete()
    }
}
