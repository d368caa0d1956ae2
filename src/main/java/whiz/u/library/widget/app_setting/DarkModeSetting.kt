/*
 * Builds and tracks a single-choice list of dark-mode options. setDarkModeOptions sets the header,
 * rebuilds one option view per entry and marks the entry equal to the selected mode. Tapping an
 * option highlights it through setSelection and reports its value to the caller. resetItems and
 * setSelection walk the same children and expect every one to be an option view created here.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DarkModeSelectorView as DarkModeSettingItem
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.LayoutUtils
import unnamed.StringRes
import whiz.u.library.widget.menu.AppSettingMenuHeaderTitleView

class DarkModeSetting(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val viewCache = HashMap<Int, View?>()

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.view_dark_mode_setting)
    }

    fun setDarkModeOptions(selectedMode: String, darkModeList: List<String>, onClicked: (value: String) -> Unit) {
        // Set the header
        (findCachedView(IdRes.headerTitle) as AppSettingMenuHeaderTitleView).setHeader(
                resources.getString(StringRes.dark_mode_theme))
        // Clear all old children
        (findCachedView(IdRes.llDarkModeSetting) as LinearLayout).removeAllViews()
        // Initialize options
        darkModeList.forEachIndexed { index, mode ->
            val container = findCachedView(IdRes.llDarkModeSetting) as LinearLayout
            val selector = DarkModeSettingItem(context)
            // Each option gets weight 1, so the options share the container's free space equally
            // along its orientation.
            val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.weight = 1F
            selector.layoutParams = lp
            // The highlight is driven by the index captured here, not by the mode text, so
            // duplicate modes still highlight only the tapped option.
            selector.bindDarkModeOption(mode) { option ->
                setSelection(index)
                onClicked(option)
            }
            // For the list Light, Dark, Auto with selectedMode Dark, only index 1 starts selected.
            // A selectedMode that matches no entry leaves every option unselected.
            if (selectedMode == mode) {
                selector.showSelected()
            } else {
                selector.showUnselected()
            }
            container.addView(selector)
        }
    }

    fun resetItems() {
        // With no children the range 0..-1 is empty, so nothing runs.
        val container = findCachedView(IdRes.llDarkModeSetting) as ViewGroup
        (0..container.childCount.dec()).forEach { index ->
            val selector = container.getChildAt(index) as DarkModeSettingItem
            selector.updateAutoIcon()
        }
    }

    fun setSelection(selectedIndex: Int) {
        val container = findCachedView(IdRes.llDarkModeSetting) as ViewGroup
        (0..container.childCount.dec()).forEach { pos ->
            val selector = container.getChildAt(pos) as DarkModeSettingItem
            // An index outside 0 until childCount matches no child, so every option is shown
            // unselected.
            if (pos == selectedIndex) {
                selector.showSelected()
            } else {
                selector.showUnselected()
            }
        }
    }

    private fun findCachedView(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        } else {
            val view = findViewById<View>(id)
            viewCache[id] = view
            return view
        }
    }
}
