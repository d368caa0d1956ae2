/*
 * Shows a class-member list with pull-to-refresh, a search box and a four-way filter radio group,
 * forwarding user actions to caller callbacks. setupList runs first: it fills the item list that
 * the adapter shares, colours the container and configures the RecyclerView. Only when dark mode
 * is off does it show and wire the search and filter controls. replaceItems then swaps that shared
 * list's contents in place and notifies the adapter, and the small accessors read the checked
 * filter, hide the section button or toggle the refresh spinner. With biometrics enabled,
 * alternate colour resources replace the passed colour for the background, selected text and
 * dividers.
 */
package whiz.u.library.widget.class_member

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.AppConfig
import unnamed.ClassMemberAdapter
import unnamed.ClassMemberList
import unnamed.ColorIds
import unnamed.CourseItemDecoration
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.MemberFilter
import unnamed.ViewIds2
import unnamed.attachLayout
import whiz.u.library.widget.general.USparkEditText
import whiz.u.library.widget.general.USparkRadioButton

class ClassMemberFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var views: HashMap<Int, View>? = null
    /**
     * The same list instance is given to ClassMemberAdapter, so it is only cleared and refilled,
     * never reassigned; that keeps the adapter looking at the current data.
     */
    private val items: MutableList<ClassMemberList.Item> = mutableListOf()

    init {
        attachLayout(this, LayoutIds.classMemberFragmentView)
    }

    fun setupList(
        items: List<ClassMemberList.Item>,
        color: Int,
        onRenderedData: (currentFilter: Int) -> Unit,
        searchMember: (fullName: String) -> Unit,
        onRefresh: () -> Unit
    ) {
        // Appends rather than replaces, so calling setupList twice duplicates the items and adds a
        // second decoration and second listeners.
        this.items.addAll(items)
        
        if (!AppConfig.instance.isBiometricEnabled()) {
            (findCachedView(ViewIds2.clContainer) as ConstraintLayout).setBackgroundColor(color)
        } else {
            val black = ContextCompat.getColor(context, ColorIds.alternateBackground)
            (findCachedView(ViewIds2.clContainer) as ConstraintLayout).setBackgroundColor(black)
        }

        (findCachedView(ViewIds2.srlClassMember) as SwipeRefreshLayout)
            .setOnRefreshListener(RefreshListener(onRefresh))

        (findCachedView(ViewIds2.rvMember) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // The !! throws if the divider drawable resource cannot be resolved.
            val drawable = ContextCompat.getDrawable(context, DrawableIds.listItemDividerVertical)!!
            // The decoration is built with the adapter's MEMBER view type.
            val memberItemDecoration = CourseItemDecoration(
                divider = drawable,
                viewType = ClassMemberAdapter.ViewType.MEMBER.getType()
            )
            addItemDecoration(memberItemDecoration)
            // Passes the field list, not the parameter, so later replaceItems calls reach this
            // adapter.
            adapter = ClassMemberAdapter(context, this@ClassMemberFragmentView.items)
        }

        // With dark mode on, nothing in this block runs: the search and filter controls stay as
        // inflated and are never wired, so searchMember and onRenderedData are never called.
        if (!AppConfig.instance.isDarkModeEnabled()) {
            (findCachedView(ViewIds2.clSearch) as ConstraintLayout).visibility = View.VISIBLE
            (findCachedView(ViewIds2.rgMemberFilter) as RadioGroup).visibility = View.VISIBLE

            (findCachedView(ViewIds2.etSearch) as USparkEditText).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable becomes the text "null" through Kotlin's nullable toString,
                    // which is not blank.
                    val key = editable.toString()

                    // INVISIBLE hides the clear icon but keeps its space in the layout.
                    if (key.isBlank()) {
                        (findCachedView(ViewIds2.ivDelete) as ImageView).visibility = View.INVISIBLE
                    } else {
                        (findCachedView(ViewIds2.ivDelete) as ImageView).visibility = View.VISIBLE
                    }
                    // Runs on every edit, including a blank result, so clearing the box sends ""
                    // to the caller.
                    searchMember(key)
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

            })

            (findCachedView(ViewIds2.ivDelete) as ImageView).setOnClickListener {
                (findCachedView(ViewIds2.etSearch) as USparkEditText).text.clear()
            }

            // The listener below captures this colour. The first check of ALL is made before that
            // listener is attached, so the first selection does not call onRenderedData. check
            // takes a view id, so MemberFilter type values must match the radio buttons' ids.
            val selectedColor: Int = if (!AppConfig.instance.isBiometricEnabled()) {
                color
            } else {
                ContextCompat.getColor(context, ColorIds.alternateSelectedText)
            }

            (findCachedView(ViewIds2.rbAll) as USparkRadioButton).setTextColor(selectedColor)

            (findCachedView(ViewIds2.rgMemberFilter) as RadioGroup).check(MemberFilter.ALL.getType())

            (findCachedView(ViewIds2.rgMemberFilter) as RadioGroup).apply {
                val drawable = ContextCompat.getDrawable(context, DrawableIds.radioGroupDivider)!!

                // The divider is tinted with the alternate divider colour under biometrics,
                // otherwise with the passed colour.
                if (AppConfig.instance.isBiometricEnabled()) {
                    DrawableCompat.setTint(drawable,
                        ContextCompat.getColor(context, ColorIds.alternateDivider))
                } else {
                    DrawableCompat.setTint(drawable, color)
                }

                dividerDrawable = drawable
            }

            (findCachedView(ViewIds2.rgMemberFilter) as RadioGroup).setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Exactly one button gets selectedColor and the rest turn white; an id
                    // matching no filter leaves the colours unchanged but still reports below.
                    MemberFilter.ALL.getType() -> {
                        (findCachedView(ViewIds2.rbAll) as USparkRadioButton).setTextColor(selectedColor)
                        (findCachedView(ViewIds2.rbBatch) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbFaculty) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbSection) as USparkRadioButton).setTextColor(Color.WHITE)
                    }
                    MemberFilter.BATCH.getType() -> {
                        (findCachedView(ViewIds2.rbAll) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbBatch) as USparkRadioButton).setTextColor(selectedColor)
                        (findCachedView(ViewIds2.rbFaculty) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbSection) as USparkRadioButton).setTextColor(Color.WHITE)
                    }
                    MemberFilter.FACULTY.getType() -> {
                        (findCachedView(ViewIds2.rbAll) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbBatch) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbFaculty) as USparkRadioButton).setTextColor(selectedColor)
                        (findCachedView(ViewIds2.rbSection) as USparkRadioButton).setTextColor(Color.WHITE)
                    }
                    MemberFilter.SECTION.getType() -> {
                        (findCachedView(ViewIds2.rbAll) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbBatch) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbFaculty) as USparkRadioButton).setTextColor(Color.WHITE)
                        (findCachedView(ViewIds2.rbSection) as USparkRadioButton).setTextColor(selectedColor)
                    }
                }
                // Reads the id back from the group, which by now equals checkedId.
                onRenderedData((findCachedView(ViewIds2.rgMemberFilter) as RadioGroup).checkedRadioButtonId)
            }
        }
    }

    /**
     * Called before setupList, this changes only the list, because the RecyclerView has no adapter
     * yet and the safe call skips the notify.
     */
    fun replaceItems(newItems: List<ClassMemberList.Item>) {
        items.clear()
        items.addAll(newItems)
        (findCachedView(ViewIds2.rvMember) as RecyclerView).adapter?.notifyDataSetChanged()
    }

    fun getCheckedButtonId(): Int {
        return (findCachedView(ViewIds2.rgMemberFilter) as RadioGroup).checkedRadioButtonId
    }

    /**
     * core-ktx isVisible sets GONE for false, so the hidden button takes no space in the group.
     */
    fun setSectionSegmentVisibility(isVisible: Boolean) {
        (findCachedView(ViewIds2.rbSection) as USparkRadioButton).isVisible = isVisible
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        (findCachedView(ViewIds2.srlClassMember) as SwipeRefreshLayout).isRefreshing = isLoading
    }

    /**
     * Adapts the onRefresh lambda to SwipeRefreshLayout's listener interface; it only forwards the
     * call.
     */
    private class RefreshListener(
        private val callback: () -> Unit
    ) : SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            callback()
        }
    }

    // Looks up a child view by id, caching the result (including misses).
    fun findCachedView(id: Int): View? {
        // Same lazy map and lookup rules as the cache above: a null result is stored but searched
        // for again next time.
        if (views == null) views = HashMap()
        val cachedView = views?.get(id)
        if (cachedView == null) {
            val view = findViewById<View>(id)
            views?.put(id, view)
            return view
        }
        return cachedView
    }
}
