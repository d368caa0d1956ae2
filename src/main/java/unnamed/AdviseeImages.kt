/*
 * Loads a portrait URL into this image view with Glide, with no crop applied. It shows a
 * gender-based placeholder while loading and if loading fails.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads a student's portrait photo uncropped; while it loads, or when it cannot be loaded, the
 * placeholder of their gender code ([Gender.type]) is shown.
 */
fun ImageView.showProfilePortrait(url: String, genderType: Long) {
    // Only FEMALE's code gets p0. Any other code, including an unknown one, gets u0.
    val placeholder = when (genderType) {
        Gender.FEMALE.type -> R.drawable.p0
        else -> R.drawable.u0
    }
    // The same drawable serves as both the loading and the error image.
    val options = RequestOptions.placeholderOf(placeholder).error(placeholder)
    Glide.with(this)
        .load(url)
        .apply(options)
        .into(this)
}
