/*
 * Shows a horizontally paged strip of online class platforms, with a dot indicator and a "show
 * all" button, and restyles its frame for dark mode. setOptions builds the RecyclerView adapter
 * around the `platforms` list, then attaches the snap helper and the indicator and sets the button
 * listener. setPlatformOnlineClasses later clears and refills that same list in place and notifies
 * the adapter, so new data needs no new adapter. If data arrives before setOptions, the notify is
 * skipped, but the list keeps the items for the adapter built later.
 */
package whiz.u.library.widget.today_online_class_view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import unnamed.AppConfig
import unnamed.ClassReaction
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.TodayOnlineClassAdapter
import unnamed.ViewIds2
import unnamed.dpToPx
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkTextView

class OnlineClassOptionView : ConstraintLayout {

    /**
     * This list object is never reassigned in this class, only cleared and refilled, so the
     * instance handed to the adapter in setOptions is the one that later updates change.
     */
    private var platforms: MutableList<ClassReaction> = mutableListOf()

    constructor(context: Context) : super(context) {
        inflateLayout(this, LayoutIds.viewOnlineClassOption)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(this, LayoutIds.viewOnlineClassOption)
    }

    fun setOptions(
        color: Int,
        onShowAllOnlineClassPlatformsClicked: () -> Unit,
        onOnlineClassPlatformClicked: (link: String) -> Unit
    ) {

        // Styling runs before the list is wired, so the root background and margins are settled on
        // every setOptions call.
        updateEnabledState()

        // options RecyclerView
        findViewById<RecyclerView>(ViewIds2.rvPlatformOnline).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Each call builds a fresh adapter over the shared list and the given click callback.
            adapter = TodayOnlineClassAdapter(context, platforms, onOnlineClassPlatformClicked)
        }

        // RecyclerView indicator
        val snapHelper: SnapHelper = PagerSnapHelper()
        findViewById<RecyclerView>(ViewIds2.rvPlatformOnline).apply {
            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, and an earlier snap helper installs one, so clearing it lets setOptions
            // run more than once.
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)
        }
        findViewById<ScrollingPagerIndicator>(ViewIds2.pageIndicator)
            .attachToRecyclerView(findViewById(ViewIds2.rvPlatformOnline))
        // Unselected dots are light gray and the current page uses the caller's color.
        findViewById<ScrollingPagerIndicator>(ViewIds2.pageIndicator).apply {
            setDotColor(ContextCompat.getColor(context, ColorIds.veryLightGray))
            setSelectedDotColor(color)
        }

        // all button click listener
        findViewById<ImageView>(ViewIds2.ivOption)
            .setOnClickListener(ShowAllClickListener(onShowAllOnlineClassPlatformsClicked))
    }

    fun setPlatformOnlineClasses(platformOnlineClasses: List<ClassReaction>) {
        platforms.clear()
        platforms.addAll(platformOnlineClasses)

        // With 0 items both views are hidden. With 1 item the list shows but the indicator stays
        // hidden, since one page needs no dots. With 2 or more items both are shown.
        if (platforms.isEmpty()) {
            findViewById<RecyclerView>(ViewIds2.rvPlatformOnline).visibility =
                View.GONE
            findViewById<ScrollingPagerIndicator>(ViewIds2.pageIndicator).visibility =
                View.GONE
        } else if (platforms.size == 1) {
            findViewById<RecyclerView>(ViewIds2.rvPlatformOnline).visibility =
                View.VISIBLE
            findViewById<ScrollingPagerIndicator>(ViewIds2.pageIndicator).visibility =
                View.GONE
        } else {
            findViewById<RecyclerView>(ViewIds2.rvPlatformOnline).visibility =
                View.VISIBLE
            findViewById<ScrollingPagerIndicator>(ViewIds2.pageIndicator).visibility =
                View.VISIBLE
        }

        val viewAdapter =
            findViewById<RecyclerView>(ViewIds2.rvPlatformOnline).adapter
        // The adapter is null until setOptions has run, and then the notify is skipped.
        viewAdapter?.notifyDataSetChanged()
    }

    /**
     * Public so it can be called again to follow AppConfig's dark-mode flag. Dark mode hides the
     * label and the show-all button and paints the root black. Otherwise both are shown on the
     * white shape with side margins.
     */
    fun updateEnabledState() {
        val config = AppConfig.instance
        if (config.isDarkModeEnabled) {
            findViewById<USparkTextView>(ViewIds2.tvEnable).visibility = View.GONE
            findViewById<ImageView>(ViewIds2.ivOption).visibility = View.GONE
            findViewById<ConstraintLayout>(ViewIds2.clRoot).background =
                ContextCompat.getDrawable(context, ColorIds.black)
        } else {
            findViewById<USparkTextView>(ViewIds2.tvEnable).visibility =
                View.VISIBLE
            findViewById<ImageView>(ViewIds2.ivOption).visibility =
                View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds2.clRoot).background =
                ContextCompat.getDrawable(context, DrawableIds.whiteViewBgShape)
            // marginStart and marginEnd exist only from API 17, so older devices keep the layout's
            // margins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val params =
                    findViewById<ConstraintLayout>(ViewIds2.clRoot).layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = 12.dpToPx(context)
                params.marginEnd = 12.dpToPx(context)
                // Changing margin params takes effect only after a new layout pass.
                findViewById<ConstraintLayout>(ViewIds2.clRoot).requestLayout()
            }
        }
    }

    /**
     * Adapts a no-argument callback to View.OnClickListener, ignoring which view was clicked.
     */
    class ShowAllClickListener(private val onShowAllClicked: () -> Unit) :
        View.OnClickListener {
        override fun onClick(view: View) {
            onShowAllClicked.invoke()
        }
    }
}
