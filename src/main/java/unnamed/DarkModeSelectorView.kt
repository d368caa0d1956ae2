/*
 * Renders one selectable theme-mode card, with an icon and title chosen by mode type, a
 * primary-tone icon background and a check mark that marks the current choice. bindDarkModeOption
 * must run first: it stores the type and sets up the click handler. showSelected and
 * showUnselected then flip the check mark and card colours. The click handler reads that same
 * check-mark visibility to decide whether to report a click, so selection state lives only in the
 * view. Child views are found through a per-instance id cache after init inflates the layout.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import unnamed.ColorPalette as ThemePalette

import whiz.u.library.widget.general.USparkTextView

class DarkModeSelectorView(context: Context) : ConstraintLayout(context) {
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Stays empty until bindDarkModeOption runs, so updateAutoIcon does nothing on an unbound
     * view.
     */
    var darkModeType: String = ""

    fun bindDarkModeOption(type: String, onClicked: (String) -> Unit) {
        this.darkModeType = type

        // A type matching none of the three modes leaves the icon and title unchanged, but the
        // background colour and click handler below are still applied.
        when (type) {
            ThemeMode.AUTO.type -> {
                // The auto icon follows AppConfig.biometricEnabled at bind time. Call
                // updateAutoIcon after that flag changes.
                if (AppConfig.biometricEnabled) {
                    findCachedView<ImageView>(R.id.ivImage).showImageResource(R.drawable.ic_dark_mode_auto_on)
                } else {
                    findCachedView<ImageView>(R.id.ivImage).showImageResource(R.drawable.ic_dark_mode_auto_off)
                }
                findCachedView<USparkTextView>(R.id.tvTitle).setText(resources.getString(R.string.dark_mode_auto))
            }
            ThemeMode.LIGHT.type -> {
                findCachedView<ImageView>(R.id.ivImage).showImageResource(R.drawable.ic_dark_mode_light)
                findCachedView<USparkTextView>(R.id.tvTitle).setText(resources.getString(R.string.dark_mode_light))
            }
            ThemeMode.DARK.type -> {
                findCachedView<ImageView>(R.id.ivImage).showImageResource(R.drawable.ic_dark_mode_dark)
                findCachedView<USparkTextView>(R.id.tvTitle).setText(resources.getString(R.string.dark_mode_dark))
            }
        }

        val primaryColor = ThemePalette.PrimaryPalette().tone
        findCachedView<CardView>(R.id.cvImageBackground).setCardBackgroundColor(primaryColor)

        // The check mark's visibility is the selection flag, so a visible check (set by
        // showSelected) turns clicks into no-ops. The callback only fires for an option that is
        // not currently selected.
        findCachedView<ConstraintLayout>(R.id.clContainer).setOnClickListener {
            if (findCachedView<ImageView>(R.id.ivCheck).visibility == View.GONE) {
                onClicked(type)
            }
        }
    }

    /**
     * Fills and outlines the check card in the primary tone, so selected and unselected cards
     * differ by both check mark and colour.
     */
    fun showSelected() {
        findCachedView<ImageView>(R.id.ivCheck).visibility = View.VISIBLE
        // Update border
        val selectedColor = ThemePalette.PrimaryPalette().tone
        findCachedView<MaterialCardView>(R.id.cvCheck).apply {
            setCardBackgroundColor(selectedColor)
            strokeColor = selectedColor
        }
    }

    /**
     * Hiding the check re-arms the click handler from bindDarkModeOption. The card gets a
     * light-surface fill with a dark-surface stroke.
     */
    fun showUnselected() {
        findCachedView<ImageView>(R.id.ivCheck).visibility = View.GONE
        // Update border
        val selectedColor = ThemePalette.LightSurfacePalette().tone
        val unSelectedStrokeColor = ThemePalette.DarkSurfacePalette().tone
        findCachedView<MaterialCardView>(R.id.cvCheck).apply {
            setCardBackgroundColor(selectedColor)
            strokeColor = unSelectedStrokeColor
        }
    }

    /**
     * Repeats the AUTO branch of bindDarkModeOption. It changes nothing for LIGHT, DARK or any
     * other stored type.
     */
    fun updateAutoIcon() {
        if (darkModeType == ThemeMode.AUTO.type) {
            if (AppConfig.biometricEnabled) {
                findCachedView<ImageView>(R.id.ivImage).showImageResource(R.drawable.ic_dark_mode_auto_on)
            } else {
                findCachedView<ImageView>(R.id.ivImage).showImageResource(R.drawable.ic_dark_mode_auto_off)
            }
        }
    }

    init {
        inflateLayout(R.layout.view_dark_mode_option)
    }

    // Looks up a child view once and caches it by id
    private fun <T : View> View.findCachedView(@IdRes idRes: Int): T {
        // The map is created on first lookup. Each id then runs findViewById only once, and later
        // calls return the stored view. The unchecked cast means a wrong type argument is caught
        // only where the result is used, not here.
        if (viewCache == null) viewCache = HashMap()
        val cache = viewCache
        @Suppress("UNCHECKED_CAST")
        return cache?.getOrPut(idRes) { findViewById(idRes) } as T
    }
}
