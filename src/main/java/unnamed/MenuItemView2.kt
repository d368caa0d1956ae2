/*
 * A single menu row that shows an optional icon loaded from a URL and a title. A click on the root
 * reports the bound item to a callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class MenuItemView2: LinearLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.view_menu_item)
    }

    fun bind(menuItem: MenuItem2, onItemClicked: (MenuItem2) -> Unit) {
        // A blank URL, including one of only whitespace, hides the icon with GONE so it takes no
        // space; otherwise the icon is made visible again, which matters when the view is rebound.
        if (menuItem.iconUrl.isBlank()) {
            getChildView<ImageView>(R.id.ivSingleIcon).visibility = View.GONE
        } else {
            getChildView<ImageView>(R.id.ivSingleIcon).visibility = View.VISIBLE
            showImageUrl(
                getChildView(R.id.ivSingleIcon),
                menuItem.iconUrl
            )
        }
        getChildView<USparkTextView>(R.id.tvSingleTitle).text = menuItem.title

        // Each bind replaces the root's click listener, so only the latest item is reported.
        getChildView<ConstraintLayout>(R.id.clSingleRoot).setOnClickListener{
            onItemClicked(menuItem)
        }
    }

    /**
     * background is a drawable resource id, resolved against this view's context.
     */
    fun setDarkModeBackground(background:Int){
        getChildView<ConstraintLayout>(R.id.clSingleRoot).background = ContextCompat.getDrawable(context,background)
    }

    val viewCache = hashMapOf<Int, View?>()
    inline fun <reified T> getChildView(resId: Int): T {
        val viewWidget = viewCache[resId] ?: findViewById<View>(resId).apply {
            viewCache[resId] = this
        }
        return viewWidget as T
    }

}
