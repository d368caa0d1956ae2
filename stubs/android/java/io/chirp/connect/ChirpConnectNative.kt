// Stands in for the Chirp Connect SDK's native engine (the SDK and its library are not served).
// It keeps the engine's states and error codes; instead of decoding sound, the audio it is given
// as input (processInput) is taken as the payload heard, and a payload it is asked to send is
// reported as sent at once. hear() hands a payload to every engine that is listening, as the
// microphone would.
package io.chirp.connect

import io.chirp.connect.models.ChirpConnectState
import io.chirp.connect.models.ChirpErrorCode
import java.util.Collections
import kotlin.random.Random

class ChirpConnectNative {

    companion object {
        private val listening: MutableSet<ChirpConnectNative> = Collections.synchronizedSet(mutableSetOf())

        /** Delivers [payload] to every running engine, as if its microphone had heard it. */
        @JvmStatic
        fun hear(payload: ByteArray) {
            listening.toList().forEach { it.processInput(payload, payload.size) }
        }
    }

    private val ok = ChirpErrorCode.CHIRP_CONNECT_OK.code
    private var config: String? = null
    private var volume = 1f
    private var autoMute = true
    private var random: Random = Random.Default

    var onReceivedCallback: (payload: ByteArray, channel: Int) -> Unit = { _, _ -> }
    var onReceivingCallback: (channel: Int) -> Unit = { }
    var onSendingCallback: (payload: ByteArray, channel: Int) -> Unit = { _, _ -> }
    var onSentCallback: (payload: ByteArray, channel: Int) -> Unit = { _, _ -> }
    var onStateChangedCallback: (oldState: Int, newState: Int) -> Unit = { _, _ -> }

    var state: Int = ChirpConnectState.CHIRP_CONNECT_STATE_NOT_CREATED.code
        private set
    /**
     * These protocol values are fixed here, and setConfig keeps its text only to check that one
     * was given. The SDK instead reads the protocol, its payload limit and its channel count from
     * the configuration.
     */
    val channelCount: Int = 1
    val maxPayloadLength: Int = 32
    val protocolName: String? = "standard"
    val protocolVersion: Int = 1
    var transmissionChannel: Int = 0
        private set
    val isOfflineMode: Boolean = true

    private fun changeState(newState: ChirpConnectState) {
        val oldState = state
        state = newState.code
        if (oldState != state) onStateChangedCallback(oldState, state)
    }

    private val isCreated get() = state != ChirpConnectState.CHIRP_CONNECT_STATE_NOT_CREATED.code
    private val isRunning get() = state == ChirpConnectState.CHIRP_CONNECT_STATE_RUNNING.code

    fun newSdk(key: String, secret: String): Int = when {
        key.isBlank() -> ChirpErrorCode.CHIRP_CONNECT_INVALID_KEY.code
        secret.isBlank() -> ChirpErrorCode.CHIRP_CONNECT_INVALID_SECRET.code
        else -> {
            changeState(ChirpConnectState.CHIRP_CONNECT_STATE_STOPPED)
            ok
        }
    }

    fun setConfig(config: String): Int = when {
        !isCreated -> ChirpErrorCode.CHIRP_CONNECT_NOT_INITIALISED.code
        config.isBlank() -> ChirpErrorCode.CHIRP_CONNECT_MISSING_CONFIG.code
        else -> {
            this.config = config
            ok
        }
    }

    fun start(): Int = when {
        !isCreated -> ChirpErrorCode.CHIRP_CONNECT_NOT_INITIALISED.code
        config == null -> ChirpErrorCode.CHIRP_CONNECT_MISSING_CONFIG.code
        isRunning -> ChirpErrorCode.CHIRP_CONNECT_ALREADY_RUNNING.code
        else -> {
            changeState(ChirpConnectState.CHIRP_CONNECT_STATE_RUNNING)
            listening.add(this)
            ok
        }
    }

    fun stop(): Int = when {
        !isCreated -> ChirpErrorCode.CHIRP_CONNECT_NOT_INITIALISED.code
        state == ChirpConnectState.CHIRP_CONNECT_STATE_STOPPED.code -> ChirpErrorCode.CHIRP_CONNECT_ALREADY_STOPPED.code
        else -> {
            listening.remove(this)
            changeState(ChirpConnectState.CHIRP_CONNECT_STATE_STOPPED)
            ok
        }
    }

    fun pause(pause: Boolean): Int = when {
        !isCreated -> ChirpErrorCode.CHIRP_CONNECT_NOT_INITIALISED.code
        pause && isRunning -> {
            listening.remove(this)
            changeState(ChirpConnectState.CHIRP_CONNECT_STATE_PAUSED)
            ok
        }
        !pause && state == ChirpConnectState.CHIRP_CONNECT_STATE_PAUSED.code -> {
            changeState(ChirpConnectState.CHIRP_CONNECT_STATE_RUNNING)
            listening.add(this)
            ok
        }
        else -> ChirpErrorCode.CHIRP_CONNECT_NOT_RUNNING.code
    }

