/*
 * Hosts the course search screen: it inflates its own layout, and `bind` wires the title, a
 * semester popup, pull-to-refresh, the search field and the course list to callbacks from its
 * owner. `setCourses` replaces the stored course list and marks which courses are selected. Both
 * `setCourses` and typing in the search field go through `searchCourses`. That method asks a
 * callback to turn the keyword, the courses and the stored advising data into list rows, puts
 * those rows into `courseItems` and refreshes the adapter. `bind` should run before `setCourses`,
 * because the adapter only exists after `bind`.
 */
package whiz.u.library.widget.course_search.course

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import unnamed.Course
import unnamed.CourseItemDecoration
import unnamed.CourseListAdapter
import unnamed.CourseListAdapter.ItemType
import unnamed.CourseListAdapter.ListItem
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.NumberFormatUtils
import unnamed.Resource2
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.inflateLayout
import unnamed.showViewState

import whiz.u.library.widget.general.USparkTextView

class CourseSearchActivityView : ConstraintLayout {
    /**
     * `courseItems` is the same list object handed to `CourseListAdapter`. It is changed in place
     * with clear and addAll rather than reassigned, so the adapter always sees the current rows.
     */
    private val courses = mutableListOf<Course>()
    private val courseItems = mutableListOf<ListItem>()
    /**
     * Stored by `bind` and passed unchanged into every search callback.
     */
    private var advisingCourseIds = emptyList<Long>()
    private var advisingCourseStatuses = emptyList<String>()
    private var advisingCourseTitle = ""
    /**
     * Set by `bind` and replaced when a semester is picked from the popup. Course clicks read the
     * current value when they navigate.
     */
    private var semesterId = 0L

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        inflateLayout(LayoutIds.courseSearchActivityView)
    }

    fun setActivitySubtitle(date: Resource2<*>?) {
        findViewById<USparkTextView>(ViewIds.tvSubTitle).showViewState(date)
    }

    /**
     * A null value counts as not loading.
     */
    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        findViewById<SwipeRefreshLayout>(ViewIds.srlClassSearch).isRefreshing = isLoading == true
    }

    /**
     * Sets up the whole screen from the given mode and callbacks. Each call adds another text
     * watcher and another item decoration to the same views.
     */
    fun bind(
            term: Int,
            academicYear: Int,
            isCourseSelection: Boolean,
            selectableSemesters: List<String>,
            selectableSemesterIds: List<Long>,
            advisingCourseIds: List<Long>,
            advisingCourseStatuses: List<String>,
            advisingCourseTitle: String,
            currentSelectedCourseCredit: Double,
            maxCredit: Double,
            semesterId: Long,
            plannerLimitAlert: (title: String) -> Unit,
            onSelectedCourses: (semesterId: Long) -> Unit,
            refreshCourseList: () -> Unit,
            dismissActivity: (resultIntent: Intent) -> Unit,
            navigateToSectionList: (semesterId: Long, courseId: Long, courseCode: String, courseName: String, courseCredit: Double, courseCreditSum: Double, isCourseSelection: Boolean) -> Unit,
            onCourseSearched: (keyword: String, courses: List<Course>, advisingCourseIds: List<Long>, advisingCourseStatuses: List<String>, advisingCourseTitle: String) -> List<ListItem>
    ) {
        this.advisingCourseIds = advisingCourseIds
        this.advisingCourseStatuses = advisingCourseStatuses
        this.advisingCourseTitle = advisingCourseTitle
        this.semesterId = semesterId

        // In course selection mode the semester menu is hidden and the subtitle shows the term and
        // the converted academic year. Otherwise the title shows the term and year and the menu is
        // shown.
        if (isCourseSelection) {
            findViewById<USparkTextView>(ViewIds.tvTitle).text = resources.getString(StringIds.courseSelectionTitle)
            findViewById<USparkTextView>(ViewIds.tvSubTitle).text = resources.getString(
                    StringIds.courseSelectionSubtitle,
                    term,
                    NumberFormatUtils.toBuddhistYear(academicYear)
            )
            findViewById<ImageView>(ViewIds.ivMore).visibility = GONE
        } else {
            findViewById<USparkTextView>(ViewIds.tvTitle).text = resources.getString(
                    StringIds.semesterTitle,
                    term,
                    NumberFormatUtils.toBuddhistYear(academicYear)
            )
            findViewById<ImageView>(ViewIds.ivMore).visibility = VISIBLE
        }

        findViewById<ImageView>(ViewIds.ivMore).setOnClickListener {
            PopupMenu(context, findViewById(ViewIds.ivMore)).apply {
                // Menu titles have the form "term/year"; picking one switches the semester
                setOnMenuItemClickListener {
                    // For a title such as "2/2566" this gives term 2 and year 2566. A missing or
                    // non-numeric part becomes 0. Here the year is put in the title as it stands,
                    // without `toBuddhistYear`.
                    val texts = it.title.split("/")
                    val term = (texts.getOrElse(0) { "" }).toIntOrNull() ?: 0
                    val academicYear = (texts.getOrElse(1) { "" }).toIntOrNull() ?: 0
                    findViewById<USparkTextView>(ViewIds.tvTitle).text = resources.getString(StringIds.semesterTitle, term, academicYear)
                    // `selectableSemesters` and `selectableSemesterIds` are read as parallel
                    // lists. The id is taken at the index of the first semester string equal to
                    // the picked title.
                    this@CourseSearchActivityView.semesterId = selectableSemesterIds[selectableSemesters.indexOfFirst { semester ->
                        semester == it.title
                    }]
                    onSelectedCourses(this@CourseSearchActivityView.semesterId)
                    true
                }
                selectableSemesters.forEach {
                    menu.add(it)
                }
                // The popup is built fresh and filled with every selectable semester on each tap.
                show()
            }
        }

        findViewById<SwipeRefreshLayout>(ViewIds.srlClassSearch).setOnRefreshListener {
            refreshCourseList()
        }

        findViewById<EditText>(ViewIds.etCourseSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only for non-blank text. INVISIBLE keeps its layout space.
                // Every edit then reruns the search with the callback given to `bind`.
                findViewById<ImageView>(ViewIds.ivClear).visibility = if (s?.isBlank() == false) VISIBLE else INVISIBLE
                searchCourses(onCourseSearched)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<ImageView>(ViewIds.ivClear).setOnClickListener {
            // Clearing the text fires `afterTextChanged`, which hides the icon and reruns the
            // search with an empty keyword.
            findViewById<EditText>(ViewIds.etCourseSearch).text.clear()
        }

        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ViewIds.rvCourse).apply {
            this.layoutManager = layoutManager
            // The divider is drawn only for rows of the COURSE type. The `!!` throws if the
            // drawable cannot be loaded.
            addItemDecoration(
                    CourseItemDecoration(
                            divider = ContextCompat.getDrawable(context, DrawableIds.listItemVerticalDivider)!!,
                            viewType = ItemType.COURSE.type
                    )
            )
            adapter = CourseListAdapter(
                    context = context,
                    items = this@CourseSearchActivityView.courseItems,
                    showDivider = isCourseSelection,
                    onCourseClicked = {
                        if (!isCourseSelection) {
                            // In browse mode a click opens the section list for the current
                            // semester.
                            navigateToSectionList(this@CourseSearchActivityView.semesterId, it.id, it.code, it.localizedName, it.credit, it.creditSum, isCourseSelection)
                        } else {
                            // Example: creditSum 3, current 18, max 21 gives 21, which is not
                            // above 21, so the course is accepted. A creditSum of 4 gives 22 and
                            // shows the alert instead.
                            if (it.creditSum + currentSelectedCourseCredit > maxCredit) {
                                val alertMessage = resources.getString(StringIds.creditLimitExceedAlert)
                                plannerLimitAlert(alertMessage)
                            } else {
                                // Returns the chosen course id under the "courseId" extra.
                                dismissActivity(Intent().putExtra("courseId", it.id))
                            }
                        }
                    }
            )
        }
    }

    /**
     * Rebuilds the visible rows from the full course list and the current text in the search
     * field.
     */
    private fun searchCourses(
            searchedCourses: (keyword: String, courses: List<Course>, advisingCourseIds: List<Long>, advisingCourseStatuses: List<String>, advisingCourseTitle: String) -> List<ListItem>
    ) {
        val keyword = findViewById<EditText>(ViewIds.etCourseSearch).text.toString()
        courseItems.clear()
        courseItems.addAll(searchedCourses(keyword, courses, advisingCourseIds, advisingCourseStatuses, advisingCourseTitle))
        (findViewById<RecyclerView>(ViewIds.rvCourse).adapter as? CourseListAdapter)?.apply {
            setKeyword(keyword)
            notifyDataSetChanged()
        }
    }

    fun setCourses(
            courses: List<Course>,
            selectedCourseIds: List<Long>,
            searchedCourses: (keyword: String, courses: List<Course>, advisingCourseIds: List<Long>, advisingCourseStatuses: List<String>, advisingCourseTitle: String) -> List<ListItem>
    ) {
        this.courses.clear()
        // The stored list holds the caller's `Course` objects themselves, so the `isSelected`
        // flags set below also change the caller's objects.
        this.courses.addAll(courses)
        this.courses.forEach {
            // A course is selected when its id appears anywhere in `selectedCourseIds`. Duplicate
            // ids in that list make no difference.
            it.isSelected = selectedCourseIds.any { selectedCourseId -> it.id == selectedCourseId }
        }
        // Reapplies the current keyword so the new data shows already filtered.
        searchCourses(searchedCourses)
    }
}
