/*
 * Shows a term's course plan as a RecyclerView list with a running credit total, an add action and
 * a show-schedule action. The view keeps its own items list, which the adapter reads, next to the
 * bound PlanComponent's selectedCourses. Adding and removing change both lists, notify the adapter
 * and then recount credit. Adapter notifications are skipped until setUp attaches the adapter. The
 * add and show-schedule clicks and the credit text do nothing until bindPlanComponent stores a
 * component.
 */
package whiz.u.library.widget.planner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ColorPalette
import unnamed.CourseItemDecoration
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.PlanComponent
import unnamed.PlannedCourse
import unnamed.PlannerAdapter
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showImageResource
import whiz.u.library.widget.general.USparkTextView

class PlannerActivityView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  /**
   * Null until bindPlanComponent runs; every reader uses a safe call, so each one is a no-op
   * before binding.
   */
  private var planComponent: PlanComponent? = null
  /**
   * Handed to PlannerAdapter as its data, so every change here is followed by the matching notify
   * call.
   */
  private val items = mutableListOf<PlannerAdapter.Item>()

  init {
    inflateLayout(LayoutIds.view_planner_activity)
  }

  /**
   * Matches by course id, not by object identity. It removes every selected entry with that id
   * from the component but only the first matching row from items. It does nothing when no row
   * matches.
   */
  private fun removePlannedCourse(plannedCourse: PlannedCourse) {
    val index = items.indexOfFirst {
      it.plannedCourse?.course?.id == plannedCourse.course.id
    }

    if (index > -1) {
      planComponent?.selectedCourses?.removeAll { pt ->
        pt.course.id == plannedCourse.course.id
      }

      items.removeAt(index)
      findViewById<RecyclerView>(ViewIds2.rvPlanner).adapter?.notifyItemRemoved(index)
      updateCredit()
    }
  }

  fun setAddEnabled(isEnable: Boolean) {
    findViewById<ImageView>(ViewIds2.ivAdd).run {
      isEnabled = isEnable
    }
  }

  /** While the plan loads, courses cannot be added. */
  fun setLoading(isLoading: Boolean) = setAddEnabled(!isLoading)

  fun setUp(
      term: Int,
      academicYear: Int,
      onCourseClicked: (PlannedCourse) -> Unit,
      onAddPlanClicked: (
          selectedCourses: LongArray,
          advisingCourses: LongArray,
          advisingLabels: Array<String>,
          credit: Double,
          creditMax: Double
      ) -> Unit,
      onShowScheduleClicked: (PlanComponent) -> Unit
  ) {

    findViewById<ImageView>(ViewIds2.ivAdd).run {
      showImageResource(DrawableIds.ic_add)
    }

    findViewById<USparkTextView>(ViewIds2.tvSemester)
        .text = resources.getString(
        StringIds.planner_term_year,
        term,
        academicYear
    )

    context.run {

      val layoutManager = LinearLayoutManager(this)

      findViewById<RecyclerView>(ViewIds2.rvPlanner).run {

        this.layoutManager = layoutManager

        // The !! throws if the divider drawable cannot be resolved.
        addItemDecoration(
            CourseItemDecoration(
                ContextCompat.getDrawable(context, DrawableIds.divider_planner_course)!!,
                PlannerAdapter.ViewType.COURSE.type
            )
        )

        // The adapter's remove callback routes back to removePlannedCourse, which keeps items and
        // selectedCourses in step.
        adapter = PlannerAdapter(
            context,
            items,
            { it ->
              onCourseClicked(it)
            },
            { course ->
              removePlannedCourse(course)
            }
        )
      }
    }

    findViewById<ImageView>(ViewIds2.ivAdd).run {
      setColorFilter(ColorPalette.PrimaryPalette().tone)
      setOnClickListener {
        planComponent?.run {
          // Advising ids and advisingLabels are built in the same order, so they share indexes.
          val selected = selectedCourses.map { it.course.id }.toLongArray()
          val advising = advisingCourses.map { it.course.id }.toLongArray()
          val advisingLabels = advisingCourses.map { it.label }.toTypedArray()
          // Credit is the sum of creditSum over the selected courses; for example, 3.0 and 4.5
          // give 7.5.
          val credit = selectedCourses.fold(0.0) { sum, pt -> sum + pt.course.creditSum }
          onAddPlanClicked(selected, advising, advisingLabels, credit, creditMax)
        }
      }
    }

    findViewById<CardView>(ViewIds2.cvPlanner).run {
      setCardBackgroundColor(ColorPalette.PrimaryPalette().tone)
    }

    findViewById<LinearLayout>(ViewIds2.llShowSchedule).run {
      setOnClickListener {
        planComponent?.run {
          onShowScheduleClicked(this)
        }
      }
    }
  }

  /**
   * The component must be stored first, because updateCredit and loadSelectedCourses both read it.
   * loadSelectedCourses appends to items without clearing them.
   */
  fun bindPlanComponent(planComponent: PlanComponent) {
    this.planComponent = planComponent
    updateCredit()
    loadSelectedCourses()
  }

  fun updateCredit() {
    planComponent?.run {
      // This uses the same fold as the add click. The three values fill planner_credit in the
      // order current, minimum, maximum.
      val credit = selectedCourses.fold(0.0) { sum, pt -> sum + pt.course.creditSum }
      findViewById<USparkTextView>(ViewIds2.tvCredit).run {
        text = resources
            .getString(
                StringIds.planner_credit,
                credit,
                creditMin,
                creditMax
            )
      }
    }
  }

  fun addPlannedCourse(plannedCourse: PlannedCourse) {
    // Take over the label of the single matching advising course, if any
    val label = planComponent?.advisingCourses
        ?.singleOrNull { it.course.id == plannedCourse.course.id }
        ?.label

    // With zero matches, or with several, singleOrNull gives null, so plannedCourse keeps its
    // existing label.
    if (label != null) {
      plannedCourse.label = label
    }

    items.add(PlannerAdapter.Item(plannedCourse = plannedCourse))

    findViewById<RecyclerView>(ViewIds2.rvPlanner)
        .run {
          // The new row is the last one, so its position is items.lastIndex right after the add.
          adapter?.notifyItemInserted(items.lastIndex)
        }

    // This must come before updateCredit, which sums selectedCourses.
    planComponent?.selectedCourses?.add(plannedCourse)

    updateCredit()

    findViewById<RecyclerView>(ViewIds2.rvPlanner)
        .smoothScrollToPosition(items.lastIndex)
  }

  fun loadSelectedCourses() {
    planComponent?.apply {
      // Rows follow selectedCourses order, and one notifyDataSetChanged covers the whole batch.
      items.addAll(selectedCourses.map {
        PlannerAdapter.Item(plannedCourse = it)
      })
      findViewById<RecyclerView>(ViewIds2.rvPlanner)
          .run {
            adapter?.notifyDataSetChanged()
          }
    }
  }

  fun updateSections(courseId: Long, sectionIds: LongArray) {
    // The sections are replaced wholesale rather than merged. The update is skipped when the id is
    // absent or appears on more than one row.
    items.singleOrNull {
      it.plannedCourse?.course?.id == courseId
    }?.plannedCourse?.sections?.run {
      clear()
      addAll(sectionIds.toList())
    }

    // The search is repeated to get a position for notifyItemChanged; when the id is missing, no
    // notify is sent.
    val index = items.indexOfFirst {
      it.plannedCourse?.course?.id == courseId
    }

    if (index > -1) {
      findViewById<RecyclerView>(ViewIds2.rvPlanner)
          .run {
            adapter?.notifyItemChanged(index)
          }
    }
  }
}
