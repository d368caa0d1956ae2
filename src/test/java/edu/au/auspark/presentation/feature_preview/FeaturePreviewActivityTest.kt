package edu.au.auspark.presentation.feature_preview

import android.content.Intent
import device.Phone
import edu.au.auspark.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppConfig

@RunWith(AppTestRunner::class)
class FeaturePreviewActivityTest {
    private val phone by lazy { Phone() }

    @Test
    fun theStudentReadsThePreviewOnceAndDismissesIt() {
        phone.open(Intent(phone.application, FeaturePreviewActivity::class.java).putExtra("firstName", "Somchai").putExtra("studentId", "6010001"))
        phone.settle()
        assertTrue(phone.screen(), phone.screen().contains("Somchai"))

        phone.back()
        assertTrue(phone.activity is FeaturePreviewActivity)
        phone.tap("tvFeaturePreviewDismiss")

        val prefs = phone.application.getSharedPreferences(AppConfig.featurePreviewKey, 0)
        assertFalse(prefs.getBoolean(AppConfig.changePasswordAndPinCodeFeaturePreviewKey + "6010001", true))
        assertTrue(phone.activity == null || phone.activity!!.isFinishing)
    }
}
