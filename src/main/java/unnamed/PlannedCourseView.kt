/*
 * Renders one planned course as a row with its code, credit range, name, section counts, status
 * badge and paid label. The layout is inflated once at construction. bind fills the views and
 * wires the click handlers, and it can be called again to show another course. Status, paid-label
 * and overflow visibility are set on every branch, so a rebind overwrites what an earlier course
 * left.
 */
package unnamed

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class PlannedCourseView(context: Context) : ConstraintLayout(context) {

    init {
        // Inflated before any bind, so bind's findViewById lookups can find these views.
        inflateLayout(this, LayoutIds.viewPlannedCourse)
    }
    /**
     * Views are looked up again on every call rather than cached.
     */
    fun bind(
        plannedCourse: PlannedCourse,
        onCourseClicked: (course: PlannedCourse) -> Unit,
        onDeleteClicked: (course: PlannedCourse) -> Unit
    ) {

        val overflowMenu = findViewById<ImageView>(ViewIds2.ivMore)
        overflowMenu.showImageResource(DrawableIds.icMore)

        val codeText = findViewById<USparkTextView>(ViewIds2.tvCourseCode)
        codeText.setText(plannedCourse.course.code)

        val creditText = findViewById<USparkTextView>(ViewIds2.tvCredit)
        // Both bounds go to the format string, e.g. minCredit 1 and maxCredit 3 are passed as its
        // two arguments.
        creditText.setText(
            resources.getString(
                StringIds.plannedCourseCredit,
                plannedCourse.course.minCredit,
                plannedCourse.course.maxCredit
            )
        )

        val nameText = findViewById<USparkTextView>(ViewIds2.tvCourseName)
        // Kotlin's uppercase() ignores the device locale.
        nameText.setText(
            plannedCourse.course.name.uppercase()
        )

        val sectionText = findViewById<USparkTextView>(ViewIds2.tvSection)
        // Passes the total section count and then the available count, e.g. 4 sections with 2
        // available gives arguments 4 and 2. The whole formatted result is uppercased.
        sectionText.setText(
            resources.getString(
                StringIds.plannedCourseSection,
                plannedCourse.sections.size,
                plannedCourse.sectionAvailableCount
            ).uppercase()
        )

        // Null or empty badgeType hides the status. The icon is INVISIBLE and keeps its space,
        // while the description is GONE and frees its space.
        if (plannedCourse.badgeType.isNullOrEmpty()) {
            val icon = findViewById<ImageView>(ViewIds2.ivStatus)
            icon.setVisibility(View.INVISIBLE)

            val text = findViewById<USparkTextView>(ViewIds2.tvStatusDescription)
            text.setVisibility(View.GONE)
        } else {
            // Any non-empty badgeType shows both views, even one that matches no case below.
            val icon = findViewById<ImageView>(ViewIds2.ivStatus)
            icon.setVisibility(View.VISIBLE)

            val text = findViewById<USparkTextView>(ViewIds2.tvStatusDescription)
            text.setVisibility(View.VISIBLE)
        }

        // The label is shown for paid courses and hidden otherwise, so a rebind resets it.
        if (plannedCourse.isPaid) {
            val paidText = findViewById<USparkTextView>(ViewIds2.tvPaidStatus)
            paidText.setVisibility(View.VISIBLE)
        } else {
            val paidText = findViewById<USparkTextView>(ViewIds2.tvPaidStatus)
            paidText.setVisibility(View.GONE)
        }

        // Compares badgeType with each BadgeType's type string. Null, empty or unmatched values
        // fall to else.
        when (plannedCourse.badgeType) {
            // Locked courses disable and hide the overflow icon, so the delete menu cannot be
            // opened.
            BadgeType.LOCKED.type -> {
                val icon = findViewById<ImageView>(ViewIds2.ivStatus)
                icon.setImageResource(DrawableIds.icStatusLocked)
                icon.setColorFilter(
                    ContextCompat.getColor(icon.context, ColorRes.statusIconColor)
                )

                val overflow = findViewById<ImageView>(ViewIds2.ivMore)
                overflow.setEnabled(false)
                overflow.setVisibility(View.INVISIBLE)

                val text = findViewById<USparkTextView>(ViewIds2.tvStatusDescription)
                text.setText(
                    context.resources.getString(StringIds.statusLockedDescription)
                )
            }

            // Same icon and hidden overflow as LOCKED; only the description text differs.
            BadgeType.IELTS.type -> {
                val icon = findViewById<ImageView>(ViewIds2.ivStatus)
                icon.setImageResource(DrawableIds.icStatusLocked)
                icon.setColorFilter(
                    ContextCompat.getColor(icon.context, ColorRes.statusIconColor)
                )

                val overflow = findViewById<ImageView>(ViewIds2.ivMore)
                overflow.setEnabled(false)
                overflow.setVisibility(View.INVISIBLE)

                val text = findViewById<USparkTextView>(ViewIds2.tvStatusDescription)
                text.setText(
                    context.resources.getString(StringIds.statusIeltsDescription)
                )
            }

            // Re-enables and shows the overflow, since a previous bind may have hidden it.
            BadgeType.REQUIRED.type -> {
                val icon = findViewById<ImageView>(ViewIds2.ivStatus)
                icon.setImageResource(DrawableIds.icStatusOpen)
                icon.setColorFilter(
                    ContextCompat.getColor(icon.context, ColorRes.statusIconColor)
                )

                val overflow = findViewById<ImageView>(ViewIds2.ivMore)
                overflow.setEnabled(true)
                overflow.setVisibility(View.VISIBLE)

                val text = findViewById<USparkTextView>(ViewIds2.tvStatusDescription)
                text.setText(
                    context.resources.getString(StringIds.statusRequiredDescription)
                )
            }

            // Matches REQUIRED except for the recommended tint colour and text.
            BadgeType.RECOMMENDED.type -> {
                val icon = findViewById<ImageView>(ViewIds2.ivStatus)
                icon.setImageResource(DrawableIds.icStatusOpen)
                icon.setColorFilter(
                    ContextCompat.getColor(icon.context, ColorRes.recommendedIconColor)
                )

                val overflow = findViewById<ImageView>(ViewIds2.ivMore)
                overflow.setEnabled(true)
                overflow.setVisibility(View.VISIBLE)

                val text = findViewById<USparkTextView>(ViewIds2.tvStatusDescription)
                text.setText(
                    context.resources.getString(StringIds.statusRecommendedDescription)
                )
            }

            else -> {
                // Only the overflow is restored here. The icon image, tint and description keep
                // whatever an earlier bind set.
                val overflow = findViewById<ImageView>(ViewIds2.ivMore)
                overflow.setEnabled(true)
                overflow.setVisibility(View.VISIBLE)
            }
        }




        // The overflow icon opens a popup menu whose delete entry removes the course
        findViewById<ImageView>(ViewIds2.ivMore).setOnClickListener(object : View.OnClickListener {
            // A new PopupMenu anchored to the overflow icon is built on every click.
            override fun onClick(v: View?) {
                PopupMenu(context, findViewById<ImageView>(ViewIds2.ivMore)).apply {
                    setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            // Only the delete item calls back. The listener returns true for every
                            // item, marking the click as handled.
                            if (item.itemId == ViewIds2.menuDelete) {
                                onDeleteClicked(plannedCourse)
                            }
                            return true
                        }
                    })
                    // The menu is inflated after the listener is attached and then shown.
                    inflate(ResourceIds6.plannedCourseMenu)
                    show()
                }
            }
        })

        // Replaced on each bind, so the callback gets the course from the latest bind.
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onCourseClicked(plannedCourse)
            }
        })

    }
}
