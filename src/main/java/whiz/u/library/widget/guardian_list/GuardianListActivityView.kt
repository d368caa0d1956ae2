/*
 * Shows a pull-to-refresh list of guardians with an empty-state label and an updated-time label.
 * setListeners hands the view's own list object to a new adapter, and setGuardians later replaces
 * that list's contents in place and notifies the adapter, so setListeners should run first.
 */
package whiz.u.library.widget.guardian_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.GuardianAdapter
import unnamed.ApiResponse3
import unnamed.LayoutIds
import unnamed.LayoutUtils
import unnamed.Resource
import unnamed.ViewIds
import unnamed.inflateLayout
import unnamed.showViewState
import whiz.u.library.widget.general.USparkTextView

class GuardianListActivityView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  private val guardians = mutableListOf<GuardianAdapter.GuardianItem>()

  init {
    inflateLayout(LayoutIds.guardian_list_activity_view)
  }

  fun setListeners(
    onRefresh: () -> Unit,
    onGuardianClicked: (String, String, String) -> Unit
  ) {
    findViewById<SwipeRefreshLayout>(ViewIds.srlGuardianList).setOnRefreshListener(RefreshListener(onRefresh))
    findViewById<RecyclerView>(ViewIds.rvGuardianList).apply {
      layoutManager = LinearLayoutManager(context)
      // The adapter gets the backing list itself, not a copy, which is why setGuardians can
      // refresh it in place.
      adapter = GuardianAdapter(
        context,
        guardians,
        onGuardianClicked
      )
    }
  }

  fun setGuardians(guardians: List<GuardianAdapter.GuardianItem>) {
    this.guardians.clear()
    this.guardians.addAll(guardians)
    // If setListeners has not run yet there is no adapter and this is skipped; the items stay in
    // the backing list for the adapter made later.
    findViewById<RecyclerView>(ViewIds.rvGuardianList).adapter?.notifyDataSetChanged()
    // An empty list shows the no-guardian label; otherwise the label is GONE and takes no layout
    // space.
    if (guardians.isEmpty())
      findViewById<USparkTextView>(ViewIds.tvNoGuardian).visibility = View.VISIBLE
    else
      findViewById<USparkTextView>(ViewIds.tvNoGuardian).visibility = View.GONE
  }

  fun setUpdatedTime(data: ApiResponse3<*>?) {
    LayoutUtils.showViewState(findViewById<USparkTextView>(ViewIds.tvGuardianListUpdated), data)
  }

  fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
    // Comparing with true maps a null flag to false, so an unknown loading state stops the
    // spinner.
    findViewById<SwipeRefreshLayout>(ViewIds.srlGuardianList).isRefreshing = true == isLoading
  }

  class RefreshListener(private val callback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = callback.invoke()
  }

}
