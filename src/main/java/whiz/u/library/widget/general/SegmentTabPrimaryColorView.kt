/*
 * Builds a row of segmented tabs from RadioButtons inside the RadioGroup found by
 * ViewIds2.tabGroup, and reports the chosen tab's index to a callback. setTabs clears the group
 * and restyles it. It then creates one button per title, with an id equal to the title's array
 * index, and gives each button a background chosen by position (left, center, right, or one
 * rounded tab). Finally it wires the listener and checks the first button. Because ids equal
 * indexes, the group's checked id, currentSelectedId and selectTab all work in tab indexes. The
 * drawable properties are getters, so each read builds new drawables and no two buttons share an
 * instance.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.AppConfig
import unnamed.ColorRes
import unnamed.ColorPalette
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.inflateLayout
import unnamed.withAlpha

class SegmentTabPrimaryColorView constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Callback stored by setTabs and called by selectTab; the default does nothing, so selectTab
     * before setTabs only changes the checked button.
     */
    private var tabClickListener: ((Int) -> Unit) = { }

    /**
     * Runs once at construction; every method below looks up the tab group by ViewIds2.tabGroup,
     * so that group has to be among this view's children after inflation.
     */
    init {
        inflateLayout(LayoutIds.segmentTabLayout)
    }

    /**
     * Checked state is a tabSelectedStripColor fill rounded 12dp on all four corners (the eight
     * values are the x and y radius of each corner); unchecked is a square tabBackgroundColor
     * fill. setTabs uses it for tabs that are neither first nor last.
     */
    private val centerStripSelector: StateListDrawable
        get() {
            val states = StateListDrawable()

            val radius = 12f.dpToPxFloat(context)

            val checked = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                )
                setColor(ContextCompat.getColor(context, ColorRes.tabSelectedStripColor))
            }

            val normal = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(context, ColorRes.tabBackgroundColor))
            }

            // StateListDrawable uses the first entry that matches the button's state, and these
            // two entries cover checked and unchecked, so every state has a drawable.
            states.addState(intArrayOf(android.R.attr.state_checked), checked)
            states.addState(intArrayOf(-android.R.attr.state_checked), normal)

            return states
        }

    /**
     * Background for the lone tab when setTabs gets exactly one title: a 12dp-rounded
     * tabBackgroundColor rectangle with no checked variant, so it looks the same whether checked
     * or not.
     */
    private val corneredCenterTabBackground: Drawable
        get() = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 12f.dpToPxFloat(context)
            setColor(ContextCompat.getColor(context, ColorRes.tabBackgroundColor))
        }

    /**
     * First-tab background: checked uses the primary palette color passed through withAlpha,
     * unchecked uses tabBackgroundColor, and both are rounded 12dp on every corner;
     * rightStripSelector below builds the same pair for the last tab.
     */
    private val leftStripSelector: StateListDrawable
        get() {
            val states = StateListDrawable()

            val radius = 12f.dpToPxFloat(context)

            val checked = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                )

                setColor(ColorPalette.PrimaryPalette().hex.withAlpha())
            }

            val normal = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                )
                setColor(ContextCompat.getColor(context, ColorRes.tabBackgroundColor))
            }

            states.addState(intArrayOf(android.R.attr.state_checked), checked)
            states.addState(intArrayOf(-android.R.attr.state_checked), normal)

            return states
        }

    private val rightStripSelector: StateListDrawable
        get() {
            val states = StateListDrawable()

            val radius = 12f.dpToPxFloat(context)

            val checked = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                )
                setColor(ColorPalette.PrimaryPalette().hex.withAlpha())
            }

            val normal = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                )
                setColor(ContextCompat.getColor(context, ColorRes.tabBackgroundColor))
            }

            states.addState(intArrayOf(android.R.attr.state_checked), checked)
            states.addState(intArrayOf(-android.R.attr.state_checked), normal)

            return states
        }

    /**
     * Group background: a 12dp-rounded tabBackgroundColor rectangle whose intrinsic width is 1dp
     * converted to pixels and truncated by toInt, with an intrinsic height of 0.
     */
    private val segmentBackground: GradientDrawable
        get() = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE

            setSize(1f.dpToPxFloat(context).toInt(), 0)

            setColor(ContextCompat.getColor(context, ColorRes.tabBackgroundColor))

            cornerRadius = 12f.dpToPxFloat(context)
        }

    /**
     * Divider given to the group: a segmentDividerColor rectangle 1 pixel wide (pixels, not dp)
     * with intrinsic height 0.
     */
    private val segmentDivider: GradientDrawable
        get() = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setSize(1, 0)
            setColor(ContextCompat.getColor(context, ColorRes.segmentDividerColor))
        }

    /**
     * Makes the group forward each checked id straight to onTabClicked; setTabs calls this before
     * checking the first button, so that initial check already reaches the callback.
     */
    private fun setSegmentListener(onTabClicked: (Int) -> Unit) {
        findViewById<RadioGroup>(ViewIds2.tabGroup).setOnCheckedChangeListener(null)
        findViewById<RadioGroup>(ViewIds2.tabGroup).setOnCheckedChangeListener(
            CheckedChangeAdapter(
                onTabClicked
            )
        )
    }

    /**
     * Builds one tab with the given id; setTabs then sets its background and text color list.
     * Width 0 with weight 1 lets the tabs split a horizontal group's width equally after their 2dp
     * margins, so three tabs each get a third.
     */
    fun createTabButton(context: Context, resourceId: Int, title: String): RadioButton {
        val button = RadioButton(context)

        button.id = resourceId

        val layoutParams = RadioGroup.LayoutParams(
            0,
            RadioGroup.LayoutParams.WRAP_CONTENT,
            1f
        ).apply {
            topMargin = 2.dpToPx(context)
            bottomMargin = 2.dpToPx(context)
            rightMargin = 2.dpToPx(context)
            leftMargin = 2.dpToPx(context)
        }

        button.layoutParams = layoutParams

        button.setPadding(8.dpToPx(context), 6.dpToPx(context), 8.dpToPx(context), 6.dpToPx(context))
        button.gravity = Gravity.CENTER
        // With the radio circle removed, the background drawable is the only sign of the checked
        // state.
        button.buttonDrawable = null

        button.typeface = AppConfig.instance.boldTypeface

        button.setTextColor(ContextCompat.getColor(context, ColorRes.tabUnselectedTextColor))

        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        button.text = title

        return button
    }

    /**
     * Rebuilds all tabs from titles and ends with the first tab checked, which through the
     * installed listener calls onTabClicked(0) right away. Expects at least one title, since child
     * 0 is cast to RadioButton after the tabs are added.
     */
    fun setTabs(titles: Array<String>, onTabClicked: (Int) -> Unit) {

        tabClickListener = onTabClicked

        // Clearing first makes repeated calls replace the tabs instead of adding to them.
        findViewById<RadioGroup>(ViewIds2.tabGroup).removeAllViews()
        applyGroupStyle()

        // A single title gets the one-piece rounded background instead of the left or right
        // selectors.
        if (titles.size == 1) {
            val title = if (titles.lastIndex >= 0) titles[0] else ""
            val index = 0

            createTabButton(context, index, title).apply {
                id = index
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.tabSelectedTextColor
                    )
                )
                background = corneredCenterTabBackground

                // Selected text color while checked and unselected color otherwise; this list
                // replaces the plain color set just above.
                setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf(-android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            ContextCompat.getColor(context, ColorRes.tabSelectedTextColor),
                            ContextCompat.getColor(context, ColorRes.tabUnselectedTextColor),
                        )
                    )
                )

                setSegmentListener(onTabClicked)

                // Qualified because inside apply an unqualified findViewById would be called on
                // the button itself.
                this@SegmentTabPrimaryColorView.findViewById<RadioGroup>(ViewIds2.tabGroup).addView(this)
            }

            (0).also {
                (findViewById<RadioGroup>(ViewIds2.tabGroup).getChildAt(it) as RadioButton).isChecked =
                    true
            }
        } else {
            // Position decides the background. With three titles, index 0 gets leftStripSelector,
            // 1 gets centerStripSelector and 2 gets rightStripSelector; with two titles there is
            // no center tab.
            titles.forEachIndexed { index, s ->
                createTabButton(context, index, s).apply {
                    this.id = index

                    /**
                     *    [0] -> Left
                     *    [1 until lastIndex] -> Center
                     *    [lastIndex] -> Right
                     */
                    if (index == 0) {
                        // Inside run, this is the RadioGroup, so addView adds to the group while
                        // this@apply still names the button.
                        this@SegmentTabPrimaryColorView.findViewById<RadioGroup>(ViewIds2.tabGroup).run {
                            this@apply.background = leftStripSelector

                            this@apply.setTextColor(
                                ColorStateList(
                                    arrayOf(
                                        intArrayOf(android.R.attr.state_checked),
                                        intArrayOf(-android.R.attr.state_checked)
                                    ),
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            this@apply.context,
                                            ColorRes.tabSelectedTextColor
                                        ),
                                        ContextCompat.getColor(
                                            this@apply.context,
                                            ColorRes.tabUnselectedTextColor
                                        ),
                                    )
                                )
                            )

                            addView(this@apply)
                        }
                    } else if (index == titles.lastIndex) {
                        this@SegmentTabPrimaryColorView.findViewById<RadioGroup>(ViewIds2.tabGroup).run {
                            this@apply.background = rightStripSelector

                            this@apply.setTextColor(
                                ColorStateList(
                                    arrayOf(
                                        intArrayOf(android.R.attr.state_checked),
                                        intArrayOf(-android.R.attr.state_checked)
                                    ),
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            this@apply.context,
                                            ColorRes.tabSelectedTextColor
                                        ),
                                        ContextCompat.getColor(
                                            this@apply.context,
                                            ColorRes.tabUnselectedTextColor
                                        ),
                                    )
                                )
                            )

                            addView(this@apply)
                        }
                    } else {
                        this@SegmentTabPrimaryColorView.findViewById<RadioGroup>(ViewIds2.tabGroup).run {

                            this@apply.background = centerStripSelector

                            this@apply.setTextColor(
                                ColorStateList(
                                    arrayOf(
                                        intArrayOf(android.R.attr.state_checked),
                                        intArrayOf(-android.R.attr.state_checked)
                                    ),
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            this@apply.context,
                                            ColorRes.tabSelectedTextColor
                                        ),
                                        ContextCompat.getColor(
                                            this@apply.context,
                                            ColorRes.tabUnselectedTextColor
                                        ),
                                    )
                                )
                            )

                            addView(this@apply)
                        }
                    }
                }
            }

            // Installed after every button is added; the check of child 0 below is what first
            // fires it.
            setSegmentListener(onTabClicked)

            (0).also {
                (findViewById<RadioGroup>(ViewIds2.tabGroup).getChildAt(it) as RadioButton).isChecked =
                    true
            }
        }
    }

    /**
     * setTabs calls this after removeAllViews; each call assigns a fresh divider and background
     * from the getters.
     */
    fun applyGroupStyle() {
        findViewById<RadioGroup>(ViewIds2.tabGroup).apply {
            dividerDrawable = segmentDivider
            background = segmentBackground
        }
    }

    /** The index of the selected tab, -1 while none is. */
    val currentSelectedId: Int
        get() = findViewById<RadioGroup>(ViewIds2.tabGroup).checkedRadioButtonId

    /**
     * Checking a different id fires the group listener, so the callback given to setTabs runs
     * there and again on the next line. RadioGroup.check returns early for the id that is already
     * checked, so in that case only the next line calls it.
     */
    fun selectTab(index: Int) {
        findViewById<RadioGroup>(ViewIds2.tabGroup).check(index)
        tabClickListener.invoke(index)
    }

    /**
     * Passes the group's checked id on as the tab index, which holds because setTabs uses each
     * index as its button's id; a cleared group would pass -1 unchanged.
     */
    private class CheckedChangeAdapter constructor(
        private val onTabClicked: (Int) -> Unit
    ) : RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(radioGroup: RadioGroup, selectedTabIndex: Int) {
            onTabClicked.invoke(selectedTabIndex)
        }
    }
}
