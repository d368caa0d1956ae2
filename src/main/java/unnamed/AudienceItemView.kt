/*
 * Shows an audience's display name in a row with a check mark, and inflates its layout once on
 * creation. The check mark's visibility is the row's only selection state: bind sets it from the
 * audience, isChecked reads it back, and showChecked and hideChecked toggle it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class AudienceItemView(
    context: Context
) : ConstraintLayout(context) {

  init {
    inflateLayout(
        R.layout.view_audience_item
    )
  }

  fun bind(context: Context, audience: Audience) {
    findViewById<USparkTextView>(
        R.id.tvAudience
    ).text = audience.displayName

    if (audience.isChecked) {
      findViewById<ImageView>(
          R.id.ivChecked
      ).visibility = View.VISIBLE
    } else {
      // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
      // toggled.
      findViewById<ImageView>(
          R.id.ivChecked
      ).visibility = View.INVISIBLE
    }
  }

  fun isChecked(): Boolean {
    return findViewById<ImageView>(
        R.id.ivChecked
    ).visibility == View.VISIBLE
  }

  fun showChecked() {
    findViewById<ImageView>(
        R.id.ivChecked
    ).visibility = View.VISIBLE
  }

  fun hideChecked() {
    findViewById<ImageView>(
        R.id.ivChecked
    ).visibility = View.INVISIBLE
  }
}
