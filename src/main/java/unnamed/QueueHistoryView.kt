/*
 * Shows one queue history row with its date, service title and status text, then puts the row into
 * one of three display states. The clickable state enables the row, shows the arrow and uses the
 * normal status color. The highlighted state disables the row, hides the arrow and uses the
 * highlighted color. The fallback state disables and hides as well, but keeps the normal color. A
 * click listener is attached on every bind, and the row's enabled flag decides whether taps reach
 * it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class QueueHistoryView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(LayoutRes.viewQueueHistory)
    }

    fun bind(
        queueHistory: QueueHistory,
        onHistoryQueueClicked: (Long?, String?, String?) -> Unit
    ) {
        findViewById<USparkTextView>(IdRes.tvRegqDate).text = queueHistory.registerDate
        findViewById<USparkTextView>(IdRes.tvServiceTitle).text = queueHistory.serviceTitle
        findViewById<USparkTextView>(IdRes.tvStatus).text = queueHistory.status

        // isClickable is checked first, so a history that is both clickable and highlighted shows
        // as clickable with the normal status color.
        when {
            queueHistory.isClickable -> {
                findViewById<LinearLayout>(IdRes.llHistory).apply {
                    isEnabled = true
                }

                findViewById<ImageView>(IdRes.ivArrow).apply {
                    visibility = View.VISIBLE
                }

                findViewById<USparkTextView>(IdRes.tvStatus).apply {
                    setTextColor(ContextCompat.getColor(context, ColorRes.textStatus))
                }
            }
            queueHistory.isHighlighted -> {
                findViewById<LinearLayout>(IdRes.llHistory).apply {
                    isEnabled = false
                }

                findViewById<ImageView>(IdRes.ivArrow).apply {
                    visibility = View.GONE
                }

                findViewById<USparkTextView>(IdRes.tvStatus).apply {
                    setTextColor(ContextCompat.getColor(context, ColorRes.textStatusHighlighted))
                }
            }
            else -> {
                findViewById<LinearLayout>(IdRes.llHistory).apply {
                    isEnabled = false
                }

                findViewById<ImageView>(IdRes.ivArrow).apply {
                    visibility = View.GONE
                }

                findViewById<USparkTextView>(IdRes.tvStatus).apply {
                    setTextColor(ContextCompat.getColor(context, ColorRes.textStatus))
                }
            }
        }

        // The lambda captures this bind's queueHistory. The id, title and date are passed as they
        // are, and any of them may be null.
        findViewById<LinearLayout>(IdRes.llHistory).apply {
            setOnClickListener {
                onHistoryQueueClicked(queueHistory.id, queueHistory.serviceTitle, queueHistory.registerDate)
            }
        }
    }
}
