/*
 * Renders one planned semester schedule as a list row. The row has a title, a schedule preview, a
 * strip of per-course seat counts, and heart, exam, more and schedule-button controls. bind fills
 * every part from an EnrollmentSemester and wires the caller's callbacks; setScheduleItem and
 * reset only forward to it. The setIs* and setScheduleButton* methods change only the visibility,
 * tint or text of views that bind sets up, so styling meant to last has to be applied after bind.
 * Position, schedule and the favorite callback are kept in fields because the heart's click
 * listener reads them at click time.
 */
package whiz.u.library.widget.planner.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import unnamed.ColorPalette
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.EnrollmentSemester
import unnamed.LayoutIds
import unnamed.NoOpFavoriteListener
import androidx.appcompat.widget.PopupMenu
import unnamed.ResourceIds6
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showImageResource

import whiz.u.library.widget.general.USparkTextView
import whiz.u.library.widget.schedule.ScheduleView

class PlanScheduleItemView : ConstraintLayout {

    /**
     * These fields are read by the heart listener when it is clicked, so a click reports whatever
     * the latest bind stored. Before any bind they hold 0, an empty schedule and a no-op listener.
     */
    private var position: Int = 0
    private var schedule: EnrollmentSemester = EnrollmentSemester()
    private var onFavoriteClicked: (Int, EnrollmentSemester, Boolean) -> Unit =
        NoOpFavoriteListener.instance

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        // Inflation happens at construction, so every findViewById below expects the views of
        // LayoutIds.H2 to be present.
        inflateLayout(this, LayoutIds.H2)
    }

    /**
     * Swaps the image of the o2 view, which is the same view that setIsExamShown hides and that
     * bind gives the exam click listener. True shows m0 and false shows l0.
     */
    fun setIsExamConflictShown(isShown: Boolean) {
        val examConflictedImageView = findViewById<ImageView>(ViewIds2.o2)
        examConflictedImageView.showImageResource(if (isShown) {
            DrawableIds.m0
        } else {
            DrawableIds.l0
        })
    }

    fun setIsExamShown(isShown: Boolean) {
        val examIconImageView = findViewById<ImageView>(ViewIds2.o2)
        examIconImageView.visibility = if (isShown) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setIsFavorite(isFavorite: Boolean) {
        val tintColor = if (isFavorite) {
            ColorPalette.PrimaryPalette().tone
        } else {
            ContextCompat.getColor(context, ColorRes.h)
        }
        val favoriteImageView = findViewById<ImageView>(ViewIds2.r2)
        favoriteImageView.setColorFilter(tintColor)
        // The listener captures the isFavorite passed here and reports its inverse, so a heart set
        // with true reports false when clicked. It does not retint the heart, so the new state
        // shows only when setIsFavorite is called again.
        favoriteImageView.setOnClickListener {
            onFavoriteClicked.invoke(this.position, this.schedule, !isFavorite)
        }
    }

    fun setIsHeartButtonShown(isShown: Boolean) {
        val favoriteImageView = findViewById<ImageView>(ViewIds2.r2)
        favoriteImageView.visibility = if (isShown) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setIsMoreButtonShown(isShown: Boolean) {
        val moreButton = findViewById<ImageView>(ViewIds2.K2)
        moreButton.visibility = if (isShown) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setIsSeatShown(isShown: Boolean) {
        val seatAmountScrollView = findViewById<HorizontalScrollView>(ViewIds2.X5)
        seatAmountScrollView.visibility = if (isShown) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setScheduleButtonBackgroundColor(backgroundColor: Int) {
        val scheduleButton = findViewById<CardView>(ViewIds2.z0)
        scheduleButton.setCardBackgroundColor(backgroundColor)
    }

    fun setScheduleButtonShown(isShown: Boolean) {
        val scheduleButton = findViewById<CardView>(ViewIds2.z0)
        scheduleButton.visibility = if (isShown) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setScheduleButtonTitle(title: String) {
        findViewById<USparkTextView>(ViewIds2.v9).text = title
    }

    fun setScheduleButtonTitleColor(titleColor: Int) {
        findViewById<USparkTextView>(ViewIds2.v9).setTextColor(titleColor)
    }

    /**
     * Has the same effect as setScheduleButtonShown(false).
     */
    fun hideScheduleButton() {
        findViewById<CardView>(ViewIds2.z0).visibility = View.GONE
    }

    fun bind(
        position: Int = 0,
        name: String,
        schedule: EnrollmentSemester,
        onScheduleClicked: ((Int, EnrollmentSemester, String) -> Unit) = { _, _, _ -> },
        onExamClicked: ((String, EnrollmentSemester) -> Unit) = { _, _ -> },
        onFavoriteClicked: ((Int, EnrollmentSemester, Boolean) -> Unit) = { _, _, _ -> },
        onModifyClicked: ((EnrollmentSemester) -> Unit) = { _ -> },
        onScheduleButtonClicked: ((EnrollmentSemester) -> Unit) = { _ -> }
    ) {
        this.position = position
        this.schedule = schedule
        this.onFavoriteClicked = onFavoriteClicked
        findViewById<USparkTextView>(ViewIds2.na).text = name
        // Tints the heart and attaches its listener from the schedule's own favorite flag, after
        // the fields that listener reads have been stored.
        setIsFavorite(schedule.isFavorite)
        findViewById<ImageView>(ViewIds2.o2).setOnClickListener {
            onExamClicked.invoke(name, schedule)
        }
        findViewById<ImageView>(ViewIds2.K2).run {
            showImageResource(DrawableIds.w0)
            setOnClickListener {
                // A new menu is built on each click and anchored to the more button itself. Only
                // the o4 item forwards to onModifyClicked, and returning true marks every item as
                // handled.
                val moreMenu = PopupMenu(context, findViewById(ViewIds2.K2))
                moreMenu.setOnMenuItemClickListener {
                    if (it.itemId == ViewIds2.o4) {
                        onModifyClicked.invoke(schedule)
                    }
                    true
                }
                moreMenu.inflate(ResourceIds6.c)
                moreMenu.show()
            }
        }

        findViewById<ScheduleView>(ViewIds2.xb).setSchedule(schedule)
        findViewById<LinearLayout>(ViewIds2.b4).run {
            // Clears seat items left by an earlier bind, so binding the same view again does not
            // pile them up.
            removeAllViews()
            // Courses are ordered by sortKey before mapping. For example, keys 3, 1, 2 produce
            // seat items in the order 1, 2, 3.
            schedule.courses
                .sortedWith { o1, o2 -> compareValues(o1.sortKey, o2.sortKey) }
                .map {
                    Pair(it.seatAmount, it.colorHex)
                }
                .map {
                    // Creates one ScheduleSeatItemView per course, showing that course's seat
                    // amount tinted with its colorHex.
                    ScheduleSeatItemView(context).also { scheduleSeatItemView ->
                        scheduleSeatItemView.bind(
                            seatAmount = it.first,
                            colorHex = it.second
                        )
                    }
                }
                .forEach {
                    addView(it)
                }
        }
        findViewById<CardView>(ViewIds2.z0).run {
            setOnClickListener {
                onScheduleButtonClicked.invoke(schedule)
            }
            // Sets the card to the primary palette tone on every bind. Any earlier
            // setScheduleButtonBackgroundColor is therefore lost, so that call has to come after
            // bind.
            setCardBackgroundColor(ColorPalette.PrimaryPalette().tone)
        }
        // A row click passes the position and name given to this bind call. reset binds with
        // position 0 and an empty name.
        setOnClickListener {
            onScheduleClicked.invoke(position, schedule, name)
        }
    }

    /**
     * Shows a schedule under a title, as the registration result does: the schedule button opens
     * the payment; the row itself, the heart and the planner action do what the caller gives.
     */
    fun setScheduleItem(
        dayOfWeekTitle: String,
        schedule: EnrollmentSemester,
        openPreview: (Int, EnrollmentSemester, String) -> Unit = { _, _, _ -> },
        navigateToExamination: (String, EnrollmentSemester) -> Unit = { _, _ -> },
        updateHeart: (Int, EnrollmentSemester, Boolean) -> Unit = { _, _, _ -> },
        navigateToPlanner: (EnrollmentSemester) -> Unit = { _ -> },
        navigateToPayment: (EnrollmentSemester) -> Unit = { _ -> }
    ) = bind(
        name = dayOfWeekTitle,
        schedule = schedule,
        onScheduleClicked = openPreview,
        onExamClicked = navigateToExamination,
        onFavoriteClicked = updateHeart,
        onModifyClicked = navigateToPlanner,
        onScheduleButtonClicked = navigateToPayment
    )

    /** Back to an empty schedule with no title, before a result is shown. */
    fun reset() = bind(name = "", schedule = EnrollmentSemester())
}
