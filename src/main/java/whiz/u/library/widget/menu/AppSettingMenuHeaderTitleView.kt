/*
 * A LinearLayout that inflates its header layout in either constructor and shows a caller-given
 * string in the header text view, reaching that child through a per-instance id cache.
 */
package whiz.u.library.widget.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkTextView

class AppSettingMenuHeaderTitleView : LinearLayout {
    /**
     * Maps view ids to looked-up children; a null entry counts as a miss, so an id that was not
     * found is looked up again on every call.
     */
    var views = HashMap<Int, View?>()

    constructor(context: Context) : super(context) {
        inflateLayout(this, LayoutRes.view_app_setting_menu_header_title)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(this, LayoutRes.view_app_setting_menu_header_title)
    }

    fun setHeader(header: String) {
        val txtAppSettingMenuHeaderTitle = findCachedView(IdRes.tvHeaderTitle) as USparkTextView
        txtAppSettingMenuHeaderTitle.setText(header)
    }

    // Looks up a child view by id, caching the result.
    fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = findViewById(id)
            views[id] = view
        }
        return view
    }
}
