/*
 * Shows a settings list built from MenuItem2 entries as header, setting, switch or notification
 * rows. getItemViewType picks the row type from which field of an item is set, onCreateViewHolder
 * builds the matching view, and onBindViewHolder binds that field and hands the caller's callbacks
 * to it. Rows get a first, middle, last or single background from whether their neighbours are
 * headers, so a group between two headers reads as one block. The adapter only reads the list it
 * is given.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.menu.AppSettingMenuHeaderTitleView

/**
 * Each callback receives a complete function, which the bound view calls with the outcome of the
 * action.
 */
class SettingsMenuAdapter @JvmOverloads constructor(
  private val context: Context,
  private val items: List<MenuItem2>,
  private val languageTitles: Array<String> = emptyArray(),
  private val onSettingClicked: (key: String, complete: (Boolean) -> Unit) -> Unit,
  private val onSwitchToggle: (key: String, checked: Boolean, complete: (Boolean) -> Unit) -> Unit,
  private val onNotificationSwitchToggle: (key: String, checked: Boolean, complete: (Boolean) -> Unit) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<SettingsMenuAdapter.MenuItemViewHolder>() {

  // One field is expected per item. getItemViewType checks header, then setting, then
  // notificationSetting, and treats anything else as a toggle.
  data class MenuItem2(
    val header: String? = null,
    val setting: MenuItem3? = null,
    val settingToggle: MenuItem3? = null,
    val notificationSetting: NotificationMenu? = null
  ) {
    /** A switch row, as the security settings build it. */
    constructor(toggleSetting: MenuItem3) : this(settingToggle = toggleSetting)
  }


  override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
    // getOrNull keeps a position past the list from throwing; the item is then null and nothing is
    // bound.
    val item = items.getOrNull(position)
    /**
     * The neighbours may be -1 or items.size. getItemViewType counts those positions as headers,
     * so the first and last rows behave as if a header bordered them.
     */
    val isAboveAlsoHeader = getItemViewType(position - 1) == MenuItemType.HEADER.type
    val isBelowAlsoHeader = getItemViewType(position + 1) == MenuItemType.HEADER.type
    // The null check covers the item only; after it, each of the four field blocks runs when its
    // field is set, so an item with several fields tries every cast, and only the one matching the
    // holder's view binds.
    item.run {
      this?.apply {
        // The view is picked by cast. If the holder's view does not match the item's field, that
        // field is silently not bound.
        header?.apply header@{
          (holder.itemView as? AppSettingMenuHeaderTitleView)?.apply {
            // this@header is the header text; the label is needed because inside the view's apply,
            // this is the view.
            setHeader(this@header)
          }
        }

        setting?.apply setting@{
          (holder.itemView as? MenuItemView)?.apply {
            // languageTitles goes to every setting row; when the caller gives none, the rows get
            // the default empty array.
            bindMenuItem(this@setting, languageTitles, onSettingClicked)
            // The background depends only on whether the rows above and below are headers.
            // Inserting or removing a row therefore also changes the correct background of its
            // neighbours.
            background = when (getListPosition(isBelowAlsoHeader, isAboveAlsoHeader)) {
              ListPosition.SINGLE.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_single)
              ListPosition.FIRST.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_first)
              ListPosition.LAST.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_last)
              else -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_middle)
            }
          }
        }

        settingToggle?.apply settingToggle@{
          (holder.itemView as? SwitchItemView)?.apply {
            // Switch rows report through onSwitchToggle with the key, the new checked state and a
            // complete function.
            bind(this@settingToggle, onSwitchToggle)
            // Same neighbour rule as setting rows, so switches and plain settings in one group
            // share the first, middle and last shapes.
            background = when (getListPosition(isBelowAlsoHeader, isAboveAlsoHeader)) {
              ListPosition.SINGLE.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_single)
              ListPosition.FIRST.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_first)
              ListPosition.LAST.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_last)
              else -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_middle)
            }
          }
        }

        notificationSetting?.apply notificationSetting@{
          (holder.itemView as? NotificationToggleView)?.apply {
            // onNotificationSwitchToggle defaults to a function that does nothing, so with no
            // handler given, a toggle on a notification row reaches no caller code.
            bindMenuToggle(
              this@notificationSetting,
              onNotificationSwitchToggle
            )
            // Notification rows follow the same neighbour rule as the other row types.
            background = when (getListPosition(isBelowAlsoHeader, isAboveAlsoHeader)) {
              ListPosition.SINGLE.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_single)
              ListPosition.FIRST.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_first)
              ListPosition.LAST.position -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_last)
              else -> ContextCompat.getDrawable(this.context, R.drawable.bg_menu_item_middle)
            }
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
    // Any view type other than HEADER, SETTING or NOTIFICATION gets a SwitchItemView.
    return if (viewType == MenuItemType.HEADER.type) {
      // Every row gets RecyclerView.LayoutParams up front, so code that casts a row's layoutParams
      // to that class, as SettingsItemDecoration.onDraw does, works on these rows.
      MenuItemViewHolder(AppSettingMenuHeaderTitleView(context).apply {
        layoutParams = RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
      })
    } else if (viewType == MenuItemType.SETTING.type) {
      MenuItemViewHolder(MenuItemView(context).apply {
        layoutParams = RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
      })
    } else if (viewType == MenuItemType.NOTIFICATION.type) {
      MenuItemViewHolder(NotificationToggleView(context).apply {
        layoutParams = RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
      })
    } else {
      MenuItemViewHolder(SwitchItemView(context).apply {
        layoutParams = RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
      })
    }
  }

  override fun getItemCount(): Int {
    // Reads the list given at construction; the adapter keeps no list of its own.
    return items.size
  }

  // Also called for neighbours at position - 1 and position + 1, so it must accept any Int without
  // throwing, which getOrNull ensures.
  override fun getItemViewType(position: Int): Int {
    val item = items.getOrNull(position)
    // Positions outside the list count as headers
    return if (item == null || item.header != null) {
      MenuItemType.HEADER.type
    } else {
      // setting takes precedence over notificationSetting. An item with neither of them, and no
      // header, becomes SETTING_TOGGLE.
      if (item?.setting != null) {
        MenuItemType.SETTING.type
      } else {
        if (item?.notificationSetting != null) {
          MenuItemType.NOTIFICATION.type
        } else {
          MenuItemType.SETTING_TOGGLE.type
        }
      }
    }
  }


  // These values are returned from getItemViewType and compared in onCreateViewHolder, so they
  // must stay distinct.
  enum class MenuItemType(
    val type: Int
  ) {
    /**
     * Example: an item with only notificationSetting gets 4, and onCreateViewHolder turns 4 into a
     * NotificationToggleView.
     */
    HEADER(1),
    SETTING(2),
    SETTING_TOGGLE(3),
    NOTIFICATION(4)
  }

  // A bare holder; onBindViewHolder reaches the row through itemView and casts it to the row's
  // view class.
  class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
