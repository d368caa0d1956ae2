/*
 * Shows a curriculum as one flat scrolling list by walking the nested course-group tree
 * depth-first into entries. entries is the single list the RecyclerView adapter was built with.
 * setupRecyclerView runs from init before any setCurriculum call. setCurriculum clears and refills
 * entries in place, then notifies the adapter. Top-level groups become header rows, nested groups
 * become group or sub-group rows depending on whether they hold courses, and courses become plain
 * rows.
 */
package whiz.u.library.widget.grade_list.curriculum

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CourseGroup
import unnamed.Curriculum
import unnamed.CurriculumAdapter
import unnamed.CurriculumAdapter.GroupItem
import unnamed.CurriculumAdapter.HeaderItem
import unnamed.CurriculumAdapter.Item
import unnamed.CurriculumAdapter.SubGroupItem
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.inflateLayout

class GradeListCurriculumView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Filled in place rather than reassigned, because the adapter was given this instance in
     * setupRecyclerView.
     */
    private val entries = mutableListOf<Item>()

    init {
        inflateLayout(LayoutRes.activity_grade_list_by_curriculum)
        setupRecyclerView()
    }

    /**
     * Appends each nested group, then its courses, then its own children recursively. Null input
     * adds nothing, and map is used only for its side effects.
     */
    private fun addSubGroups(courseGroups: List<CourseGroup>?) {
        courseGroups?.map {
            val subGroupName = it.localizedName

            // A group with at least one course becomes a GroupItem, while null or empty courses
            // give a SubGroupItem.
            if (!it.courses.isNullOrEmpty()) {
                entries.add(
                    Item(
                        groupItem = GroupItem(
                            groupName = subGroupName,
                            creditRequired = it.totalCredit,
                            creditEarned = it.totalCreditEarned,
                            description = it.localizedDescription
                        )
                    )
                )
            } else {
                entries.add(
                    Item(
                        subGroupItem = SubGroupItem(
                            sugGroupName = subGroupName,
                            creditRequired = it.totalCredit,
                            creditEarned = it.totalCreditEarned,
                            description = it.localizedDescription
                        )
                    )
                )
            }

            it.courses?.map { course ->
                entries.add(
                    Item(course = course)
                )
            }

            // Here the children follow the parent's courses, whereas setCurriculum puts a
            // top-level group's sub-groups before its courses.
            addSubGroups(it.subCourseGroups)
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(IdRes.rvCurriculum).apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = CurriculumAdapter(context, entries)
        }
    }

    /**
     * Example: a group A with course a1 and sub-group B holding b1 yields Header(curriculum),
     * Header(A), Group(B), b1, a1.
     */
    fun setCurriculum(curriculum: Curriculum) {
        // Clearing first keeps repeated calls from stacking old rows on top of new ones.
        entries.clear()

        // The curriculum row passes no creditEarned, unlike the group headers built below it.
        entries.add(
            Item(
                headerItem = HeaderItem(
                    headerName = curriculum.name,
                    creditRequired = curriculum.totalCredit,
                    description = curriculum.description
                )
            )
        )

        curriculum.courseGroups.map {
            val headerName = it.localizedName

            entries.add(
                Item(
                    headerItem = HeaderItem(
                        headerName = headerName,
                        creditRequired = it.totalCredit,
                        creditEarned = it.totalCreditEarned,
                        description = it.localizedDescription
                    )
                )
            )

            addSubGroups(it.subCourseGroups)

            it.courses?.map { course ->
                entries.add(Item(course = course))
            }
        }

        // The adapter is attached in init, so this notify runs, and it refreshes the whole list
        // rather than individual rows.
        findViewById<RecyclerView>(IdRes.rvCurriculum)
            .adapter
            ?.notifyDataSetChanged()
    }
}
