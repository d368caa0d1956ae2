/*
 * Turns each menu entry into a plain TextView built in code, giving it the entry's title, a colour
 * taken from its enabled flag and a click listener that reports the entry.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** The menu of an event for its organizer or staff: one row per entry; disabled ones are greyed. */
class EventStaffMenuAdapter(
    private val context: Context,
    private val menuItems: List<StaffMenuItem>,
    private val onMenuClicked: (StaffMenuItem) -> Unit,
) : RecyclerView.Adapter<EventStaffMenuAdapter.MenuViewHolder>() {

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            /**
             * 16dp on all sides, converted to pixels once for each created row.
             */
            val padding = DimensionUtils.dpToPx(16, context)
            setPadding(padding, padding, padding, padding)
        })

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menu = menuItems[position]
        (holder.itemView as TextView).apply {
            text = menu.title
            // Only the colour depends on enabled; the colour is chosen again on every bind, so a
            // recycled row never keeps the previous entry's colour.
            setTextColor(ContextCompat.getColor(context, if (menu.enabled) R.color.event_menu_text else R.color.event_menu_disabled_text))
            // Disabled entries get the listener too, so taps on them also reach onMenuClicked.
            setOnClickListener { onMenuClicked(menu) }
        }
    }

    override fun getItemCount(): Int = menuItems.size
}

/** The event menus come as the Menu tab's rows. */
typealias StaffMenuItem = MenuItem2

/** The staff screen names a menu row EventMenuItem. */
typealias EventMenuItem = MenuItem2
