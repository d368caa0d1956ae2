/*
 * Checks that booting under the test runner points the API client and Fuel's shared manager at a
 * local backend on the port that backend.Settings reports. It also checks that every API request
 * carries that backend's key as a header.
 */
package edu.au.auspark

import com.github.kittinunf.fuel.core.FuelManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ApiClient
import unnamed.AppConfig

@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun bootingTakesTheBackendAddressAndKeyFromTheNativeLibrary() {
        val port = backend.Settings.port()
        assertEquals("http://127.0.0.1:$port/api", ApiClient.instance.baseUrl)
        assertEquals("http://127.0.0.1:$port/api", FuelManager.instance.basePath)
        assertEquals(backend.Settings.apiKey(), ApiClient.instance.headers["x-api-key"])
        // AppConfig.accessToken is expected to hold the backend root without the /api suffix.
        assertEquals("http://127.0.0.1:$port", AppConfig.accessToken)
        // The attendance socket port comes from the environment, not from backend.Settings.
        assertEquals("http://127.0.0.1:${System.getenv("ATTENDANCE_SOCKET_PORT")}", USparkApp.attendanceSocketUrl)
    }
}
