/*
 * Collects a phone number for wallet registration, sends it with the device id to
 * KrungsriEWalletViewModel, then opens the returned registration page in WebViewActivity. The name
 * and citizen id come from the launching intent and prefill the form, and cancel closes the
 * screen. Three LiveData observers are attached in onCreate after the views are bound.
 * registerData starts the web page, loadingState toggles the loading dialog, and registerError
 * shows a message.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.register

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.webview.WebViewActivity
import edu.au.auspark.widget.ProfileHeaderView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.KrungsriEWalletViewModel
import unnamed.PinLockActivity
import unnamed.getDeviceId
import unnamed.isNightMode
import unnamed.showError
import whiz.u.library.widget.krungsri_e_wallet.register.KrungsriEWalletRegisterActivityView

class KrungsriEWalletRegisterActivity : PinLockActivity() {

    /**
     * Created on first use without synchronization; every access shown here happens on the main
     * thread, from click callbacks.
     */
    private val viewModel: KrungsriEWalletViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<KrungsriEWalletViewModel>()
    }
    /**
     * Missing extras become empty strings, which the form receives unchanged.
     */
    private val firstName by lazy {
        intent.getStringExtra("firstName") ?: ""
    }
    private val lastName by lazy {
        intent.getStringExtra("lastName") ?: ""
    }
    private val citizenId by lazy {
        intent.getStringExtra("citizenId") ?: ""
    }
    /**
     * Resolved only when Continue is first clicked, then reused for later attempts.
     */
    private val deviceId by lazy {
        getDeviceId(this)
    }
    /**
     * Request code sent with the registration page launch so that its result can be told apart
     * from others.
     */
    private val webViewRequestCode = 999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_krungsri_e_wallet_register)
        setupView()

        observeWebViewUrl()
        observeLoading()
        observeErrors()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupView() {
        findViewById<ProfileHeaderView>(R.id.profileHeaderView).apply {
            // Header text is black, or white in night mode.
            setTitleColor(ContextCompat.getColor(this@KrungsriEWalletRegisterActivity, R.color.black))
            setSubTitleColor(ContextCompat.getColor(this@KrungsriEWalletRegisterActivity, R.color.black))
            if (isNightMode(this@KrungsriEWalletRegisterActivity)) {
                applyWhiteTextColors()
            }
        }

        findViewById<KrungsriEWalletRegisterActivityView>(R.id.krungsriEWalletRegisterActivityView).apply {
            bindRegisterForm(
                firstName,
                lastName,
                citizenId,
                onContinueClicked = { phoneNumber ->
                    viewModel.registerKrungsriEWallet(phoneNumber, deviceId)
                },
                onCancelClicked = {
                    finish()
                })
        }
    }

    private fun observeWebViewUrl() {
        // Each non-null emission launches a new web view with data.registerInfo as the url extra,
        // and null values are ignored.
        viewModel.registerData.observe(this, Observer {
            it?.let { data ->
                val intent = Intent(this@KrungsriEWalletRegisterActivity, WebViewActivity::class.java)
                intent.putExtra("url", data.registerInfo)
                startActivityForResult(intent, webViewRequestCode)
            }
        })
    }

    private fun observeErrors() {
        viewModel.registerError.observe(this, Observer {
            it?.let {
                showError(this, it)
            }
        })
    }

    private fun observeLoading() {
        // A value of true shows loadingDialog, while false or null dismisses it.
        viewModel.loadingState.loadingVisible.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }
}
