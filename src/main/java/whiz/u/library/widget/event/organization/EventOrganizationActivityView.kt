/*
 * Shows organizations with pull-to-refresh and a subtitle that reports data state. Refresh
 * callbacks and the spinner go through one SwipeRefreshLayout. bind passes the organizations and
 * click callback to an inner EventOrganizationItemBlockView. The two setLastUpdatedText overloads
 * choose a display helper based on the wrapper type passed in.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.ApiResponse3
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.OrganizationItem
import unnamed.Resource
import unnamed.inflateLayout
import unnamed.LayoutUtils
import unnamed.showViewStateOf
import whiz.u.library.widget.general.USparkTextView

class EventOrganizationActivityView(context: Context, attrs : AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutRes.view_event_organization_activity)
    }

    /**
     * Setting a listener replaces any earlier one, so only the latest callback runs.
     */
    fun setOnSwipeRefresh(onRefreshSwiped: () -> Unit){
        findViewById<SwipeRefreshLayout>(IdRes.srlOrganization).setOnRefreshListener {
            onRefreshSwiped()
        }
    }

    /**
     * A null value is treated as not loading, which hides the spinner.
     */
    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        findViewById<SwipeRefreshLayout>(IdRes.srlOrganization).isRefreshing = isLoading ?: false
    }

    fun bind(organizations: List<OrganizationItem>, onOrganizationClicked: (OrganizationItem) -> Unit) {
        this.findViewById<EventOrganizationItemBlockView>(IdRes.vOrganizationItemBlock)
            .setOrganizations(organizations){ onOrganizationClicked(it) }
    }

    /**
     * Kotlin picks the overload from the argument's static type. Passing a bare null literal is
     * ambiguous between the two overloads and will not compile.
     */
    fun setLastUpdatedText(data: Resource<out Any>?) {
        val lastUpdatedTextView = findViewById<USparkTextView>(IdRes.tvSubTitle)
        lastUpdatedTextView.showViewStateOf(data)
    }

    /**
     * This overload goes through LayoutUtils.showViewState instead of the showViewStateOf
     * extension, but targets the same subtitle view.
     */
    fun setLastUpdatedText(data: ApiResponse3<out Any>?) {
        LayoutUtils.showViewState(
            findViewById<USparkTextView>(IdRes.tvSubTitle),
            data
        )
    }

}
