/*
 * Builds one settings-menu row. The view inflates its layout once on creation, and bindMenuItem
 * fills the arrow, icon, title and current-choice label from a MenuItem3 and then attaches a
 * MenuClickListener. The listener reports clicks through onMenuClicked, passing either the item's
 * title or its type as the key, plus a Boolean continuation. The saved language (from
 * loadAppSetting) and the PIN duration (from shared preferences) are read afresh at each bind and
 * each click.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.utility.loadAppSetting
import whiz.u.library.widget.general.USparkTextView

class MenuItemView(context: Context) : ConstraintLayout(context) {
    init {
        LayoutUtils.inflateInto(this, LayoutIds.viewMenuItem)
    }

    fun bindMenuItem(
        menuItem: MenuItem3,
        languageTitles: Array<String>,
        onMenuClicked: (String, (Boolean) -> Unit) -> Unit,
    ) {
        val arrow = findViewById<ImageView>(ViewIds2.ivArrow)
        // The default arrow image is set first. The change-password branch replaces it, and every
        // other type hides the arrow, though the language branch below may show it again.
        showImageResource(arrow, DrawableIds.icArrowNext)

        if (menuItem.type == SettingsType.SECURITY_CHANGE_PASSWORD.type) {
            showImageResource(arrow, DrawableIds.icArrowChangePassword)
            arrow.visibility = View.VISIBLE
        } else {
            arrow.visibility = View.GONE
        }

        val icon = findViewById<ImageView>(ViewIds2.ivSingleIcon)
        showImageResource(icon, menuItem.iconRes)

        val title = findViewById<USparkTextView>(ViewIds2.tvSingleTitle)
        // Both title and subtitle must be non-null here, or !! throws NullPointerException.
        title.text = menuItem.title!!.merge(menuItem.subtitle!!, menuItem.title!!)

        findViewById<ConstraintLayout>(ViewIds2.clSingleMenu).setOnClickListener(
            MenuClickListener(menuItem, this, languageTitles, onMenuClicked),
        )

        if (menuItem.options.isNotEmpty()) {
            // Stored duration value selects the label shown as the current choice
            val durationKey = context
                .getSharedPreferences(AppConfig.pinCodeDurationKey, Context.MODE_PRIVATE)
                .getLong(AppConfig.durationKey, 0)

            val currentSelected = findViewById<USparkTextView>(ViewIds2.tvCurrentSelected)
            // Only the exact values 10, 60 and 300 get their own labels. A missing key reads as 0
            // and, like any other value, falls through to the default label.
            val currentTitle =
                if (durationKey == 10L) {
                    resources.getString(
                        StringIds.pinDuration10,
                    )
                } else if (durationKey == 60L) {
                    resources.getString(StringIds.pinDuration60)
                } else if (durationKey == 300L) {
                    resources.getString(StringIds.pinDuration300)
                } else {
                    resources.getString(
                        StringIds.pinDurationDefault,
                    )
                }

            currentSelected.text = currentTitle
        } else {
            val currentSelected = findViewById<USparkTextView>(ViewIds2.tvCurrentSelected)
            currentSelected.visibility = View.GONE

            // Rows without options compare their language code with the saved language. The
            // matching row shows a tinted arrow, and other rows keep the arrow hidden by the type
            // check above.
            val currentSelectedLang = loadAppSetting(context).language

            if (menuItem.languageCode == currentSelectedLang) {
                arrow.visibility = View.VISIBLE
                arrow.setColorFilter(ColorPalette.PrimaryPalette().tone)
            }
        }
    }

    class MenuClickListener(
        private val menuItem: MenuItem3,
        private val menuItemView: MenuItemView,
        private val languageTitles: Array<String>,
        private val onMenuClicked: (String, (Boolean) -> Unit) -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Language lists identify the item by its title and other menus by its type; whichever
            // one is used must be non-null.
            val selectedItem =
                if (languageTitles.isNotEmpty()) menuItem.title!! else menuItem.type!!

            val selectedLanguage = loadAppSetting(menuItemView.context).language

            if (languageTitles.isNotEmpty()) {
                // Clicking the row of the language that is already saved does nothing.
                if (selectedLanguage != menuItem.languageCode) {
                    onMenuClicked(selectedItem) {
                        // The callback's Boolean gates the view update, which applies only to rows
                        // without options.
                        if (menuItem.options.isEmpty() && it) {
                            val currentSelected = menuItemView.findViewById<USparkTextView>(ViewIds2.tvCurrentSelected)
                            currentSelected.visibility = View.GONE

                            if (menuItem.languageCode == selectedLanguage) {
                                val arrow = menuItemView.findViewById<ImageView>(ViewIds2.ivArrow)
                                arrow.visibility = View.VISIBLE
                                arrow.setColorFilter(ColorPalette.PrimaryPalette().tone)
                            }
                        }
                    }
                }
            } else {
                // Non-language menus get an empty continuation, so the Boolean they report back
                // changes nothing here.
                onMenuClicked(selectedItem) {
                }
            }
        }
    }
}
