/*
 * Checks that opening the announcement detail screen with an id the backend does not hold ends in
 * an error dialog.
 */
package edu.au.auspark.presentation.announcement

import android.content.Intent
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** Opened from the Today tab's flagged news (see TodayFragmentTest); here the refused case. */
@RunWith(AppTestRunner::class)
class AnnouncementDetailActivityTest {
    private val phone by lazy { Phone() }

    @Test
    fun anAnnouncementThatIsGoneShowsAnError() {
        Backend.fresh()
        Login.asStudent(phone)
        phone.open(Intent(phone.application, AnnouncementDetailActivity::class.java).putExtra("id", 999L))
        // Id 999 is not in the seeded data; settle lets the failed load finish before the check.
        phone.settle()

        assertNotNull(phone.screen(), phone.dialog)
    }
}