    fun delete(): Int {
        listening.remove(this)
        changeState(ChirpConnectState.CHIRP_CONNECT_STATE_NOT_CREATED)
        config = null
        return ok
    }

    /** Takes [size] bytes of [payload] as a payload heard on the transmission channel. */
    fun processInput(payload: ByteArray, size: Int): Int {
        if (!isRunning) return ChirpErrorCode.CHIRP_CONNECT_NOT_RUNNING.code
        val valid = isValidPayload(payload, size)
        if (valid != ok) return valid
        val channel = transmissionChannel
        // Here both callbacks fire, and the state goes to RECEIVING and back, all within this one
        // call. The SDK reports them only as it decodes incoming audio over time.
        changeState(ChirpConnectState.CHIRP_CONNECT_STATE_RECEIVING)
        onReceivingCallback(channel)
        onReceivedCallback(payload.copyOf(size), channel)
        changeState(ChirpConnectState.CHIRP_CONNECT_STATE_RUNNING)
        return ok
    }

    /** The next [size] bytes of audio to play: silence, as payloads are sent at once. */
    fun processOutput(payload: ByteArray, size: Int): ByteArray? = if (isCreated) ByteArray(size) else null

    fun sendPayload(payload: ByteArray, size: Int): Int {
        if (!isRunning) return ChirpErrorCode.CHIRP_CONNECT_NOT_RUNNING.code
        val valid = isValidPayload(payload, size)
        if (valid != ok) return valid
        val sent = payload.copyOf(size)
        changeState(ChirpConnectState.CHIRP_CONNECT_STATE_SENDING)
        onSendingCallback(sent, transmissionChannel)
        onSentCallback(sent, transmissionChannel)
        changeState(ChirpConnectState.CHIRP_CONNECT_STATE_RUNNING)
        return ok
    }

    fun isValidPayload(payload: ByteArray, length: Int): Int = when {
        length <= 0 || payload.isEmpty() -> ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_EMPTY_MESSAGE.code
        length > maxPayloadLength -> ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_TOO_LONG.code
        length > payload.size -> ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_TOO_SHORT.code
        else -> ok
    }

    /** [payloadSize] random bytes; 0 picks a random length up to the maximum. */
    fun randomPayload(payloadSize: Int): ByteArray? {
        if (payloadSize < 0 || payloadSize > maxPayloadLength) return null
        val size = if (payloadSize == 0) random.nextInt(1, maxPayloadLength + 1) else payloadSize
        return random.nextBytes(size)
    }

    /** The payload's bytes as hexadecimal text. */
    fun asString(payload: ByteArray, length: Int): String? =
        payload.take(length.coerceIn(0, payload.size)).joinToString("") { "%02x".format(it) }

    /** Seconds that a payload of [length] bytes takes to send. */
    fun getDurationForPayloadLength(length: Int): Float = 0.5f + 0.1f * length

    fun getChannelState(channel: Int): Int =
        if (channel in 0 until channelCount) state else ChirpErrorCode.CHIRP_CONNECT_CHANNEL_NOT_SUPPORTED.code

    fun setTransmissionChannel(channel: Int): Int {
        if (channel !in 0 until channelCount) return ChirpErrorCode.CHIRP_CONNECT_CHANNEL_NOT_SUPPORTED.code
        transmissionChannel = channel
        return ok
    }

    fun setVolume(volume: Float): Int {
        if (volume < 0f || volume > 1f) return ChirpErrorCode.CHIRP_CONNECT_INVALID_VOLUME.code
        // The volume is kept but never applied, because processOutput only gives silence. In the
        // SDK it sets how loud the sent audio is.
        this.volume = volume
        return ok
    }

    fun setAutoMute(autoMute: Boolean): Int {
        this.autoMute = autoMute
        return ok
    }

    /**
     * Any positive rate is accepted and then dropped, as this stub reads and writes no audio. The
     * SDK uses the rate to process the sound it hears and plays.
     */
    fun setInputSampleRate(sampleRate: Int): Int =
        if (sampleRate > 0) ok else ChirpErrorCode.CHIRP_CONNECT_INVALID_SAMPLE_RATE.code

    fun setOutputSampleRate(sampleRate: Int): Int =
        if (sampleRate > 0) ok else ChirpErrorCode.CHIRP_CONNECT_INVALID_SAMPLE_RATE.code

    fun setRandomSeed(seed: Int): Int {
        random = Random(seed)
        return ok
    }

    fun onReceived(callback: (payload: ByteArray, channel: Int) -> Unit) {
        onReceivedCallback = callback
    }

    fun onReceiving(callback: (channel: Int) -> Unit) {
        onReceivingCallback = callback
    }

    fun onSending(callback: (payload: ByteArray, channel: Int) -> Unit) {
        onSendingCallback = callback
    }

    fun onSent(callback: (payload: ByteArray, channel: Int) -> Unit) {
        onSentCallback = callback
    }

    fun onStateChanged(callback: (oldState: Int, newState: Int) -> Unit) {
        onStateChangedCallback = callback
    }
}
