/*
 * A bottom-bar item that inflates its own layout in init and looks up its icon and label by id on
 * every access. bind fills the label and picks the icon by type: profile and bank items load a
 * circular image from a URL with a placeholder, and others show a drawable resource. The bar marks
 * selection through the show methods, which set the icon's alpha and the label's colour.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import edu.au.auspark.R

/**
 * One item of BottomNavigationBarView: an icon above a label. A tap reports the item's id; the
 * selected item shows its icon opaque and its label in the selected colour.
 */
class BottomNavigationBarItemView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        // Inflating in init, before any getter runs, is what lets icon and label find their views.
        inflateLayout(R.layout.view_bottom_navigation_bar_item)
    }

    /**
     * A getter rather than a stored field, so each access calls findViewById again.
     */
    private val icon: ImageView get() = findViewById(R.id.ivBottomNavigationIcon)
    private val label: TextView get() = findViewById(R.id.tvBottomNavigationLabel)

    fun bind(context: Context, item: NavigationItem, onClick: (Int) -> Unit) {
        label.text = item.label
        when (item.iconType) {
            // The profile item starts with the male placeholder; updateImage later picks one by
            // gender.
            IconType.PROFILE.id -> loadCircle(item.imageUrl, R.drawable.ic_male_circular)
            IconType.BANK.id -> loadCircle(item.imageUrl, R.drawable.ic_profile_placeholder)
            else -> icon.showImageResource(item.iconResId)
        }
        contentDescription = item.label
        // The listener reports item.id, not the view id. Binding again replaces the listener.
        setOnClickListener { onClick(item.id) }
    }

    /** Shows the student's photo; [gender] (a Gender type) picks the picture shown without one. */
    fun updateImage(imageUrl: String, gender: Long) {
        // Any gender value other than FEMALE's type, unknown ones included, gets the male
        // placeholder.
        loadCircle(imageUrl, if (gender == Gender.FEMALE.type) R.drawable.ic_female_circular else R.drawable.ic_male_circular)
    }

    fun showSelectedIcon() {
        icon.alpha = 1f
    }

    fun showUnselectedIcon() {
        icon.alpha = UNSELECTED_ALPHA
    }

    fun showSelectedLabel() {
        label.setTextColor(ContextCompat.getColor(context, R.color.bottom_navigation_selected))
    }

    fun showUnselectedLabel() {
        label.setTextColor(ContextCompat.getColor(context, R.color.bottom_navigation_unselected))
    }

    private fun loadCircle(url: String, placeholder: Int) {
        val options = RequestOptions.placeholderOf(placeholder).error(placeholder).circleCrop()
        // A blank URL is passed as null, so Glide shows the placeholder drawable, which is also
        // set as the error image.
        Glide.with(icon).load(url.ifBlank { null }).apply(options).into(icon)
    }

    private companion object {
        /**
         * Unselected icons are drawn half transparent; selected ones are fully opaque.
         */
        const val UNSELECTED_ALPHA = 0.5f
    }
}
