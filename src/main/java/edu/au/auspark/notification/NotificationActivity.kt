/*
 * A trampoline activity that forwards the "deepLink" extra from a tapped notification to
 * LoginActivity. finishAffinity then closes this activity and the activities below it in the task
 * that share its affinity.
 */
package edu.au.auspark.notification

import android.os.Bundle
import edu.au.auspark.presentation.login.LoginActivity
import unnamed.BaseActivity
import unnamed.ActivityNavigator

class NotificationActivity : BaseActivity() {

    private val deepLink by lazy {
        intent.getStringExtra("deepLink") ?: ""
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openLoginAndFinish()
    }

    private fun openLoginAndFinish() {
        ActivityNavigator.start<LoginActivity>(this, "deepLink" to deepLink) //Notifications are handled like deep links
        finishAffinity()
    }
}
