/*
 * A menu screen container that wires a swipe-to-refresh list of menu items, a replaceable student
 * card and a version label, reaching every child through the id cache in findCachedView.
 * bindMenuList creates the list adapter over the shared menuItems list, and setMenuItems later
 * replaces that list's contents in place and notifies whichever adapter is attached. Each
 * showStudentCard call leaves exactly one card in the card slot, which the two update methods then
 * reach as its first child.
 */
package whiz.u.library.widget.menu.menu_fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.MenuAdapter
import unnamed.MenuItem2
import unnamed.StudentCardView2
import unnamed.StudentProfile
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkTextView

class MenuFragmentView : ConstraintLayout {

    /**
     * Handed to MenuAdapter by bindMenuList and refilled by setMenuItems, so the list object
     * itself is kept and only its contents change.
     */
    val menuItems = mutableListOf<MenuAdapter.MenuItem2>()
    var views = HashMap<Int, View?>()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(this, LayoutRes.view_menu_fragment)
    }

    fun bindMenuList(onEnableMenuClicked: (menuItem2: MenuItem2) -> Unit,
                     onDisableMenuClicked: (menuItem2: MenuItem2) -> Unit,
                     onRefresh: () -> Unit) {
        val swipeRefresh = findCachedView(IdRes.srlMenu) as SwipeRefreshLayout

        swipeRefresh.setOnRefreshListener { onRefresh() }

        val rvStudentMenus = findCachedView(IdRes.rvMenu) as RecyclerView
        rvStudentMenus.layoutManager = LinearLayoutManager(rvStudentMenus.context)
        // A new adapter is built on every call, and the click callbacks are fixed at this point.
        rvStudentMenus.adapter = MenuAdapter(rvStudentMenus.context, menuItems, onEnableMenuClicked, onDisableMenuClicked)
    }

    fun setMenuItems(menuItem: List<MenuAdapter.MenuItem2>) {
        menuItems.clear()
        menuItems.addAll(menuItem)
        // Refreshes only the adapter currently set; if bindMenuList has not run yet, the new items
        // just wait in menuItems.
        val rvStudentMenus =  findCachedView(IdRes.rvMenu) as RecyclerView?
        rvStudentMenus?.adapter?.notifyDataSetChanged()
    }

    fun showStudentCard(student: StudentProfile,
                        isVirtualCardVisible: Boolean,
                        onProfileImageClicked: (profileImageView: ImageView) -> Unit,
                        onVirtualCardClicked: () -> Unit,
                        onProfileClicked: () -> Unit) {
        val flStudentCard = findCachedView(IdRes.flStudentCard) as FrameLayout
        // Clears any previous card so the slot holds only the new one, at index 0.
        flStudentCard.removeAllViews()
        val studentCardView = StudentCardView2(flStudentCard.context)
        studentCardView.bindStudent(
            student,
            isVirtualCardVisible,
            onProfileImageClicked,
            onVirtualCardClicked,
            onProfileClicked)
        flStudentCard.addView(studentCardView)
    }


    fun setSwipeRefreshEnable(isEnable: Boolean?) {
        val swipeRefresh = findCachedView(IdRes.srlMenu) as SwipeRefreshLayout
        // A null flag counts as false, so null disables pull-to-refresh.
        swipeRefresh.isEnabled = isEnable ?: false
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        val swipeRefresh = findCachedView(IdRes.srlMenu) as SwipeRefreshLayout
        // Null counts as false here too, which stops the spinner.
        swipeRefresh.isRefreshing = isLoading ?: false
    }

    fun setVersion(version: String) {
        val txtVersion = findCachedView(IdRes.tvVersion) as USparkTextView
        txtVersion.visibility = View.VISIBLE
        txtVersion.setText(version)
    }

    fun updateCardPhoto (url: String, gender: Long) {
        val flStudentCard = findCachedView(IdRes.flStudentCard) as FrameLayout
        val view = flStudentCard.getChildAt(0);
        // Safe cast: if showStudentCard has not run, or the first child is not a card, there is
        // nothing to update and the call does nothing.
        val studentCardView = view as? StudentCardView2;
        studentCardView?.loadProfileImage(url, gender)
    }

    fun updateCardStudent(student: StudentProfile) {
        val flStudentCard = findCachedView(IdRes.flStudentCard) as FrameLayout
        val view = flStudentCard.getChildAt(0);
        val studentCardView = view as? StudentCardView2;
        studentCardView?.refreshStudentDetails(student)
    }

    // Looks up a child view by id, caching the result.
    fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = findViewById(id)
            views[id] = view
        }
        return view
    }
}
