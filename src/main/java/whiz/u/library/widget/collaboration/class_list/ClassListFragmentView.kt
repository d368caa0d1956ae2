/*
 * Hosts a swipe-to-refresh, two-column grid of class groups under a date header and a background
 * image, all inflated from one layout. Callers wire the list once with setupList, then push data
 * through setClassGroups and loading state through setSwipeRefreshLayout. The grid's adapter reads
 * the same classGroups list that setClassGroups refills in place, so setupList must run first or
 * updates reach no adapter. Header and background setters only forward values to child views.
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Date
import unnamed.ClassGroup
import unnamed.ClassGroupAdapter
import unnamed.ColorRes
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.SpacingItemDecoration
import unnamed.dpToPx
import unnamed.inflateLayout
import unnamed.showImageResource
import whiz.u.library.widget.general.MainDateHeaderView

class ClassListFragmentView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Maps each view id to its child view so findViewById runs once per id; later lookups return
     * the stored view.
     */
    private val viewCache = hashMapOf<Int, View>()

    private fun findCachedView(id: Int): View {
        return viewCache.getOrPut(id) {
            findViewById(id)
        }
    }

    /**
     * Handed to ClassGroupAdapter by reference, so this list must be changed in place, never
     * reassigned.
     */
    private val classGroups = mutableListOf<ClassGroup>()

    /**
     * Adapts a plain lambda to SwipeRefreshLayout's listener interface.
     */
    class RefreshListener(private val refreshAction: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            refreshAction.invoke()
        }
    }

    fun setupList(
        isClassGroupV3: Boolean,
        onClassGroupClicked: (ClassGroup) -> Unit,
        onRefresh: () -> Unit,
    ) {
        (findCachedView(IdRes.srlClass) as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(onRefresh))
        (findCachedView(IdRes.rvClass) as RecyclerView).apply RecyclerView@{
            // Two spans, so items fill rows of two that scroll vertically.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            adapter = ClassGroupAdapter(items = classGroups, onClassGroupClicked = onClassGroupClicked)
            // The flag only changes item spacing: 2f when true, 16f when false.
            if (isClassGroupV3) {
                addItemDecoration(
                    SpacingItemDecoration(context, spacing = 2f)
                )
            } else {
                addItemDecoration(
                    SpacingItemDecoration(context, spacing = 16f)
                )
            }
        }
    }

    fun bindHeader(today: Date, universityLogo: Int, appName: String) {
        (findCachedView(IdRes.viewMainDateHeader) as MainDateHeaderView).apply {
            setDate(
                date = today,
                universityLogo
            )
            setSubTitle(subtitle = appName)
            setImagePadding(padding = 2.dpToPx(context = context))
        }
    }

    /**
     * Clears and refills the shared list, then refreshes the whole adapter; before setupList the
     * adapter is null and the safe call skips the refresh.
     */
    fun setClassGroups(newClassGroups: List<ClassGroup>) {
        classGroups.clear()
        classGroups.addAll(newClassGroups)
        (findCachedView(IdRes.rvClass) as RecyclerView?)?.adapter?.notifyDataSetChanged()
    }

    fun setBackground(resId: Int){
        (findCachedView(IdRes.ivBackground) as ImageView)
            .showImageResource(resId)

        (findCachedView(IdRes.cvClassList) as CardView).apply CardView@{
            setCardBackgroundColor(ContextCompat.getColor(context, ColorRes.class_list_background))
        }
    }

    fun setMainDateHeaderViewSubTitle(subTitle: String){
        (findCachedView(IdRes.viewMainDateHeader) as MainDateHeaderView)
            .setSubTitle(subTitle)
    }

    fun setMainDateHeaderViewTitle(title: String){
        (findCachedView(IdRes.viewMainDateHeader) as MainDateHeaderView)
            .setTitle(title)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean){
        (findCachedView(IdRes.srlClass) as SwipeRefreshLayout).isRefreshing = isLoading
    }

    /**
     * Kotlin runs this after the property initializers above it, so the cache and list already
     * exist when the layout is inflated.
     */
    init {
        inflateLayout(LayoutRes.view_class_list_fragment)
    }
}
