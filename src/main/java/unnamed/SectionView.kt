/*
 * Shows a section header with a member list that can be expanded or collapsed. The view inflates
 * its layout and builds a top slide transition aimed at the member list, which runs whenever the
 * header toggles. bindSection clears and rebuilds one StudentItemView row per member, giving each
 * row padding and a rounded background that depend on its position. Expanded state lives in the
 * bound SectionMemberItem, so the header click changes the model and then updates the visibility
 * of the list and the arrow icon.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import whiz.u.library.widget.general.USparkTextView

class SectionView(context: Context) : ConstraintLayout(context) {

    /**
     * Slides only the member list in or out from the top over 500 ms, and is reused for every
     * toggle.
     */
    private val memberTransition: Slide

    init {
        inflateInto(LayoutIds.sectionView)
        // Built after inflation because addTarget needs the member list view to exist.
        this.memberTransition = Slide(Gravity.TOP).apply {
            setDuration(500L)
            addTarget(findViewById<LinearLayout>(ViewIds2.llMember))
        }
    }

    private fun setArrowVisibility(isVisible: Boolean) {
        findViewById<ImageView>(ViewIds2.ivArrow).visibility = if (isVisible)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Collapsed hides the list and shows the expand arrow, while expanded shows it with the
     * collapse arrow.
     */
    private fun setViewVisibility(isSectionMemberShown: Boolean) {
        if (!isSectionMemberShown)
        {
            findViewById<LinearLayout>(ViewIds2.llMember).visibility = View.GONE
            findViewById<ImageView>(ViewIds2.ivArrow).showImageResource(DrawableIds.icArrowExpand)
        }
        else
        {
            findViewById<LinearLayout>(ViewIds2.llMember).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds2.ivArrow).showImageResource(DrawableIds.icArrowCollapse)
        }
    }

    fun bindSection(sectionMemberItem: MemberListItem.SectionMemberItem)
    {
        // The title uses the first member's profile name, and an empty list gives an empty name
        // with a count of 0.
        val member = sectionMemberItem.items.firstOrNull()
        findViewById<USparkTextView>(ViewIds2.tvTitle).text = resources.getString(StringIds.sectionMemberTitle,
            member?.profile?.name.orEmpty(), sectionMemberItem.title, sectionMemberItem.items.size)
        findViewById<USparkTextView>(ViewIds2.tvSubTitle).text = sectionMemberItem.items.firstOrNull()?.profile?.subtitle.orEmpty()

        findViewById<ImageView>(ViewIds2.ivArrow).showImageResource(DrawableIds.icArrowExpand)
        // Clearing first lets a reused view drop the rows of an earlier section.
        findViewById<LinearLayout>(ViewIds2.llMember).removeAllViews()
        setViewVisibility(sectionMemberItem.isExpanded)

        for (i in sectionMemberItem.items.withIndex())
        {
            val mem = i.value
            val layout = StudentItemView(context)
            layout.bindItem(MemberListItem.StudentItem(mem = mem))

            // Padding and background depend on the row's position in the list
            val backgroundDrawable: Drawable? = if (sectionMemberItem.items.size == 1)
            {
                layout.setPadding(0, 16.dpToPx(layout.context), 0, 0)
                ContextCompat.getDrawable(layout.context, DrawableIds.bgMemberSingle)
            }
            else if (i.index == 0)
            {
                layout.setPadding(0, 16.dpToPx(layout.context), 0, 0)
                ContextCompat.getDrawable(layout.context, DrawableIds.bgMemberTop)
            }
            else if (sectionMemberItem.items.lastIndex == i.index)
            {
                layout.setPadding(0, 0, 0, 16.dpToPx(layout.context))

                ContextCompat.getDrawable(layout.context, DrawableIds.bgMemberBottom)
            }
            else
            {
                layout.setPadding(0, 0, 0, 0)

                ContextCompat.getDrawable(layout.context, DrawableIds.bgMemberMiddle)
            }

            // getDrawable may return null, and then the row keeps its default background.
            if (backgroundDrawable != null)
            {
                layout.setDarkModeBackground(backgroundDrawable)
            }

            findViewById<LinearLayout>(ViewIds2.llMember).addView(layout)
        }

        if (sectionMemberItem.isExpandable)
        {
            setArrowVisibility(true)
            findViewById<ConstraintLayout>(ViewIds2.clHeader).setOnClickListener {
                // The delayed transition must start before the visibility change so that the
                // change gets animated.
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(ViewIds2.flContainer), memberTransition)
                // Flipping the flag on the item itself keeps the state if this item is bound
                // again.
                sectionMemberItem.isExpanded = sectionMemberItem.isExpanded.not()
                setViewVisibility(sectionMemberItem.isExpanded)
            }
        }
        else
        {
            // Non-expandable sections are always shown open, and the listener is cleared so a
            // reused view does not keep an earlier toggle.
            setViewVisibility(true)
            setArrowVisibility(false)
            findViewById<ConstraintLayout>(ViewIds2.clHeader).setOnClickListener(null)
        }
    }
}
