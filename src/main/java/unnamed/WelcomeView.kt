/*
 * Builds one page of a welcome carousel from resource ids and a position. setupPage applies
 * dark-mode text colors, fills the greeting and the description with the app's label, and loads
 * the images. It then hides the greeting, last-page and dark-mode sections so the position branch
 * reveals at most one of them. switchChecked persists across calls on the same view, and the Get
 * Started card gets its click listener on every page, visible or not.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class WelcomeView(context: Context) : ConstraintLayout(context) {
    // Set once the dark mode switch has been turned on, so the toggle callback runs only once
    private var switchChecked: Boolean = false

    init {
        this.inflateLayout(R.layout.view_welcome_page)
    }

    fun setupPage(
        logoImage: Int?,
        image: Int,
        position: Int,
        lastImagePosition: Int,
        firstName: String,
        sponsorDrawable: Int?,
        isDarkModeEnable: Boolean,
        onSwitchDarkModeToggle: () -> Unit,
        onGetStartedClicked: () -> Unit
    ) {
        // Colors change only when dark mode is on; a false value leaves the colors as they already
        // are.
        if (isDarkModeEnable) {
            findViewById<USparkTextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(getContext(), R.color.dark_mode_text))
            findViewById<USparkTextView>(R.id.tvDescription).setTextColor(ContextCompat.getColor(getContext(), R.color.dark_mode_text))
            findViewById<USparkTextView>(R.id.tvFirstName).setTextColor(ContextCompat.getColor(getContext(), R.color.dark_mode_text))
        }

        findViewById<USparkTextView>(R.id.tvFirstName).text =
            getResources().getString(R.string.welcome_first_name, firstName)
        findViewById<USparkTextView>(R.id.tvDescription).text = getResources().getString(
            R.string.welcome_description,
            getContext().applicationInfo.loadLabel(
                getContext().packageManager
            )
        )

        findViewById<ImageView>(R.id.ivArrowLeft1).showImageResource(R.drawable.ic_arrow_left)
        findViewById<ImageView>(R.id.ivArrowLeft2).showImageResource(R.drawable.ic_arrow_left)

        // A null sponsor leaves ivSponsor showing whatever the layout or an earlier bind set.
        if (sponsorDrawable != null) {
            findViewById<ImageView>(R.id.ivSponsor).showImageResource(sponsorDrawable)
        }
        findViewById<ImageView>(R.id.ivFeaturePreview).showImageResource(image)

        // Resetting all three sections before the when keeps a rebound page from showing a section
        // chosen for an earlier position.
        findViewById<ConstraintLayout>(R.id.clGreetingMessages).visibility = GONE
        findViewById<ConstraintLayout>(R.id.clLastPage).visibility = GONE
        findViewById<ConstraintLayout>(R.id.clDarkModeToggle).visibility = GONE

        // The first matching branch wins: position 0 gets the greeting even if lastImagePosition
        // is 0, and with lastImagePosition 1 under the AU_SPARK theme page 1 shows the dark-mode
        // section, not the last-page section.
        when {
            position == 0 -> {
                if (logoImage != null) {
                    findViewById<ImageView>(R.id.ivLogo).also {
                        it.visibility = VISIBLE
                        it.showImageResource(logoImage)
                    }
                } else {
                    findViewById<ImageView>(R.id.ivLogo).visibility = GONE
                }
                findViewById<ConstraintLayout>(R.id.clGreetingMessages).visibility = VISIBLE
            }

            position == 1 && AppConfig.theme == FontTheme.AU_SPARK -> {
                if (!isDarkModeEnable) {
                    findViewById<ConstraintLayout>(R.id.clDarkModeToggle).visibility = VISIBLE
                    findViewById<Switch>(R.id.switchDarkMode).setOnCheckedChangeListener(object :
                        CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(
                            buttonView: CompoundButton?,
                            isChecked: Boolean
                        ) {
                            // Unchecking is ignored and switchChecked is never cleared, so turning
                            // the switch off and on again does not call onSwitchDarkModeToggle a
                            // second time on this view.
                            if (isChecked && !switchChecked) {
                                switchChecked = true
                                onSwitchDarkModeToggle()
                            }
                        }
                    })
                } else {
                    // INVISIBLE rather than GONE keeps the toggle's space, so the page layout does
                    // not shift.
                    findViewById<ConstraintLayout>(R.id.clDarkModeToggle).visibility = INVISIBLE
                }
            }

            position == lastImagePosition -> {
                findViewById<ConstraintLayout>(R.id.clLastPage).visibility = VISIBLE
            }
        }

        findViewById<CardView>(R.id.cvGetStarted).setOnClickListener(OnGetStartedClickListener(onGetStartedClicked))
    }

    private class OnGetStartedClickListener(private val onGetStartedClicked: () -> Unit) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            onGetStartedClicked.invoke()
        }
    }
}
