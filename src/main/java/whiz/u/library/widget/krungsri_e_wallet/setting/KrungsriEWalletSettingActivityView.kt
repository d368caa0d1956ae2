/*
 * Inflates the wallet settings layout and binds it: bindSettings shows the formatted account
 * number and an account detail line built from the name and student id. It then appends one
 * SettingItemView per title to the menu container, and each item forwards its click to the shared
 * callback.
 */
package whiz.u.library.widget.krungsri_e_wallet.setting

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.LayoutUtils
import unnamed.NumberUtils
import unnamed.SettingItemView
import unnamed.StringRes
import whiz.u.library.widget.general.USparkTextView

class KrungsriEWalletSettingActivityView constructor(
    context: Context, attrs: AttributeSet
) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.view_krungsri_e_wallet_setting)
    }

    fun bindSettings(
        accountNumber: String, accountName: String, accountStudentId: String,
        menuSettingTitles: List<String>,
        onSettingMenuItemClicked: (String) -> Unit
    ) {
        findViewById<USparkTextView>(IdRes.tvWalletSettingAccountNumber).text =
            NumberUtils.formatAccountNumber(accountNumber)
        findViewById<TextView>(IdRes.tvWalletAccountDetail).text =
            resources.getString(StringRes.wallet_account_detail, accountName, accountStudentId)

        // Titles are added in list order and existing menu children are kept, so a repeat call
        // appends further items; an empty list adds none.
        menuSettingTitles.forEach { menuSettingTitle ->
            findViewById<LinearLayout>(IdRes.llSettingMenu).addView(
                SettingItemView(context).apply {
                    bindSettingItem(menuSettingTitle, onSettingMenuItemClicked)
                }
            )
        }
    }
}
