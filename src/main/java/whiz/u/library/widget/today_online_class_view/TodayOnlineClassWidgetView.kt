/*
 * Renders one online class platform as a tappable card with a title, an icon and a type-specific
 * accent color. bind fills the views, records whether the card is on the today view and installs a
 * click listener that reports the platform's link. onMeasure then reads that flag to size the card
 * from the device screen width, so bind should run before layout for the width to match.
 */
package whiz.u.library.widget.today_online_class_view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.ClassReaction
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.PlatformType
import unnamed.ViewIds2
import unnamed.dpToPx
import unnamed.inflateLayout
import unnamed.showImageResource
import unnamed.showImageUrl
import whiz.u.library.widget.general.USparkTextView

class TodayOnlineClassWidgetView : LinearLayout {

    /**
     * Read by onMeasure to choose the horizontal margin. It is only ever set to true in this
     * class.
     */
    private var onTodayView: Boolean = false

    constructor(context: Context?) : super(context) {
        inflateLayout(this, LayoutIds.viewTodayOnlineClassWidget)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(this, LayoutIds.viewTodayOnlineClassWidget)
    }

    fun bind(
        platform: ClassReaction,
        onOnlineClassClicked: (link: String) -> Unit,
        isOnTodayView: Boolean
    ) {
        // Platforms of the Other type show their label, all others their name.
        findViewById<USparkTextView>(ViewIds2.tvTitle).text =
            if (platform.type != PlatformType.Other.type) {
                platform.name
            } else {
                platform.label
            }

        if (isOnTodayView) {
            onTodayView = true
            findViewById<ImageView>(ViewIds2.ivIcon).showImageResource(DrawableIds.atomIcon)
        } else {
            // Outside the today view the icon URL is required, and a null iconUrl throws here.
            findViewById<ImageView>(ViewIds2.ivIcon).showImageUrl(platform.iconUrl!!)
        }

        // Styling
        if (platform.type == PlatformType.MicrosoftTeams.type) {
            findViewById<USparkTextView>(ViewIds2.tvTitle).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.msTeamsColor
                )
            )
            findViewById<ImageView>(ViewIds2.ivGuide).setColorFilter(
                ContextCompat.getColor(
                    context,
                    ColorIds.msTeamsColor
                )
            )
        } else if (platform.type == PlatformType.GoogleClassroom.type) {
            findViewById<USparkTextView>(ViewIds2.tvTitle).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.colorGreen
                )
            )
            findViewById<ImageView>(ViewIds2.ivGuide).setColorFilter(
                ContextCompat.getColor(
                    context,
                    ColorIds.colorGreen
                )
            )
        } else if (platform.type == PlatformType.Moodle.type) {
            findViewById<USparkTextView>(ViewIds2.tvTitle).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.colorBlue
                )
            )
            findViewById<ImageView>(ViewIds2.ivGuide).setColorFilter(
                ContextCompat.getColor(
                    context,
                    ColorIds.colorBlue
                )
            )
        } else if (platform.type == PlatformType.Other.type) {
            findViewById<USparkTextView>(ViewIds2.tvTitle).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.colorGreen
                )
            )
            findViewById<ImageView>(ViewIds2.ivGuide).setColorFilter(
                ContextCompat.getColor(
                    context,
                    ColorIds.colorGreen
                )
            )
        }

        // The listener captures this platform, so a rebind replaces the link that is reported.
        setOnClickListener(PlatformClickListener(platform, onOnlineClassClicked))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The margin is applied to both sides. For example, if 80.dpToPx gives 220 px on a 1080 px
        // screen, the card width is 1080 − 440 = 640 px.
        val horizontalMargin = if (onTodayView) {
            80.dpToPx(context)
        } else {
            40.dpToPx(context)
        }

        // Based on the whole device display from the system Resources, not on the width the parent
        // offers.
        val screenWidth =
            Resources.getSystem().displayMetrics.widthPixels - (2 * horizontalMargin)
        val height = measuredHeight

        // The inner root is set to the computed width, while this view reports 5 dp more and keeps
        // the height measured by super.
        val layoutParams = findViewById<ConstraintLayout>(ViewIds2.clRoot).layoutParams
        layoutParams.width = screenWidth
        setMeasuredDimension(screenWidth + 5.dpToPx(context), height)
    }

    class PlatformClickListener(
        private val platform: ClassReaction,
        private val onOnlineClassClicked: (link: String) -> Unit
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // A null URL is reported as an empty string, so callers always receive a non-null
            // link.
            onOnlineClassClicked.invoke(platform.url ?: "")
        }
    }

}
