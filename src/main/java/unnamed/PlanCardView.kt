/*
 * Fills a plan card with the name, credits, schedule count and one CourseInfoView per course. It
 * also wires a popup menu for rename and delete, plus a whole-card click. All three callbacks
 * receive the position and plan captured at bind time.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class PlanCardView(context: Context): ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewPlanCard)
    }

    fun bindPlan(
        plan: Plan,
        position: Int,
        onRenameClicked: (position: Int, plan: Plan) -> Unit,
        onDeleteClicked: (position: Int, plan: Plan) -> Unit,
        onPlanClicked: (position: Int, plan: Plan) -> Unit
    ) {
        findViewById<USparkTextView>(ViewIds2.tvTitle).text = plan.name
        findViewById<USparkTextView>(ViewIds2.tvCredit).text = resources.getString(
            StringIds.planCreditFormat, plan.registrationCredit
        )
        findViewById<USparkTextView>(ViewIds2.tvScheduleAmount).text = plan.schedules.size.toString()

        // Clearing first keeps a rebound, reused card from piling up course rows.
        findViewById<LinearLayout>(ViewIds2.llCourses).removeAllViews()

        // Course rows appear in ascending order of course code.
        plan.courses.sortedWith { left, right -> compareValues(left.code, right.code) }.forEach {
            findViewById<LinearLayout>(ViewIds2.llCourses).addView(
                CourseInfoView(context).apply {
                    bind(it)
                }
            )
        }

        findViewById<ImageView>(ViewIds2.ivPlanIcon).setColorFilter(
            ColorPalette.PrimaryPalette().tone
        )

        showImageResource(findViewById<ImageView>(ViewIds2.ivMore), DrawableIds.icMore)
        // A new PopupMenu is built on every tap of the more icon. Its listener runs the matching
        // callback.
        findViewById<ImageView>(ViewIds2.ivMore).setOnClickListener {
            PopupMenu(context, findViewById<ImageView>(ViewIds2.ivMore)).apply {
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        ViewIds2.menuRename -> onRenameClicked(position, plan)
                        ViewIds2.menuDelete -> onDeleteClicked(position, plan)
                    }
                    // Returning true marks every item as handled, including IDs matched by neither
                    // branch.
                    true
                }
                inflate(ResourceIds6.menuPlan)
                show()
            }
        }

        // The position is the one passed in when bound, not looked up at click time.
        setOnClickListener { onPlanClicked(position, plan) }
    }
}
