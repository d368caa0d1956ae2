/*
 * Shows a payment status as an icon, a label and a coloured card, picking all three from a status
 * string, and makes the card run a caller-supplied action when tapped. Child views are fetched
 * through findCachedView, which fills viewCache on first lookup, so the layout inflated in init
 * must exist before any other call. showPaymentStatus can be called repeatedly; each call resets
 * the icon, text, colours and click listener. hideNavigateToPayment only sets the card's
 * visibility, and nothing here makes the card visible again.
 */
package whiz.u.library.widget.planner.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ColorPalette
import unnamed.DrawableIds
import unnamed.FontColorRes
import unnamed.LayoutIds
import unnamed.PassedColorProvider
import unnamed.PendingColorProvider
import unnamed.ProcessStatus
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.WaitingColorProvider
import androidx.core.content.ContextCompat
import unnamed.inflateLayout
import unnamed.showImageResource
import whiz.u.library.widget.general.USparkTextView

class RegistrationResultTuitionPaymentStatusView
    @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    // Maps a view id to the view found for it; filled lazily by findCachedView and never cleared.
    val viewCache = HashMap<Int, View?>()

    // Adapts a no-argument lambda to View.OnClickListener, ignoring the clicked view.
    class NavigateClickListener(private val navigateToPayment: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            navigateToPayment.invoke()
        }
    }

    init {
        inflateLayout(this, LayoutIds.T2)
    }

    fun hideNavigateToPayment() {
        (findCachedView(ViewIds2.t0)!! as CardView).visibility = View.GONE
    }

    // Compares paymentStatus by exact string equality against four ProcessStatus values, and any
    // other string takes the final branch. For example, PENDING.status gives drawable C0 and
    // string h3, with pendingColor text on a goodColor card. The card's click listener is set last
    // in every case, replacing the previous one.
    fun showPaymentStatus(paymentStatus: String, navigateToPayment: () -> Unit) {
        // All six colours are read up front, even though each branch uses only one or two of them.
        val goodColor = ColorPalette.PrimaryPalette().tone
        val passedColor = PassedColorProvider().color
        val pendingColor = PendingColorProvider().color
        val waitingColor = WaitingColorProvider().color
        val unavailableColor = ContextCompat.getColor(context, FontColorRes.E)
        val unexpectedColor = ColorPalette.GreyPalette().tone

        if (paymentStatus == ProcessStatus.AVAILABLE.status) {
            showImageResource(findCachedView(ViewIds2.T2)!! as ImageView, DrawableIds.z0)
            (findCachedView(ViewIds2.V8)!! as USparkTextView).apply {
                text = resources.getString(StringIds.d3)
                setTextColor(unavailableColor)
            }
            (findCachedView(ViewIds2.t0)!! as CardView).setCardBackgroundColor(goodColor)
        } else if (paymentStatus == ProcessStatus.PENDING.status) {
            showImageResource(findCachedView(ViewIds2.T2)!! as ImageView, DrawableIds.C0)
            (findCachedView(ViewIds2.V8)!! as USparkTextView).apply {
                text = resources.getString(StringIds.h3)
                setTextColor(pendingColor)
            }
            (findCachedView(ViewIds2.t0)!! as CardView).setCardBackgroundColor(goodColor)
        } else if (paymentStatus == ProcessStatus.COMPLETED.status) {
            showImageResource(findCachedView(ViewIds2.T2)!! as ImageView, DrawableIds.A0)
            (findCachedView(ViewIds2.V8)!! as USparkTextView).apply {
                text = resources.getString(StringIds.e3)
                setTextColor(passedColor)
            }
            (findCachedView(ViewIds2.t0)!! as CardView).setCardBackgroundColor(goodColor)
        } else if (paymentStatus == ProcessStatus.INSTALLMENT.status) {
            showImageResource(findCachedView(ViewIds2.T2)!! as ImageView, DrawableIds.B0)
            (findCachedView(ViewIds2.V8)!! as USparkTextView).apply {
                text = resources.getString(StringIds.f3)
                setTextColor(waitingColor)
            }
            (findCachedView(ViewIds2.t0)!! as CardView).setCardBackgroundColor(goodColor)
        } else {
            // Only this fallback gives the card a background other than goodColor, taken from
            // FontColorRes.F.
            showImageResource(findCachedView(ViewIds2.T2)!! as ImageView, DrawableIds.D0)
            (findCachedView(ViewIds2.V8)!! as USparkTextView).apply {
                text = resources.getString(StringIds.g3)
                setTextColor(unexpectedColor)
            }
            (findCachedView(ViewIds2.t0)!! as CardView).setCardBackgroundColor(ContextCompat.getColor(context, FontColorRes.F))
        }
        (findCachedView(ViewIds2.t0)!! as CardView).setOnClickListener(NavigateClickListener(navigateToPayment))
    }

    // Looks up a child view by id once and caches the result.
    fun findCachedView(id: Int): View? {
        var result  = viewCache[id]
        // A null entry, whether absent or stored from a failed lookup, triggers findViewById
        // again, so ids missing from the layout are retried on every call.
        if (result == null) {
            result = findViewById(id)
            viewCache[id] = result
        }
        return result

    }
}
