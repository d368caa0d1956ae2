// Stand-in for the phone: it starts the backend stand-in, boots the app under Robolectric,
// launches the manifest's launcher activity and then acts on typed commands, one a line, from
// standard input, answering on standard output (see README.md, "Start").
package device

import backend.BackendServer
import backend.Settings
import org.junit.runner.JUnitCore
import java.io.File
import kotlin.system.exitProcess

/**
 * Serves the backend, runs DeviceSession under JUnit, and exits with 1 when the session fails.
 */
object Device {
    @JvmStatic
    fun main(args: Array<String>) {
        val backend = BackendServer(File(Settings.seedFolder()), Settings.apiKey())
        backend.start(Settings.port())
        val result = JUnitCore().run(DeviceSession::class.java)
        result.failures.forEach { println("device stopped: " + it.trace) }
        backend.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
