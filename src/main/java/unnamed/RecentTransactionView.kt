/*
 * A constraint-layout row that inflates its layout when it is constructed. Its bind method fills
 * the title, reference and type texts from a Transaction and sends taps on the container to a
 * callback. It loads a profile image only when a URL is present.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.widget.general.USparkTextView

/**
 * Widget showing a recent transaction
 */
@SuppressLint("ViewConstructor")
class RecentTransactionView(context: Context) :
    ConstraintLayout(context) {

    init {
        attachLayout(
            view = this,
            layoutResId = R.layout.view_recent_transaction
        )
    }

    /**
     * Each call replaces the container's click listener, so only the latest callback fires.
     */
    fun bind(recentTransaction: Transaction, onItemClicked: () -> Unit) {
        val titleTextView = findViewById<USparkTextView>(R.id.tvTransactionTitle)
        titleTextView.setText(recentTransaction.title)
        val referenceTextView = findViewById<USparkTextView>(R.id.tvTransactionReference)
        referenceTextView.setText(recentTransaction.reference)
        val typeTextView = findViewById<USparkTextView>(R.id.tvTransactionType)
        typeTextView.setText(recentTransaction.type)

        val containerConstraintLayout = findViewById<ConstraintLayout>(R.id.clContainer)
        containerConstraintLayout.setOnClickListener {
            onItemClicked()
        }

        // A blank or whitespace-only URL leaves the image view unchanged by this call, so it keeps
        // its layout default or any image that was set earlier.
        if (!recentTransaction.profileImageUrl.isBlank()) {
            val profileImageView = findViewById<ImageView>(R.id.ivProfile)
            profileImageView.showImageUrl(urlString = recentTransaction.profileImageUrl)
        }
    }
}
