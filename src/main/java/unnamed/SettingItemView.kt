/*
 * Renders one settings row showing a title. Binding sets the text and makes a tap on the row
 * report that same title through the callback. Child views are found once and reused through a
 * per-instance cache, after init inflates the layout.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.widget.general.USparkTextView

class SettingItemView(context: Context) : ConstraintLayout(context) {
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Rebinding overwrites both the title and the listener, so only the latest callback receives
     * clicks.
     */
    fun bindSettingItem(title: String, onItemClicked: (String) -> Unit) {
        findCachedView<USparkTextView>(R.id.tvSettingTitle).setText(title)
        setOnClickListener(SettingItemClickListener(onItemClicked, title))
    }

    // Initializing view
    init {
        inflateLayout(R.layout.view_setting_item)
    }

    // Looks up a child view once and caches it by id
    private fun <T : View> View.findCachedView(@IdRes idRes: Int): T {
        // Each id is looked up once, and repeated calls return the cached view.
        if (viewCache == null) viewCache = HashMap()
        val cache = viewCache
        @Suppress("UNCHECKED_CAST")
        return cache?.getOrPut(idRes) { findViewById(idRes) } as T
    }
}
