/*
 * Builds a row of equally wide navigation item views from NavigationItem data and keeps one of
 * them marked as selected. populate must run before the other methods, because they cast every
 * child of the U3 LinearLayout to BottomNavigationBarItemView. Selection is matched by view id,
 * which populate sets to each item's id, while image updates are matched by child position.
 */
package whiz.u.library.widget.bottom_navigation_bar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BottomNavigationBarItemView
import unnamed.LayoutIds
import unnamed.NavigationItem
import unnamed.ViewIds2
import unnamed.inflateLayout

class BottomNavigationBarView: ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    init {
        inflateLayout(LayoutIds.S)
    }

    /**
     * Clears any earlier items, so a second call replaces the row. During the call onSelected
     * fires once, with the first item's id, and it does not fire for an empty list. After that it
     * fires on each tap, once the highlight has moved.
     */
    fun populate(
        context: Context,
        imageList: List<NavigationItem>,
        onSelected: (selectedIndex: Int) -> Unit
    ) {
        val layout = findViewById<LinearLayout>(ViewIds2.U3)
        layout.removeAllViews()

        // The first item is shown as selected and reported right away
        var selected = false
        for(ir in imageList) {
            val o1 = BottomNavigationBarItemView(context)
            // A width of 0 with weight 1 splits the row evenly, so with four items each one takes
            // a quarter.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            o1.layoutParams = params
            o1.id = ir.id
            o1.bind(context, ir) { index -> 
                setSelection(index)
                onSelected.invoke(index)
            }
            if(!selected) {
                o1.showSelectedIcon()
                o1.showSelectedLabel()
                onSelected.invoke(ir.id)
                selected = true
            } else {
                o1.showUnselectedIcon()
                o1.showUnselectedLabel()
            }
            layout.addView(o1)
        }
    }

    fun updateItemImage(selectedIndex: Int, imageUrl: String, gender: Long) {
        val group = findViewById<LinearLayout>(ViewIds2.U3)
        // Uses the child's position, not its id, so selectedIndex 1 updates the second item
        // whatever its id is.
        for(index in 0..<group.childCount) {
            val o = (group.getChildAt(index) as BottomNavigationBarItemView)
            if(index == selectedIndex) o.updateImage(imageUrl, gender)
        }
    }

    fun setSelection(selectedIndex: Int) {
        val group = findViewById<LinearLayout>(ViewIds2.U3)
        for(index in 0..<group.childCount) {
            val o = (group.getChildAt(index) as BottomNavigationBarItemView)
            if(o.id == selectedIndex) {
                o.showSelectedIcon()
                o.showSelectedLabel()
            } else {
                o.showUnselectedIcon()
                o.showUnselectedLabel()
            }
        }
    }
}
