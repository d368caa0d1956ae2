/*
 * Lists academic records grouped by semester. bindData sets up the RecyclerView with a divider
 * decoration and an adapter built on rows, then fills it. setGradeSemesters flattens the semesters
 * with buildRows, replaces the contents of rows in place and notifies the adapter. It can
 * therefore be called again for updates without rebuilding the adapter.
 */
package whiz.u.library.widget.grade_list.semester

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AcademicRecordSemester
import unnamed.AcademicRecordSemesterGrade
import unnamed.DrawableRes
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.SurveyListAdapter
import unnamed.SurveyListAdapter.SurveyItem
import unnamed.SurveyListAdapter.ViewType
import unnamed.CourseItemDecoration as ViewTypeDividerDecoration
import unnamed.inflateLayout

class GradeListBySemesterView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val rows = mutableListOf<SurveyItem>()

    init {
        inflateLayout(LayoutRes.activity_grade_list_by_semester)
    }

    fun bindData(
        gradeSemesters: List<AcademicRecordSemester>,
        isGPAShown: Boolean,
        isCreditShown: Boolean,
        onSurveyClicked: (AcademicRecordSemesterGrade) -> Unit
    ) {
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(IdRes.rvGrade)
            .apply {
                setLayoutManager(layoutManager)
                // getDrawable's result is forced non-null, so a missing drawable throws here. The
                // decoration is also given the value of the ITEM view type.
                addItemDecoration(
                    ViewTypeDividerDecoration(
                        ContextCompat.getDrawable(context, DrawableRes.view_divider_horizontal_black)!!,
                        ViewType.ITEM.value
                    )
                )
                // isCreditShown feeds showBadge and isGPAShown feeds showDivider. rows is passed
                // as the list that setGradeSemesters later refills.
                adapter = SurveyListAdapter(
                    context = context,
                    showBadge = isCreditShown,
                    showDivider = isGPAShown,
                    items = rows,
                    onSurveyClicked = onSurveyClicked
                )
            }

        setGradeSemesters(gradeSemesters)
    }

    fun setGradeSemesters(gradeSemesters: List<AcademicRecordSemester>) {
        val items = buildRows(gradeSemesters)
        rows
            .apply {
                clear()
                addAll(items)
            }

        // If no adapter is attached yet, ?. skips the notify, but rows still receive the data.
        findViewById<RecyclerView>(IdRes.rvGrade)
            .adapter
            ?.notifyDataSetChanged()
    }

    /**
     * Each semester gives one header row with a null grade, followed by one row per grade with a
     * null semester. Example: semesters holding 3 and 0 grades give 1+3+1 = 5 rows, and an empty
     * list gives none.
     */
    private fun buildRows(grades: List<AcademicRecordSemester>): List<SurveyItem> {
        val subItems = mutableListOf<SurveyItem>()

        grades.forEach { g ->
            subItems.add(
                SurveyItem(
                    semester = g,
                    grade = null
                )
            )

            subItems.addAll(
                g.grades.map { subitem ->
                    SurveyItem(
                        semester = null,
                        grade = subitem
                    )
                }
            )
        }

        return subItems
    }
}
