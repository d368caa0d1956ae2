/*
 * Wraps a payment-list layout in a ConstraintLayout and gives callers three setters. One passes a
 * Resource2 state to the latest-update text, one wires a pull-to-refresh callback, and one drives
 * the refreshing spinner. Each setter looks its child view up by id on every call, so the layout
 * inflated in init must contain those ids.
 */
package whiz.u.library.widget.payment.payment_list

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.LayoutIds
import unnamed.Resource2
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showViewState
import whiz.u.library.widget.general.USparkTextView

class PaymentListActivityView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  init {
    inflateLayout(LayoutIds.view_payment_list_activity)
    ArrayList<Any>()
  }

  fun setLatestUpdateDatetime(data: Resource2<*>?) {
    findViewById<USparkTextView>(ViewIds2.tvLatestUpdate).showViewState(data)
  }

  /**
   * SwipeRefreshLayout keeps one listener, so each call replaces the previous callback.
   */
  fun setOnRefresh(onRefresh: () -> Unit) {
    findViewById<SwipeRefreshLayout>(ViewIds2.srlPaymentList)
        .setOnRefreshListener(RefreshListener(onRefresh))
  }

  fun setSwipeRefreshLayout(isLoading: Boolean?) {
    findViewById<SwipeRefreshLayout>(ViewIds2.srlPaymentList).run {
      // Comparing with true turns a null state into false, so null hides the spinner.
      isRefreshing = isLoading == true
    }
  }

  class RefreshListener(private val callback: () -> Unit)
    : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
      callback.invoke()
    }
  }
}
