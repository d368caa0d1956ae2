/*
 * Inflates the QR-code layout into this ConstraintLayout and fills it from caller data:
 * showAccount sets the account name, optionally a profile image, and then passes the wallet id to
 * showQrCode, which renders it as a bitmap in the QR image view.
 */
package whiz.u.library.widget.krungsri_e_wallet.my_qr_code

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.IdRes
import unnamed.showImageUrl
import unnamed.LayoutRes
import unnamed.LayoutUtils
import unnamed.QrCodeGenerator
import unnamed.StringUtils
import whiz.u.library.widget.general.USparkTextView

class MyQRCodeActivityView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.view_my_qr_code)
    }

    fun showAccount(walletId: String, accountName: String, imageProfileUrl: String) {
        findViewById<USparkTextView>(IdRes.tvAccountName).text = accountName

        // A blank URL leaves the profile image view as the layout defines it.
        if (!StringUtils.isBlank(imageProfileUrl)) {
            showImageUrl(findViewById<ImageView>(IdRes.ivProfile), imageProfileUrl)
        }

        showQrCode(walletId)
    }

    fun showQrCode(content: String) {
        val qrBitmap = QrCodeGenerator.generate(content, null)
        findViewById<ImageView>(IdRes.ivQrCode).setImageBitmap(qrBitmap)
    }
}
