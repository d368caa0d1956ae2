/*
 * Lists a course's sections with an all/available filter and a select-all checkbox, and packs the
 * checked section ids into a result Intent. The host calls bind once to set headers, the adapter
 * and listeners, then setSections to load data. setSections and the radio group both rebuild the
 * shown list through updateSectionList. `sections` holds every section, and `selected` holds the
 * displayed subset that the adapter renders; both hold the same Section objects.
 */
package whiz.u.library.widget.course_search.section

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.view_course_search_section_search.view.*
import whiz.u.library.R
import unnamed.Section
import unnamed.SectionAdapter
import unnamed.inflate

class CourseSearchSectionSearchActivityView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val selectAllSectionText by lazy { context.getString(R.string.course_search_wizard_get_section_select_all_button_text) }
    private val deselectAllSectionText by lazy { context.getString(R.string.course_search_wizard_get_section_deselect_all_text) }

    private val sections: MutableList<Section> = mutableListOf()
    private val selected: MutableList<Section> = mutableListOf()

    private var prerequisiteText: String = ""

    init {
        inflate(R.layout.view_course_search_section_search)
    }

    fun buildResultIntent(courseId: Long) = Intent().apply {
        putExtra("courseId", courseId)
        // Only displayed sections count: under the available filter, a checked section with zero
        // vacancy is left out of sectionIds.
        putExtra("sectionIds", selected.filter { it.isSelected }.map { it.id }.toLongArray())
    }

    fun setSections(sections: List<Section>, selectedSectionIds: List<Long>) {
        this.sections.clear()
        this.sections.addAll(sections)

        for (section in sections) {
            // Ids in selectedSectionIds that match no section are ignored.
            section.isSelected = selectedSectionIds.contains(section.id)
        }

        updateSectionList()
    }

    private fun updateSectionList() {
        val availableSections = sections.filter { it.vacancy > 0 }
        val displayedSections = if (rbAll.isChecked) sections else availableSections

        for (section in sections) {
            // With unique ids this keeps each flag as it is; if two sections share an id,
            // singleOrNull returns null and both are cleared.
            section.isSelected = sections.singleOrNull { it.id == section.id }?.isSelected ?: false
        }

        selected.clear()
        // The adapter was given this same list instance in bind, so refilling it and then
        // notifying changes what is shown.
        selected.addAll(displayedSections)

        // The two format arguments are the available count and the total, for example 3 and 5 when
        // two of five sections are full.
        rbAvailable.text = resources.getString(R.string.course_search_sections_filter_radiobutton_available_text, availableSections.size, sections.size)

        rvSection.adapter?.notifyDataSetChanged()
        updateSelectAllCheckbox()
    }

    fun setPrerequisiteText(text: String) {
        tvPrerequisite.text = text
        prerequisiteText = text
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // A null value counts as not loading.
        srlSection.isRefreshing = isLoading == true
    }

    private fun updateSelectAllCheckbox() {
        // On an empty list, all returns true, so the box shows as checked with the deselect text.
        val selectAll = selected.all { it.isSelected }

        cbSelectAll.apply {
            // The listener is removed first so that setting isChecked in code does not run the
            // select-all logic and overwrite each section's flag.
            this.setOnCheckedChangeListener(null)
            isChecked = selectAll
            text = if (selectAll) deselectAllSectionText else selectAllSectionText
            setupSelectAllListener()

        }
    }

    fun bind(
        courseId: Long,
        termId: Long,
        courseCode: String,
        courseName: String,
        lb: Double,
        ub: Double,
        isSectionSelection: Boolean,
        onSectionRefresh: () -> Unit,
        navigateToSectionDetail: (courseId: Long, termId: Long, courseCode: String, courseName: String, lb: Double, ub: Double, sectionNo: Long, prerequisiteText: String) -> Unit
    ) {
        tvTitle.text = courseCode
        tvSubTitle.text = courseName
        tvCredit.text = resources.getString(R.string.course_search_sections_credit, lb, ub)

        srlSection.setOnRefreshListener(RefreshCallback(onSectionRefresh))

        val lm = LinearLayoutManager(context)
        rvSection.layoutManager = lm

        val dividerItemDecoration = DividerItemDecoration(
            rvSection.context,
            lm.orientation
        )
        // The !! throws if the drawable cannot be loaded.
        val divider = ContextCompat.getDrawable(rvSection.context, R.drawable.course_search_general_divider)!!
        dividerItemDecoration.setDrawable(divider)
        rvSection.addItemDecoration(dividerItemDecoration)

        // Looks up by id in both lists; a duplicated id matches nothing, so that tap changes no
        // flag.
        val listSelect: (Section, Boolean) -> Unit = { section: Section, isChecked: Boolean ->
            sections.singleOrNull { it.id == section.id }?.isSelected = isChecked
            selected.singleOrNull { it.id == section.id }?.isSelected = isChecked

            updateSelectAllCheckbox()
        }

        rvSection.adapter = SectionAdapter(
            rvSection.context,
            selected,
            isSectionSelection,
            listSelect
        ) {
            // prerequisiteText is read when the item is clicked, so a later setPrerequisiteText
            // call is reflected.
            navigateToSectionDetail(
                courseId,
                termId,
                courseCode,
                courseName,
                lb,
                ub,
                it.id,
                prerequisiteText
            )
        }

        rgSection.setOnCheckedChangeListener { _, _ -> updateSectionList() }
        llSelectAll.visibility = if (isSectionSelection) View.VISIBLE else View.GONE
        rgSection.visibility = if (isSectionSelection) View.VISIBLE else View.GONE
    }

    private fun setupSelectAllListener() {
        cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (rbAll.isChecked) {
                // Under the available filter only sections with vacancy change, which matches the
                // rows shown in `selected`.
                sections.forEach { it.isSelected = isChecked }
            } else {
                sections.filter { it.vacancy > 0 }.forEach { it.isSelected = isChecked }
            }

            cbSelectAll.text = if (isChecked) deselectAllSectionText else selectAllSectionText

            rvSection.adapter?.notifyDataSetChanged()
        }
    }
}
