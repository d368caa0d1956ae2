// Stands in for the retired Kotlin Android Extensions plugin: the views of view_timeline_body, found by id inside a view.
package kotlinx.android.synthetic.main.view_timeline_body.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import edu.au.auspark.R

/**
 * Finds the title and icon by id in the receiver.
 */
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.ivIcon: ImageView get() = findViewById(R.id.ivIcon)
