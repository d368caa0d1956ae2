package edu.au.auspark.presentation.webview

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.presentation.payment.Tuition
import edu.au.auspark.presentation.registration_result.RegistrationResultActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WebViewActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun theCheckoutPageOpensAndTheAppLinkClosesIt() {
        Tuition.openPayment(phone)
        phone.tap("Bangkok Bank app")
        val page = Backend.server.data.getAsJsonArray("paymentPages").single().asJsonObject
        val webView = (phone.activity as WebViewActivity).window.decorView.let { root ->
            generateSequence(listOf(root)) { level -> level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
                .flatten().filterIsInstance<android.webkit.WebView>().first()
        }
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("payments/pages/" + page["id"].asString))

        phone.web("auspark://bayewallet?page=" + page["id"].asString)
        assertTrue(phone.activity is RegistrationResultActivity)
        assertTrue(phone.screen().contains("Tuition fee: payment open"))
    }
}
