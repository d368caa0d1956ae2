/*
 * server starts on first use with the settings' seed folder, API key and port. fresh resets its
 * data and returns the same server.
 */
package edu.au.auspark

import backend.BackendServer
import backend.Settings
import java.io.File

/** The backend stand-in that the tests run against: started once, its data reset before each test. */
object Backend {
    val server: BackendServer by lazy {
        // lazy starts the server once in each test process and reuses it after that.
        BackendServer(File(Settings.seedFolder()), Settings.apiKey()).also { it.start(Settings.port()) }
    }

    fun fresh(): BackendServer = server.also { it.reset() }
}
