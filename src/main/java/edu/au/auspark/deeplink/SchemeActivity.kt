/*
 * Receives links opened from outside the app and forwards the link URI's authority to
 * LoginActivity as the "deepLink" extra, then finishes. As the task root it always forwards.
 * Otherwise, only an authority that equals PaymentMethod.BAY_E_WALLET.type is forwarded.
 */
package edu.au.auspark.deeplink

import android.os.Bundle
import edu.au.auspark.presentation.login.LoginActivity
import unnamed.PaymentMethod
import unnamed.PinLockActivity
import unnamed.ActivityNavigator

class SchemeActivity : PinLockActivity() {

    private val authority by lazy {
        // Falls back to an empty string when the intent, its data or the authority is null.
        intent?.data?.authority ?: ""
    }

    private val deepLink by lazy {
        intent?.getStringExtra("deepLink") ?: ""
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeFromIntent()
    }

    private fun handleDeepLink(authority: String) {
        // Only one authority is matched here; for any other value this method does nothing.
        when (authority) {
            PaymentMethod.BAY_E_WALLET.type -> openLoginWifDeepLink()
        }
    }

    /**
     * As task root, login gets the link's authority and this activity finishes; otherwise the
     * link's authority is routed.
     */
    private fun routeFromIntent() {
        if (isTaskRoot) {
            openLogin()
        } else {
            handleDeepLink(authority)
        }
    }

    private fun openLoginWifDeepLink() {
        ActivityNavigator.start<LoginActivity>(this, "deepLink" to authority)
        finish()
    }

    private fun openLogin() {
        ActivityNavigator.start<LoginActivity>(this, "deepLink" to authority)
        finish()
    }
}
