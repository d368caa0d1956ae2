/*
 * Shows the url extra in a WebView with JavaScript, automatic images and DOM storage enabled, and
 * keeps every navigation inside it. Each link load is intercepted: a URL starting with the wallet
 * scheme closes the activity, and any other URL loads in the same WebView. The close button and
 * every onResume set RESULT_OK, so the caller gets OK whichever way the screen closes after
 * resuming.
 */
package edu.au.auspark.presentation.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import edu.au.auspark.R
import unnamed.PinLockActivity

class WebViewActivity : PinLockActivity() {

    /**
     * A missing extra becomes an empty string, which is passed to loadUrl unchanged.
     */
    private val url by lazy { intent.getStringExtra("url").orEmpty() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val webview = findViewById<WebView>(R.id.webView)

        webview.settings.apply {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
        }

        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                when {
                    url == null -> {}
                    // A redirect to the app's wallet scheme closes the screen
                    url.startsWith("auspark://bayewallet") -> finish()
                    else -> view?.loadUrl(url)
                }
                // Returning true tells the WebView the app handled the URL itself. Null URLs are
                // dropped, and others load only through the explicit loadUrl above.
                return true
            }
        }

        webview.webChromeClient = WebChromeClient()

        webview.loadUrl(url)
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            setResultOk()
            finish()
        }
    }

    override fun onResume() {
        // Setting the result on each resume means a finish() from the wallet redirect also returns
        // RESULT_OK.
        setResultOk()
        super.onResume()
    }

    private fun setResultOk() = setResult(RESULT_OK)
}
