// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_image, found by id.
package kotlinx.android.synthetic.main.activity_image

import android.app.Activity
import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import edu.au.auspark.R

/**
 * Both are looked up on every read here; the plugin caches an Activity's views.
 */
val Activity.iv_return: ImageView get() = findViewById(R.id.iv_return)
val Activity.photo_view: PhotoView get() = findViewById(R.id.photo_view)
