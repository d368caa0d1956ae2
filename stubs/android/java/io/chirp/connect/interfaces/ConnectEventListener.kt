// Stands in for the Chirp Connect SDK's listener interface (the SDK is not served): the events of
// sending and hearing payloads.
package io.chirp.connect.interfaces

interface ConnectEventListener {
    fun onSending(payload: ByteArray, channel: Int)
    fun onSent(payload: ByteArray, channel: Int)
    fun onReceiving(channel: Int)
    fun onReceived(payload: ByteArray?, channel: Int)
    fun onStateChanged(oldState: Int, newState: Int)
    fun onSystemVolumeChanged(oldVolume: Float, newVolume: Float)
}
