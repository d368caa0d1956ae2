/*
 * Shows a student's uppercased first and last names above two tappable cards, a virtual ID card
 * and a profile card. bind wires both callbacks, tints the labels and icons with an accent color,
 * and gives both cards a palette-based background. The profile card shows only under the AU_SPARK
 * font theme. The virtual card's visibility is left to setVirtualCardVisibility.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView
import java.util.Locale

internal class StudentCardView(c: Context) : ConstraintLayout(c) {
    init {
        inflateLayout(this, LayoutIds.view_student_card)
    }

    /**
     * Read once at construction. The card backgrounds in bind, by contrast, read the palette again
     * on every call.
     */
    private val accentColor = ColorPalette.PrimaryPalette().tone

    fun bind(student: StudentProfile, onVirtualCardClicked: () -> Unit, onProfileClicked: () -> Unit) {
        findViewById<USparkTextView>(ViewIds2.tvFirstName).text = student.firstName.uppercase(Locale.getDefault())
        findViewById<USparkTextView>(ViewIds2.tvLastName).text = student.lastName.uppercase(Locale.getDefault())

        // Each bind replaces the previous listener, so only the latest callback runs.
        findViewById<CardView>(ViewIds2.cvVirtualId).setOnClickListener {
            onVirtualCardClicked()
        }

        findViewById<USparkTextView>(ViewIds2.tvVirtualIdLabel).setTextColor(accentColor)
        findViewById<ImageView>(ViewIds2.ivVirtualIdIcon).setColorFilter(accentColor)

        findViewById<CardView>(ViewIds2.cvProfile).setOnClickListener {
            onProfileClicked()
        }

        // The background is the palette tone passed to ColorUtil.withAlpha with alpha 0x21. It is
        // computed fresh on each bind.
        findViewById<CardView>(ViewIds2.cvProfile).setCardBackgroundColor(
            ColorUtil.withAlpha(ColorPalette.PrimaryPalette().tone, 0x21)
        )
        findViewById<CardView>(ViewIds2.cvVirtualId).setCardBackgroundColor(
            ColorUtil.withAlpha(ColorPalette.PrimaryPalette().tone, 0x21)
        )
        findViewById<USparkTextView>(ViewIds2.tvProfileLabel).setTextColor(accentColor)
        findViewById<ImageView>(ViewIds2.ivProfileIcon).setColorFilter(accentColor)

        // Runs last so the profile card matches the theme current at bind time. The method is
        // public and can be called on its own.
        updateProfileVisibility()
    }

    /**
     * GONE removes the card from layout, so it takes no space.
     */
    fun updateProfileVisibility() {
        findViewById<CardView>(ViewIds2.cvProfile).visibility =
            if (AppConfig.instance.theme == FontTheme.AU_SPARK) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Only this method changes the virtual card's visibility. bind never sets it.
     */
    fun setVirtualCardVisibility(isVisible: Boolean) {
        findViewById<CardView>(ViewIds2.cvVirtualId).visibility =
            if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
