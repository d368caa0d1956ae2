/*
 * Supports releasing audio focus off the main thread with three parts: a background looper thread
 * that supplies handler, one shared listener that only logs focus changes, and a runnable that
 * abandons focus for that listener.
 */
package io.chirp.connect.b

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlin.concurrent.thread

/**
 * ----------------------------------------------------------------------------
 * This class manages the Audio Focus for the SDK.
 * ----------------------------------------------------------------------------
 */

class AudioFocusController(val audioManager: AudioManager) {

    var handler : Handler? = null
    val focusListener: AudioManager.OnAudioFocusChangeListener
    val abandonFocusTask: Runnable
    /**
     * ------------------------------------------------------------------------
     * Instantiates the Audio Focus Controller class.
     */
    init {
        // Create a looper thread that owns the handler
        thread(start = true) {
            // handler stays null until this thread prepares its looper and builds it, so callers
            // may see null just after construction.
            Looper.prepare()
            // Handler() binds to the current thread's looper, so it must follow Looper.prepare.
            handler = Handler()
            Looper.loop()
        }

        // Abandoning focus must pass the same listener that requested it, hence the single shared
        // instance.
        focusListener = AudioFocusLogger.instance

        abandonFocusTask = Runnable{
            audioManager.abandonAudioFocus(focusListener)
        }
    }

    class AudioFocusLogger : AudioManager.OnAudioFocusChangeListener {
        companion object {
            val instance = AudioFocusLogger()
        }
        override fun onAudioFocusChange(focusChange: Int) {
            Log.d("ChirpConnectSDK", "onAudioFocusChange ${focusChange}")
        }
    }
}
