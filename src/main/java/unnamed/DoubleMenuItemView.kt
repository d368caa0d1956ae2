/*
 * Inflates a menu row into itself and fills its icon, title, subtitle and arrow, either from a
 * MenuItem2 through bind or through single setters. Each method looks up its child view by id on
 * every call, so bind and the setters can run in any order after construction. Later calls
 * overwrite what earlier ones put on the same view. The root's click listener is whichever of bind
 * or setOnViewClickListener ran last.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import de.hdodenhof.circleimageview.CircleImageView

import whiz.u.library.widget.general.USparkTextView

class DoubleMenuItemView(context: Context) : LinearLayout(context) {

    /**
     * Inflating in init makes the child views exist before any method below looks them up.
     */
    init {
        inflateLayout(this, R.layout.view_double_menu_item)
    }

    /**
     * Shows the fixed arrow, loads the icon from its URL and copies the titles; a tap on the root
     * passes this same menuItem to the callback.
     */
    fun bind(menuItem: MenuItem2, onItemClicked: (MenuItem2) -> Unit) {
        val ivRightArrow: ImageView = findViewById(R.id.ivRightArrow)
        ivRightArrow.showImageResource(R.drawable.ic_right_arrow)

        val ivDoubleIcon: CircleImageView = findViewById(R.id.ivDoubleIcon)
        ivDoubleIcon.showImageUrl(menuItem.iconUrl)

        val tvDoubleTitle: USparkTextView = findViewById(R.id.tvDoubleTitle)
        tvDoubleTitle.text = menuItem.title

        val tvDoubleSubTitle: USparkTextView = findViewById(R.id.tvDoubleSubTitle)
        tvDoubleSubTitle.text = menuItem.subTitle

        findViewById<ConstraintLayout>(R.id.clDoubleRoot).setOnClickListener {
            onItemClicked(menuItem)
        }
    }

    /**
     * bind does not call this, so the background changes only when a caller asks for it.
     */
    fun applyBackground() {
        val clDoubleRoot: ConstraintLayout = findViewById(R.id.clDoubleRoot)
        clDoubleRoot.background = ContextCompat.getDrawable(context, R.drawable.bg_double_menu_item)
    }

    /**
     * Uses the same image view as bind and setIcon, so whichever of them ran last decides the
     * icon.
     */
    fun setProfile(profileImageUrl: String, gender: String) {
        val ivDoubleIcon: CircleImageView = findViewById(R.id.ivDoubleIcon)
        ivDoubleIcon.showProfileCircle(profileImageUrl, gender)
    }

    fun setIcon(iconUrl: String) {
        val ivDoubleIcon: CircleImageView = findViewById(R.id.ivDoubleIcon)
        ivDoubleIcon.showImageUrl(iconUrl)
    }

    /**
     * Replaces any listener set by bind, and this callback receives no menu item.
     */
    fun setOnViewClickListener(onClicked: () -> Unit) {
        findViewById<ConstraintLayout>(R.id.clDoubleRoot).setOnClickListener {
            onClicked()
        }
    }

    fun setSubTitle(subTitle: String) {
        val tvDoubleSubTitle: USparkTextView = findViewById(R.id.tvDoubleSubTitle)
        tvDoubleSubTitle.text = subTitle
    }

    fun setTitle(title: String) {
        findViewById<USparkTextView>(R.id.tvDoubleTitle).text = title
    }
}
