/*
 * Checks that UuidStore keeps one id per device: a second store on the same context reads back the
 * first id, and once the chirp-uuid file is deleted the next store yields a different one.
 */
package io.chirp.connect.a

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UuidStoreTest {

    @Test
    fun theDeviceIdIsMadeOnceAndReadBackAfterwards() {
        val context = RuntimeEnvironment.getApplication()
        val first = UuidStore(context).uuid
        assertEquals(first, UuidStore(context).uuid)

        context.deleteFile("chirp-uuid")
        assertNotEquals(first, UuidStore(context).uuid)
    }
}
