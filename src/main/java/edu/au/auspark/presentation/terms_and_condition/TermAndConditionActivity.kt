/*
 * Shows terms-and-conditions text fetched through the view model and decides where the user goes
 * next. onCreate wires the two buttons and the LiveData observers, then asks the view model for
 * the terms. Agreeing either opens PersonalInformationActivity or requests app settings; when
 * settings arrive, MainActivity opens with the forwarded deep link and this screen closes. Cancel
 * logs the user out.
 */
package edu.au.auspark.presentation.terms_and_condition

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import edu.au.auspark.R
import edu.au.auspark.presentation.main.MainActivity
import edu.au.auspark.presentation.personal_information.PersonalInformationActivity
import unnamed.PinLockActivity
import unnamed.TermsAndConditionsViewModel
import unnamed.getViewModel
import unnamed.handleApiError
import unnamed.isProfileComplete
import unnamed.launchActivity
import unnamed.logout

class TermAndConditionActivity : PinLockActivity() {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(TermsAndConditionsViewModel::class, null, null)
    }
    /**
     * The deep link comes from the launching intent. A missing extra becomes an empty string, so
     * MainActivity always receives a non-null value.
     */
    private val deepLink by lazy { intent.getStringExtra("deepLink") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_condition)
        setupClickListeners()
        observeLoading()
        observeContent()
        observeErrors()
        viewModel.loadTermsAndConditions()
    }

    fun setupClickListeners() {
        findViewById<TextView>(R.id.agreeTextView).setOnClickListener {
            // profile is force-unwrapped, so tapping agree with no profile throws. When
            // isProfileComplete() is true the personal-information screen opens; otherwise app
            // settings are requested and the appSettings observer continues the flow.
            if (profile!!.isProfileComplete()) {
                launchActivity<PersonalInformationActivity>()
            } else {
                viewModel.loadAppSettings()
            }
        }
        findViewById<TextView>(R.id.cancelTextView).setOnClickListener { logout() }
    }

    fun observeContent() {
        viewModel.termsUrl.observe(this) { terms ->
            terms?.let {
                findViewById<TextView>(R.id.tvTermsAndCondition).apply {
                    // The FROM_HTML_MODE_COMPACT overload needs API 24 (N), so older devices use
                    // the single-argument form. A null terms value is ignored and leaves the
                    // previous text.
                    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(it)
                    }
                }
            }
        }

        // Any non-null settings value forwards the deep link to MainActivity. finish() then
        // removes this screen from the back stack.
        viewModel.appSettings.observe(this) {
            it?.let {
                launchActivity<MainActivity>("deepLink" to deepLink)
                finish()
            }
        }
    }

    fun observeErrors() {
        viewModel.settingsError.observe(this) { error -> error?.let { handleApiError(it) } }
    }

    fun observeLoading() {
        // Both loading flags drive one shared dialog, so the latest emission from either one wins.
        // For example, if terms loading is true and then accept loading emits false, the dialog is
        // dismissed. A null value counts as not loading.
        listOf(
            viewModel.state.termsAndConditionLoading,
            viewModel.state.acceptTermsAndConditonLoading
        ).forEach { it.observe(this) { loading -> if (loading==true) loadingDialog.show() else loadingDialog.dismiss()} }
    }
}
