/*
 * Renders a flat list of menu rows in a RecyclerView, picking one custom view per row type.
 * getItemViewType maps each row to its enum value, and onCreateViewHolder builds the matching view
 * for that value. onBindViewHolder casts itemView back to that view and binds content, the menu
 * entry and a background chosen from the neighbouring rows. Enabled entries get
 * onEnableMenuClicked and disabled ones get onDisableMenuClicked.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MenuAdapter(
    private val context: Context,
    private val menus: List<MenuItem2>,
    private val onEnableMenuClicked: (unnamed.MenuItem2) -> Unit,
    private val onDisableMenuClicked: (unnamed.MenuItem2) -> Unit,
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    /**
     * A row: type picks the view, content holds text for header and description rows, and menu
     * holds the package-level entry for title and advisor rows. Binding uses !!, so a missing
     * field for its type throws.
     */
    data class MenuItem2(
        val type: MenuItemType,
        val content: String? = null,
        val menu: unnamed.MenuItem2? = null
    )

    /**
     * value is the RecyclerView view type, so getItemViewType and onCreateViewHolder must use the
     * same numbers.
     */
    enum class MenuItemType(val value: Int) {
        HEADER(0),
        DESCRIPTION(1),
        SINGLE_TITLE(2),
        DOUBLE_TITLE(3),
        DIVIDER(4),
        ADVISOR(5)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {

        // An out-of-range position binds nothing. The neighbours below are null at the list ends.
        val item = menus.getOrNull(position) ?: return
        val previousItem = menus.getOrNull(position - 1)
        val nextItem = menus.getOrNull(position + 1)

        when (item.type) {
            MenuItemType.HEADER -> (holder.itemView as? HeaderView)?.bind(item.content!!)

            MenuItemType.DESCRIPTION -> {
                (holder.itemView as? DescriptionView)?.let { descriptionView ->
                    descriptionView.setDescription(item.content!!)
                    descriptionView.setDarkModeBackground(
                        when {
                            // The first two conditions cover every case. The result is bottom when
                            // the next row is a single title and middle otherwise, including at
                            // the list end.
                            nextItem?.type != MenuItemType.SINGLE_TITLE -> DrawableRes.bgMenuMiddle
                            nextItem?.type == MenuItemType.SINGLE_TITLE -> DrawableRes.bgMenuBottom
                            else -> DrawableRes.bgMenuSingle
                        }
                    )
                }
            }

            MenuItemType.SINGLE_TITLE -> {
                val menuItem = item.menu!!
                if (menuItem.isEnabled) {
                    (holder.itemView as? MenuItemView2)?.let { menuItemView ->
                        menuItemView.bind(menuItem, onEnableMenuClicked)
                        // Background depends on whether neighbouring items are descriptions or dividers
                        menuItemView.setDarkModeBackground(
                            when {
                                // Traced for [DIVIDER, SINGLE_TITLE, SINGLE_TITLE, DIVIDER]: the
                                // first title has a divider before it, so it gets top. The second
                                // has a divider after it, so it gets bottom. A title between two
                                // dividers falls through to single. A null neighbour counts as not
                                // a divider.
                                previousItem?.type == MenuItemType.DESCRIPTION && nextItem?.type != MenuItemType.DIVIDER -> DrawableRes.bgMenuTop
                                previousItem?.type == MenuItemType.DESCRIPTION && nextItem?.type == MenuItemType.DIVIDER -> DrawableRes.bgMenuSingle
                                nextItem?.type != MenuItemType.DIVIDER && previousItem?.type != MenuItemType.DIVIDER -> DrawableRes.bgMenuMiddle
                                nextItem?.type == MenuItemType.DIVIDER && previousItem?.type != MenuItemType.DIVIDER -> DrawableRes.bgMenuBottom
                                nextItem?.type != MenuItemType.DIVIDER && previousItem?.type == MenuItemType.DIVIDER -> DrawableRes.bgMenuTop
                                else -> DrawableRes.bgMenuSingle
                            }
                        )
                    }
                } else {
                    (holder.itemView as? MenuItemView2)?.let { menuItemView ->
                        menuItemView.bind(menuItem, onDisableMenuClicked)
                        // Disabled entries use the same neighbour rules; only the click callback
                        // differs.
                        menuItemView.setDarkModeBackground(
                            when {
                                previousItem?.type == MenuItemType.DESCRIPTION && nextItem?.type != MenuItemType.DIVIDER -> DrawableRes.bgMenuTop
                                previousItem?.type == MenuItemType.DESCRIPTION && nextItem?.type == MenuItemType.DIVIDER -> DrawableRes.bgMenuSingle
                                nextItem?.type != MenuItemType.DIVIDER && previousItem?.type != MenuItemType.DIVIDER -> DrawableRes.bgMenuMiddle
                                nextItem?.type == MenuItemType.DIVIDER && previousItem?.type != MenuItemType.DIVIDER -> DrawableRes.bgMenuBottom
                                nextItem?.type != MenuItemType.DIVIDER && previousItem?.type == MenuItemType.DIVIDER -> DrawableRes.bgMenuTop
                                else -> DrawableRes.bgMenuSingle
                            }
                        )
                    }
                }
            }

            MenuItemType.DOUBLE_TITLE -> {
                val menuItem = item.menu!!
                if (menuItem.isEnabled) {
                    (holder.itemView as? DoubleMenuItemView)?.let { menuItemView ->
                        menuItemView.applyBackground()
                        menuItemView.bind(menuItem, onEnableMenuClicked)
                    }
                } else {
                    (holder.itemView as? DoubleMenuItemView)?.let { menuItemView ->
                        menuItemView.applyBackground()
                        menuItemView.bind(menuItem, onDisableMenuClicked)
                    }
                }
            }

            // Dividers carry no data, so there is nothing to bind.
            MenuItemType.DIVIDER -> {}

            MenuItemType.ADVISOR -> {
                val menu = item.menu!!
                if (menu.isEnabled) {
                    (holder.itemView as? FacultyMenuView)?.bindMenuItem(menu, onEnableMenuClicked)
                } else {
                    (holder.itemView as? FacultyMenuView)?.bindMenuItem(menu, onDisableMenuClicked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Each view is built in code, so it gets full-width, wrap-height RecyclerView params here.
        // Any unknown view type falls back to a header view.
        val v = when (viewType) {
            MenuItemType.HEADER.value -> HeaderView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            MenuItemType.SINGLE_TITLE.value -> MenuItemView2(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            MenuItemType.DOUBLE_TITLE.value -> DoubleMenuItemView(context).apply {
                layoutParams =  RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            MenuItemType.DESCRIPTION.value -> DescriptionView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            MenuItemType.DIVIDER.value -> DividerView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            MenuItemType.ADVISOR.value -> FacultyMenuView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            else -> HeaderView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        return MenuViewHolder(v)
    }

    override fun getItemCount() = menus.size

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position reports the header type, which matches the fallback in
        // onCreateViewHolder.
        val item = menus.getOrNull(position) ?: return MenuItemType.HEADER.value

        return when (item.type) {
            MenuItemType.HEADER -> MenuItemType.HEADER.value
            MenuItemType.DESCRIPTION -> MenuItemType.DESCRIPTION.value
            MenuItemType.SINGLE_TITLE -> MenuItemType.SINGLE_TITLE.value
            MenuItemType.DOUBLE_TITLE -> MenuItemType.DOUBLE_TITLE.value
            MenuItemType.DIVIDER -> MenuItemType.DIVIDER.value
            MenuItemType.ADVISOR -> MenuItemType.ADVISOR.value
        }
    }

    /**
     * The holder has no fields. Binding works through safe casts of itemView, so a view of the
     * wrong type is skipped silently.
     */
    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
