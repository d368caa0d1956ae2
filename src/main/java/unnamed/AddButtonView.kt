package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class AddButtonView(context: Context) : ConstraintLayout(context) {
  init {
    // Inflate a layout
    inflateLayout(LayoutIds.layoutAddButton)
  }

  /**
   * Calling again replaces the background and the click listener.
   */
  fun bind(
    color: Int,
    onButtonClicked: () -> Unit,
  ) {
    // Set the TextView
    findViewById<USparkTextView>(ViewIds2.tvLabel).run {
      this.text = resources.getString(StringIds.addButtonLabel)
      this.setTextColor(color)
    }

    // Set the CardView
    findViewById<CardView>(ViewIds2.cardAdd).setCardBackgroundColor(color)

    // Set the ImageView
    findViewById<ImageView>(ViewIds2.ivAdd).run {
      // Set the image
      showImageResource(this, DrawableIds.icAdd)
    }

    // Set the container
    val borderColor = color
    // The fill is the border colour at alpha 20, so the border stays stronger than the tint.
    val containerColor = borderColor.withAlpha(20)
    findViewById<ConstraintLayout>(ViewIds2.clContainer)
      .background =
      GradientDrawable().apply {
        // Set the shape of the background
        shape = GradientDrawable.RECTANGLE
        // Set the fill color
        setColor(containerColor)
        // Set the corner radius
        cornerRadius = dpToPxFloat(8.0f, context)
        // Set the border
        setStroke(
          dpToPxFloat(2.0f, context).toInt(),
          borderColor,
          dpToPxFloat(4.0f, context),
          dpToPxFloat(4.0f, context),
        )
      }

    // Set up a listener
    setOnClickListener { onButtonClicked() }
  }
}
