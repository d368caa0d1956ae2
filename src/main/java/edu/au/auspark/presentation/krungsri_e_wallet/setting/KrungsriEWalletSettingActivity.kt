/*
 * Shows the e-wallet settings screen for one account, using the number, name, student id and
 * device id passed in as intent extras, and turns menu taps into view-model loads. onCreate binds
 * the view first and then registers the observers. Each successful load opens WebViewActivity with
 * the returned url. Each non-null error goes to showApiError, and either of the two loading flags
 * shows or dismisses loadingDialog.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.setting

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.webview.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.KrungsriEWalletViewModel
import unnamed.PinLockActivity
import unnamed.showApiError
import whiz.u.library.widget.krungsri_e_wallet.setting.KrungsriEWalletSettingActivityView

class KrungsriEWalletSettingActivity : PinLockActivity() {
    private val viewModel: KrungsriEWalletViewModel by viewModel()
    /**
     * A missing extra falls back to an empty string, so the view and the view-model calls always
     * get non-null text.
     */
    private val accountNumber by lazy { intent.getStringExtra("accountNumber") ?: "" }
    private val accountName by lazy { intent.getStringExtra("accountName") ?: "" }
    private val studentId by lazy { intent.getStringExtra("accountStudentId") ?: "" }
    private val deviceId by lazy { intent.getStringExtra("deviceId") ?: "" }
    /**
     * The tap handler compares titles against these same resources, so the two strings must stay
     * distinct for each tap to reach one branch.
     */
    private val menuItems by lazy {
        listOf<String>(
            resources.getString(R.string.krungsri_e_wallet_setting_change_pin_menu),
            resources.getString(R.string.krungsri_e_wallet_setting_close_account_menu)
        )
    }
    private val requestCode = 999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_krungsri_e_wallet_setting)
        setupAccountView()
        observeLoading()
        observeWebLinks()
        observeErrors()
    }

    private fun setupAccountView() {
        findViewById<KrungsriEWalletSettingActivityView>(R.id.krungsriAEWallet)
            .bindSettings(
                accountNumber,
                accountName,
                studentId,
                menuItems
            ) { title ->
                when (title) {
                    // A title that matches neither resource falls through the when and starts no
                    // load.
                    resources.getString(R.string.krungsri_e_wallet_setting_close_account_menu) -> {
                        viewModel.loadHistoryUrl(deviceId)
                    }
                    resources.getString(R.string.krungsri_e_wallet_setting_change_pin_menu) -> {
                        viewModel.loadBalance(deviceId)
                    }
                }
            }
    }

    private fun observeWebLinks() {
        // Both results share one handler: whichever one emits opens the web view with its url
        // under requestCode.
        listOf(
            viewModel.historyUrlData,
            viewModel.balanceData
        ).forEach { webViewData ->
            webViewData.observe(this, Observer {
                startActivityForResult(
                    Intent(this, WebViewActivity::class.java).apply {
                        putExtra("url", it.url)
                    },
                    requestCode
                )
            })
        }
    }

    private fun observeErrors() {
        listOf(
            viewModel.historyUrlError,
            viewModel.balanceError
        ).forEach { error ->
            error.observe(this, Observer {
                it?.let { showApiError(it) }
            })
        }
    }

    private fun observeLoading() {
        viewModel.loadingState.run {
            listOf(
                closeAccountLoading,
                changePinLoading
            ).forEach { loading ->
                loading.observe(this@KrungsriEWalletSettingActivity, Observer {
                    // A null flag counts as not loading and dismisses the dialog.
                    if (it == true) loadingDialog.show() else loadingDialog.dismiss()
                })
            }
        }
    }
}
