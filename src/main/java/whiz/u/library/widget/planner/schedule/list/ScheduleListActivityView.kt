/*
 * Shows a titled, pull-to-refresh list of schedules, each built as a Schedule holding one
 * ExaminationInfo per section that can be resolved. setContent wires the header, the options menu,
 * the refresh callback and a ScheduleAdapter over the shared schedules list. It must run first,
 * because the other setters only notify whatever adapter is already attached.
 * setGeneratedSchedules and setPlan each clear and rebuild schedules by matching a schedule's
 * section ids to sections, and those sections' course ids to courses, then redraw the whole list.
 * The remaining setters adjust single pieces of the screen once it is bound.
 */
package whiz.u.library.widget.planner.schedule.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.Resource2
import unnamed.DefaultsRes
import unnamed.ExaminationInfo
import unnamed.GeneratedScheduleResponse
import unnamed.LayoutUtils
import unnamed.Plan
import unnamed.R
import unnamed.Schedule
import unnamed.ScheduleAdapter
import unnamed.Section
import unnamed.showViewState
import androidx.appcompat.widget.PopupMenu
import whiz.u.library.widget.general.USparkTextView

class ScheduleListActivityView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    /**
     * Filled in place by setGeneratedSchedules and setPlan and handed to the adapter in
     * setContent; each rebuild clears it first, so it only ever holds the latest result.
     */
    val schedules = mutableListOf<Schedule>()

    init {
        LayoutUtils.inflateLayout(this, R.layout.view_schedule_list_activity)
    }

    /**
     * Binds the header, menu, refresh callback and list adapter; each call installs fresh
     * listeners and a new ScheduleAdapter over the same schedules list, while any rebuild done
     * before this call fills the list without notifying an adapter.
     */
    fun setContent(
        isPlannedScheduleShown: Boolean,
        term: Int,
        academicYear: Int,
        planName: String,
        onRefresh: () -> Unit,
        onRenameClicked: () -> Unit,
        onScheduleClicked: (position: Int, schedule: Schedule, name: String) -> Unit,
        onExamClicked: (name: String, schedule: Schedule) -> Unit,
        onFavoriteClicked: (position: Int, schedule: Schedule, isFavorite: Boolean) -> Unit,
        onModifyClicked: (schedule: Schedule) -> Unit,
        onRegisterClicked: (schedule: Schedule) -> Unit
    ) {

        // In planned mode the title is the plan name and the overflow icon is shown; otherwise the
        // title is the uppercased default text, the subtitle carries term and academic year, and
        // the icon is hidden.
        if (isPlannedScheduleShown) {
            val optionIcon: ImageView = findViewById(R.id.ivMore)
            val title: USparkTextView = findViewById(R.id.tvTitle)
            title.text = planName
            optionIcon.visibility = View.VISIBLE
        } else {
            val title: USparkTextView = findViewById(R.id.tvTitle)
            val subTitle: USparkTextView = findViewById(R.id.tvSubTitle)
            title.text = resources.getString(R.string.schedule_list_screen_title_default).uppercase()
            subTitle.text = resources.getString(R.string.schedule_list_screen_subtitle, term, academicYear)

            val optionIcon: ImageView = findViewById(R.id.ivMore)
            optionIcon.visibility = View.GONE
        }

        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.srlScheduleList)
        // The refresh gesture calls onRefresh, and the spinner keeps turning until
        // setSwipeRefreshLayout(false) is called.
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(onRefresh))

        val optionMenu: ImageView = findViewById(R.id.ivMore)
        // The click listener is attached in both modes, but a GONE icon receives no clicks, so the
        // menu only opens in planned mode.
        optionMenu.setOnClickListener { view ->
            val popMenu = PopupMenu(context, view)
            popMenu.setOnMenuItemClickListener {item ->
                if (item.itemId == R.id.action_rename) {
                    onRenameClicked()
                }
                // Returning true marks every menu item as handled, though only action_rename
                // triggers a callback.
                true
            }
            popMenu.inflate(R.menu.menu_schedule_list)
            popMenu.show()
        }

        val ctx: Context = context
        val linearLayoutManager = LinearLayoutManager(ctx)
        val rvSchedules: RecyclerView = findViewById(R.id.rvSchedule)
        rvSchedules.layoutManager = linearLayoutManager
        rvSchedules.adapter = ScheduleAdapter(
            rvSchedules.context,
            schedules,
            onScheduleClicked,
            onExamClicked,
            onFavoriteClicked,
            onModifyClicked,
            onRegisterClicked,
            isPlannedScheduleShown
        )
    }

    /**
     * Rebuilds the list from a generated response, sets the title to a count and keeps the
     * favorite flag each schedule arrives with.
     */
    fun setGeneratedSchedules(generatedScheduleResponse: GeneratedScheduleResponse) {

        val totalSchedules = generatedScheduleResponse.schedules.count()

        val title: USparkTextView = findViewById(R.id.tvTitle)
        // Zero schedules uses the empty-title string; otherwise the plural resource gets the count
        // both to pick the quantity form and to fill it, e.g. 3 selects the form for 3 and formats
        // 3 into it.
        title.text = if (totalSchedules == 0) {
            resources.getString(R.string.schedule_list_screen_title_empty)
        } else {
            resources.getQuantityString(
                R.plurals.schedule_list_screen_title_count,
                totalSchedules,
                totalSchedules
            )
        }

        schedules.clear()


        val scheduleItems = generatedScheduleResponse.courses
        val sections = mutableListOf<Section>()
        // Sections of all courses are flattened into one list so each section id can be looked up
        // regardless of which course it belongs to.
        scheduleItems.forEach { scheduleItem -> sections.addAll(scheduleItem.sections) }

        generatedScheduleResponse.schedules.forEach { plannedSchedule ->

            val examInfos = mutableListOf<ExaminationInfo>()

            // singleOrNull yields null on zero or several matches, so a section id that is missing
            // or shared, e.g. two sections with id 7, is skipped; the course lookup behaves the
            // same, and a skipped section adds no exam entry.
            plannedSchedule.sectionIds.forEach { sectionId ->

                val section = sections.singleOrNull { section -> section.id == sectionId }

                if (section != null) {

                    val scheduleItem = scheduleItems.singleOrNull { scheduleItem -> scheduleItem.id == section.courseId }

                    if (scheduleItem != null) {

                        // Course fields overwrite those of the converted section; name, title and
                        // display name all receive the same localized name.
                        val examInfo = section.toExaminationInfo()
                        examInfo.courseId = scheduleItem.id
                        examInfo.sectionId = sectionId
                        examInfo.courseCode = scheduleItem.code
                        examInfo.courseName = scheduleItem.localizedName
                        examInfo.courseTitle = scheduleItem.localizedName
                        examInfo.courseDisplayName = scheduleItem.localizedName
                        examInfo.colorCode = scheduleItem.colorCode
                        examInfo.sectionNumber = section.sectionNumber

                        examInfos.add(examInfo)

                    }
                }
            }

            schedules.add(
                Schedule(
                    isFavorite = plannedSchedule.isFavorite,
                    isExamConflicted = plannedSchedule.isExamConflicted,
                    examinations = examInfos
                )
            )
        }

        val recyclerView: RecyclerView = findViewById(R.id.rvSchedule)
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        // Before setContent there is no adapter, so the safe call skips the redraw.
        adapter?.notifyDataSetChanged()
    }

    fun setPlanName(planName: String) {

        val title: USparkTextView = findViewById(R.id.tvTitle)
        title.text = planName
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.srlScheduleList)
        swipeRefreshLayout.isRefreshing = isLoading
    }

    /**
     * Same resolution as setGeneratedSchedules, but sections come from the caller, courses come
     * from the plan, and every schedule is marked favorite.
     */
    fun setPlan(plan: Plan, plannedSections: List<Section>) {

        schedules.clear()

        plan.schedules.forEach { plannedSchedule ->

            val examInfos = mutableListOf<ExaminationInfo>()

            plannedSchedule.sectionIds.forEach { sectionId ->

                val section = plannedSections.singleOrNull { section -> section.id == sectionId }

                if (section != null) {

                    val scheduleItem = plan.courses.singleOrNull { scheduleItem -> scheduleItem.id == section.courseId }

                    if (scheduleItem != null) {

                        val examInfo = section.toExaminationInfo()
                        examInfo.courseId = scheduleItem.id
                        examInfo.sectionId = sectionId
                        examInfo.courseCode = scheduleItem.code
                        examInfo.courseName = scheduleItem.localizedName
                        examInfo.courseTitle = scheduleItem.localizedName
                        examInfo.courseDisplayName = scheduleItem.localizedName
                        // A blank course color, including an empty one, falls back to the default
                        // color, whereas setGeneratedSchedules copies the color as is.
                        examInfo.colorCode = if (scheduleItem.colorCode.isBlank()) DefaultsRes.DEFAULT.colorCode else scheduleItem.colorCode
                        examInfo.sectionNumber = section.sectionNumber

                        examInfos.add(examInfo)

                    }
                }
            }

            schedules.add(
                Schedule(
                    isFavorite = true,
                    isExamConflicted = plannedSchedule.isExamConflicted,
                    examinations = examInfos
                )
            )
        }

        val recyclerView: RecyclerView = findViewById(R.id.rvSchedule)
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Updates one schedule's flag and redraws that row; an index outside schedules leaves the data
     * unchanged but still issues notifyItemChanged for that position.
     */
    fun setFavorite(position: Int, isFavorite: Boolean) {

        schedules.getOrNull(position)?.apply {
            this.isFavorite = isFavorite
        }

        val recyclerView: RecyclerView = findViewById(R.id.rvSchedule)
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        adapter?.notifyItemChanged(position)
    }

    fun setSubtitle(data: Resource2<*>) {

        val title: USparkTextView = findViewById(R.id.tvSubTitle)
        title.showViewState(data)
    }
}
