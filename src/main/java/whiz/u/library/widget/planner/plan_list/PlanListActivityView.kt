/*
 * Hosts a refreshable list of plans, a heading built from term and academic year, and an add
 * button, and forwards every user action to lambdas passed into setupPlanList. The plans list is
 * handed to PlanAdapter during setup. setPlans, removePlanAt and renamePlan change that same list
 * object and then notify the adapter. Those three calls skip the notification while no adapter is
 * set, so setupPlanList has to run first. Views come from findCachedView, which relies on the
 * layout inflated in init.
 */
package whiz.u.library.widget.planner.plan_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.ColorPalette
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.PlanAdapter
import unnamed.Plan
import unnamed.Resource2
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showViewState
import whiz.u.library.widget.general.USparkTextView

class PlanListActivityView
    @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    val viewCache = HashMap<Int, View?>()

    // Never reassigned; setPlans clears and refills it, so the reference given to PlanAdapter
    // stays the one being edited.
    val plans: MutableList<Plan> = ArrayList()

    class AddPlanClickListener(private val onAddPlanClicked: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            onAddPlanClicked.invoke()
        }
    }

    // Captures semesterId when created, so each pull-to-refresh reports the id given to the last
    // setupPlanList call.
    class RefreshListener(private val onRefresh: (semesterId: Long) -> Unit,
                          private val semesterId: Long) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            onRefresh.invoke(semesterId)
        }
    }

    init {
        inflateLayout(this, LayoutIds.F2)
    }

    // Each call attaches a new refresh listener, adapter and click listener, and also adds another
    // divider decoration on top of any earlier ones.
    fun setupPlanList(term: Int,
                      academicYear: Int,
                      semesterId: Long,
                      onRefresh: (Long) -> Unit,
                      onAddPlanClicked: () -> Unit,
                      onRenamePlanClicked: (planPosition: Int, plan: Plan) -> Unit,
                      onDeletePlanClicked: (planPosition: Int, plan: Plan) -> Unit,
                      onPlanClicked: (planPosition: Int, plan: Plan) -> Unit) {
        (findCachedView(ViewIds2.na)!! as USparkTextView).text =
                resources.getString(StringIds.L2, term, academicYear)

        (findCachedView(ViewIds2.G5)!! as SwipeRefreshLayout).setOnRefreshListener(
                RefreshListener(onRefresh, semesterId)
        )

        // Kept in a local so the same manager instance also supplies the orientation to the item decoration.
        val layoutManager = LinearLayoutManager(context)
        (findCachedView(ViewIds2.g5)!! as RecyclerView).layoutManager = layoutManager
        (findCachedView(ViewIds2.g5)!! as RecyclerView)
                .addItemDecoration(
                        DividerItemDecoration(
                                (findCachedView(ViewIds2.g5)!! as RecyclerView).context,
                                layoutManager.orientation
                        ).apply {
                            // The !! throws if getDrawable returns null for DrawableIds.J.
                            setDrawable(
                                    ContextCompat.getDrawable(
                                            (findCachedView(ViewIds2.g5)!! as RecyclerView).context,
                                            DrawableIds.J
                                    )!!
                            )
                        }
                )
        (findCachedView(ViewIds2.g5)!! as RecyclerView).adapter = PlanAdapter(
                (findCachedView(ViewIds2.g5)!! as RecyclerView).context,
                plans,
                onRenamePlanClicked,
                onDeletePlanClicked,
                onPlanClicked
        )

        (findCachedView(ViewIds2.K1)!! as ImageView).setOnClickListener(
                AddPlanClickListener(onAddPlanClicked)
        )
        (findCachedView(ViewIds2.K1)!! as ImageView).setColorFilter(
                ColorPalette.PrimaryPalette().tone
        )
    }

    // Removes the row from the list and animates its removal. For a position outside 0 until
    // plans.size, such as 3 with three plans, removeAt throws, the list and adapter are left
    // untouched, and only a stack trace is printed.
    fun removePlanAt(position: Int) {
        try {
            plans.removeAt(position)
            (findCachedView(ViewIds2.g5)!! as RecyclerView).adapter?.notifyItemRemoved(position)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    fun renamePlan(position: Int, name: String) {
        // getOrNull leaves the data unchanged for an out-of-range position, though the adapter is
        // still told that position changed.
        plans.getOrNull(position)?.name = name
        (findCachedView(ViewIds2.g5)!! as RecyclerView).adapter?.notifyItemChanged(position)
    }

    // A null isLoading is treated as false, so the spinner stops.
    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        (findCachedView(ViewIds2.G5)!! as SwipeRefreshLayout).isRefreshing = isLoading == true
    }

    // The whole list is replaced and the adapter redraws every row rather than animating
    // individual changes.
    fun setPlans(newPlans: List<Plan>) {
        plans.clear()
        plans.addAll(newPlans)
        (findCachedView(ViewIds2.g5)!! as RecyclerView).adapter?.notifyDataSetChanged()
    }

    fun showLatestUpdated(data: Resource2<out Any>?) {
        (findCachedView(ViewIds2.V7)!! as USparkTextView).showViewState(data)
    }

    // Looks up a child view by id once and caches the result.
    fun findCachedView(id: Int): View? {
        // Ids whose lookup returned null are stored as null and looked up again on every later
        // call.
        var result  = viewCache[id]
        if (result == null) {
            result = findViewById(id)
            viewCache[id] = result
        }
        return result
    }
}
