/*
 * Binds a wallet account screen: account number, holder subtitle, university, profile image and
 * balance, plus six tap targets whose callbacks are each wrapped in a small listener class.
 * bindAccount fills everything and shows a zero balance formatted to two decimals until setBalance
 * replaces it with the fetched amount. The move methods turn the sign of a sensor axis into a
 * short translation animation of the card image, and setLineAlpha sets the opacity of a line
 * image.
 */
package whiz.u.library.widget.krungsri_e_wallet

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import edu.au.auspark.R
import unnamed.KrungsriWalletBalance
import unnamed.LayoutIds
import unnamed.NumberFormatUtils
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.toAccountNumber as formatAccountNumber
import unnamed.inflateLayout
import unnamed.showImageUrl
import whiz.u.library.widget.general.USparkTextView

class KrungsriEWalletActivityView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  init {
    inflateLayout(LayoutIds.krungsri_e_wallet_activity_view)
  }

  fun bindAccount(
    onScanToPayClicked: () -> Unit,
    onHistoryClicked: () -> Unit,
    onTransferClicked: () -> Unit,
    onSettingClicked: () -> Unit,
    onMyQRClicked: () -> Unit,
    onAccountNumberClicked: () -> Unit,
    universityName: String,
    accountName: String,
    accountNumber: String,
    accountStudentId: String,
    userImageUrl: String = ""
  ) {
    findViewById<ImageView>(R.id.ivUserImage).showImageUrl(userImageUrl)
    findViewById<USparkTextView>(ViewIds.tvAccountNumber).text = accountNumber.formatAccountNumber()
    // The string resource is formatted with the account name and then the student ID as its two
    // arguments.
    findViewById<USparkTextView>(ViewIds.tvAccountDetailSubtitle).text = resources.getString(
      StringIds.account_detail_subtitle,
      accountName,
      accountStudentId
    )
    findViewById<USparkTextView>(ViewIds.tvUniversity).text = universityName
    // Starts at zero formatted to two decimal places; setBalance overwrites it, so calling
    // bindAccount again after setBalance puts the shown balance back to zero.
    findViewById<USparkTextView>(ViewIds.tvWalletBalance).text = NumberFormatUtils.formatDecimal(0f, 2)
    findViewById<CardView>(ViewIds.cvScanToPay).setOnClickListener(ScanToPayClickListener(onScanToPayClicked))
    findViewById<CardView>(ViewIds.cvTransfer).setOnClickListener(TransferClickListener(onTransferClicked))
    findViewById<CardView>(ViewIds.cvHistory).setOnClickListener(HistoryClickListener(onHistoryClicked))
    findViewById<CardView>(ViewIds.cvSetting).setOnClickListener(SettingClickListener(onSettingClicked))
    findViewById<CardView>(ViewIds.cvMyQR).setOnClickListener(MyQRClickListener(onMyQRClicked))
    findViewById<USparkTextView>(ViewIds.tvAccountNumber).setOnClickListener(
      AccountNumberClickListener(
        onAccountNumberClicked
      )
    )
  }

  // Only the sign of sensorAxisX matters: negative animates the card to -defaultCardMoving,
  // positive to +defaultCardMoving, and zero starts no animation. For example, -0.3 with 20 ends
  // at translationX -20. The target is absolute, so repeated tilts never push the card past that
  // offset.
  fun moveCardsHorizontally(sensorAxisX: Float, defaultCardMoving: Float) {
    for (it in listOf(findViewById<ImageView>(ViewIds.ivCard))) {
      if (sensorAxisX < 0) {
        ObjectAnimator.ofFloat(it, "translationX", defaultCardMoving * -1).apply {
          duration = 300L
          start()
        }
      } else if (sensorAxisX > 0) {
        ObjectAnimator.ofFloat(it, "translationX", defaultCardMoving).apply {
          duration = 300L
          start()
        }
      }
    }
  }

  // Mapping is the opposite of the horizontal case: positive sensorAxisY moves the card to
  // -defaultCardMoving and negative to +defaultCardMoving over 300 ms; zero does nothing.
  fun moveCardsVertically(sensorAxisY: Float, defaultCardMoving: Float) {
    for (it in listOf(findViewById<ImageView>(ViewIds.ivCard))) {
      if (sensorAxisY > 0) {
        ObjectAnimator.ofFloat(it, "translationY", defaultCardMoving * -1).apply {
          duration = 300L
          start()
        }
      } else if (sensorAxisY < 0) {
        ObjectAnimator.ofFloat(it, "translationY", defaultCardMoving).apply {
          duration = 300L
          start()
        }
      }
    }
  }

  fun setBalance(balanceResponse: KrungsriWalletBalance) {
    // Replaces the zero placeholder from bindAccount with the balance to two decimals.
    findViewById<USparkTextView>(ViewIds.tvWalletBalance).text =
      NumberFormatUtils.formatDecimal(balanceResponse.balance, 2)
  }

  fun setLineAlpha(alpha: Float) {
    findViewById<ImageView>(ViewIds.ivLine).alpha = alpha
  }

  // Each listener class below ignores the clicked view and only invokes its callback.
  class ScanToPayClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = callback.invoke()
  }

  class TransferClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = callback.invoke()
  }

  class HistoryClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = callback.invoke()
  }

  class SettingClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = callback.invoke()
  }

  class MyQRClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = callback.invoke()
  }

  class AccountNumberClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = callback.invoke()
  }

}
