package io.chirp.connect.b

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

/**
 * Volume observer class for observing and responding to changes in the device volume
 */
class VolumeObserver(handler: Handler, context: Context) :
    ContentObserver(handler) {

    /**
     * ------------------------------------------------------------------------
     * Volume level variables
     */
    val audioManager: AudioManager
    /**
     * This is the maximum STREAM_MUSIC index, read once; every fraction divides by it, so a value
     * of 0 gives NaN or Infinity rather than an exception.
     */
    var maxVolume: Int
    private var lastVolume : Int

    lateinit var onSystemVolumeChangedCallback : (Float, Float) -> Unit

    /**
     * Default initialiser
     */
    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        //Get max setting
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        //Get current setting
        lastVolume = audioManager.getStreamVolume(
            AudioManager.STREAM_MUSIC
        )
    }

    /**
     * ------------------------------------------------------------------------
     * Helper function to get the volume as a fraction of the device's total
     * volume.
     */
    fun getVolumeFraction(): Float {
        // For example, index 5 of a maximum of 15 gives about 0.33.
        return (lastVolume.toFloat() / maxVolume.toFloat())
    }

    /**
     * ------------------------------------------------------------------------
     * On change call back method.
     * @param selfChange indicates whether this change is self originated
     */
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val currentVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // onChange can fire without the music volume moving, so the callback only runs when the
        // index actually differs.
        if (lastVolume != currentVolume) {
            // The callback is optional; checking isInitialized avoids an
            // UninitializedPropertyAccessException when none has been set.
            if (::onSystemVolumeChangedCallback.isInitialized) {
                onSystemVolumeChangedCallback.invoke(
                    lastVolume.toFloat() / maxVolume.toFloat(),
                    currentVolume.toFloat() / maxVolume.toFloat()
                )
            }
            // This is updated even when no callback is set, so a callback added later reports from
            // the latest index.
            lastVolume = currentVolume
        }
    }

}
