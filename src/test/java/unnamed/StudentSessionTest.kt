/*
 * Checks token refresh by editing the newest server session between taps: with a lapsed token the
 * guardians still load and the token is replaced, while a revoked refresh token ends at the login
 * form.
 */
package unnamed

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.login.LoginActivity
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StudentSessionTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /**
     * The session made by the latest login is taken to be the last entry of sessions.
     */
    private fun session() = Backend.server.data.getAsJsonArray("sessions").map { it.asJsonObject }.last()

    @Test
    fun aLapsedTokenIsRefreshedAndTheCallSentAgainWhileARefusedRefreshLogsOut() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        session().addProperty("token", "lapsed")
        phone.tap("Guardians")
        assertTrue(phone.screen(), phone.screen().contains("Ratana Jaidee"))
        assertNotEquals("lapsed", session().get("token").asString)

        phone.back()
        // Both tokens of the same session are spoiled, so the refresh itself is refused.
        session().addProperty("token", "lapsed")
        session().addProperty("refreshToken", "revoked")
        phone.tap("Guardians")
        assertTrue(phone.screen(), phone.activity is LoginActivity)
    }
}
