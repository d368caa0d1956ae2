/*
 * Opens the survey page given in the "url" intent extra inside a WebView with JavaScript turned
 * on.
 */
package edu.au.auspark.presentation.grade_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import edu.au.auspark.R
import unnamed.PinLockActivity
import unnamed.ResourceIds

class GradeSurveyWebViewActivity : PinLockActivity() {

    private val surveyUrl by lazy { intent.getStringExtra("url") }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grade_list_survey_web_view)

        val webView = findViewById<WebView>(ResourceIds.webView)
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(surveyUrl ?: "")
        // The back image finishes the activity, leaving the web page.
        findViewById<ImageView>(ResourceIds.backButton).setOnClickListener {
            finish()
        }
    }
}
