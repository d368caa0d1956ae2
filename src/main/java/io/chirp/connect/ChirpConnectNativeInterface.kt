/*
 * Wraps one ChirpConnectNative object and forwards SDK setup, configuration, audio input/output
 * processing and payload calls to it, returning its results unchanged. The onReceived,
 * onReceiving, onSending, onSent and onStateChanged names are each overloaded. The overload taking
 * a lambda registers it through the native object's registration method. The overload taking event
 * arguments invokes the callback property that the native object currently holds. Apart from that
 * one object, no state is kept here.
 */
package io.chirp.connect

/**
 * Delegates every call to [ChirpConnectNative].
 */
class ChirpConnectNativeInterface {

    /**
     * Created together with the wrapper, one per instance, and every member goes through it, so
     * separate wrappers use separate native objects.
     */
    private val nativeConnect = ChirpConnectNative()

    fun asString(payload: ByteArray, length: Int): String? {
        return nativeConnect.asString(payload, length)
    }

    fun delete(): Int {
        return nativeConnect.delete()
    }

    /**
     * Custom getters with no backing field, so each read queries the native object again and
     * nothing is cached.
     */
    val channelCount: Int
        get() = nativeConnect.channelCount

    fun getChannelState(channel: Int): Int {
        return nativeConnect.getChannelState(channel)
    }

    fun getDurationForPayloadLength(length: Int): Float {
        return nativeConnect.getDurationForPayloadLength(length)
    }

    val maxPayloadLength: Int
        get() = nativeConnect.maxPayloadLength

    val protocolName: String?
        get() = nativeConnect.protocolName

    val protocolVersion: Int
        get() = nativeConnect.protocolVersion

    val state: Int
        get() = nativeConnect.state

    val transmissionChannel: Int
        get() = nativeConnect.transmissionChannel

    val isOfflineMode: Boolean
        get() = nativeConnect.isOfflineMode

    /**
     * Status codes are passed back as raw Ints; nothing here interprets them or turns them into
     * exceptions.
     */
    fun isValidPayload(payload: ByteArray, length: Int): Int {
        return nativeConnect.isValidPayload(payload, length)
    }

    fun newSdk(key: String, secret: String): Int {
        return nativeConnect.newSdk(key, secret)
    }

    fun onReceived(onReceivedCallback: (payload: ByteArray, channel: Int) -> Unit) {
        nativeConnect.onReceived(onReceivedCallback)
    }

    /**
     * Invokes the onReceivedCallback currently held by the native object, passing payload and
     * channel through untouched; it registers nothing.
     */
    fun onReceived(payload: ByteArray, channel: Int) {
        nativeConnect.onReceivedCallback.invoke(payload, channel)
    }

    fun onReceiving(channel: Int) {
        nativeConnect.onReceivingCallback.invoke(channel)
    }

    fun onReceiving(onReceivingCallback: (channel: Int) -> Unit) {
        nativeConnect.onReceiving(onReceivingCallback)
    }

    fun onSending(onSendingCallback: (payload: ByteArray, channel: Int) -> Unit) {
        nativeConnect.onSending(onSendingCallback)
    }

    fun onSending(payload: ByteArray, channel: Int) {
        nativeConnect.onSendingCallback.invoke(payload, channel)
    }

    fun onSent(onSentCallback: (payload: ByteArray, channel: Int) -> Unit) {
        nativeConnect.onSent(onSentCallback)
    }

    fun onSent(payload: ByteArray, channel: Int) {
        nativeConnect.onSentCallback.invoke(payload, channel)
    }

    /**
     * Arguments reach the held callback in the same order, old state first, then new state.
     */
    fun onStateChanged(oldState: Int, newState: Int) {
        nativeConnect.onStateChangedCallback.invoke(oldState, newState)
    }

    fun onStateChanged(onStateChangedCallback: (oldState: Int, newState: Int) -> Unit) {
        nativeConnect.onStateChanged(onStateChangedCallback)
    }

    fun pause(pause: Boolean): Int {
        return nativeConnect.pause(pause)
    }

    fun processInput(payload: ByteArray, size: Int): Int {
        return nativeConnect.processInput(payload, size)
    }

    /**
     * The nullable result comes straight from the native call, so callers must handle a null
     * array.
     */
    fun processOutput(payload: ByteArray, size: Int): ByteArray? {
        return nativeConnect.processOutput(payload, size)
    }

    fun randomPayload(payloadSize: Int): ByteArray? {
        return nativeConnect.randomPayload(payloadSize)
    }

    fun sendPayload(payload: ByteArray, size: Int): Int {
        return nativeConnect.sendPayload(payload, size)
    }

    fun setAutoMute(autoMute: Boolean): Int {
        return nativeConnect.setAutoMute(autoMute)
    }

    fun setConfig(config: String): Int {
        return nativeConnect.setConfig(config)
    }

    fun setInputSampleRate(sampleRate: Int): Int {
        return nativeConnect.setInputSampleRate(sampleRate)
    }

    fun setOutputSampleRate(sampleRate: Int): Int {
        return nativeConnect.setOutputSampleRate(sampleRate)
    }

    fun setRandomSeed(seed: Int): Int {
        return nativeConnect.setRandomSeed(seed)
    }

    fun setTransmissionChannel(channel: Int): Int {
        return nativeConnect.setTransmissionChannel(channel)
    }

    fun setVolume(volume: Float): Int {
        return nativeConnect.setVolume(volume)
    }

    /**
     * Like the other control methods, start and stop return the native status code without
     * interpreting it.
     */
    fun start(): Int {
        return nativeConnect.start()
    }

    fun stop(): Int {
        return nativeConnect.stop()
    }
}
