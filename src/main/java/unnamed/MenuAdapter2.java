/*
 * List adapter over a menu's items, drawn from the visible items or the non-action items depending
 * on useVisibleItems. The expanded item is hidden: expandedIndex records its position, and
 * getCount and getItem skip over it. The index is recomputed at construction and on every
 * notifyDataSetChanged, so callers must notify after the menu's items or expanded item change.
 * getView reuses or inflates a row, turns on a group divider where the group id changes, and binds
 * the item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuAdapter2 extends BaseAdapter {

    public MenuBuilder menu;
    /**
     * -1 means no item is hidden.
     */
    public int expandedIndex = -1;
    public final boolean useVisibleItems;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;

    public boolean forceShowIcon;

    public MenuAdapter2(MenuBuilder menu, LayoutInflater inflater, boolean useVisibleItems, int itemLayoutRes) {
        this.useVisibleItems = useVisibleItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.updateExpandedIndex();
    }

    /**
     * Recomputes expandedIndex as the expanded item's position among the adapter's items. It falls
     * back to -1 when nothing is expanded or the item isn't among them.
     */
    public void updateExpandedIndex() {
        MenuItemImpl expandedItem = this.menu.getExpandedItem();
        if((expandedItem != null) ) {
            ArrayList<MenuItemImpl> visibleItems = this.useVisibleItems ? this.menu.getVisibleItems() : this.menu.getNonActionItems();
            int i = 0;
            for (int size = visibleItems.size(); i < size; ++i) {
                // Items are matched by identity, not equals.
                if (visibleItems.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }

        this.expandedIndex = -1;

    }

    public MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items = this.useVisibleItems ? this.menu.getVisibleItems() : this.menu.getNonActionItems();
        int index = this.expandedIndex;
        // the expanded item is left out of the list
        if (index >= 0 && position >= index) {
            ++position;
        }

        return items.get(position);
    }

    public void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    @Override
    public int getCount() {

        ArrayList<MenuItemImpl> items  = this.useVisibleItems ?

                this.menu.getVisibleItems() :
                this.menu.getNonActionItems();


        return this.expandedIndex < 0 ?
                items.size() :
                items.size() - 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        int curGroupId = this.getItem(position).getGroupId();
        int previousPosition = position - 1;
        // The first row compares with itself, so it never gets a divider.
        int previousGroupId = previousPosition >= 0 ? this.getItem(previousPosition).getGroupId() : curGroupId;
        // The row layout must produce a view that is both a ListMenuItemView and a
        // MenuView.ItemView, or these casts throw ClassCastException.
        ListMenuItemView itemView = (ListMenuItemView)convertView;
        itemView.setGroupDividerEnabled((this.menu.isGroupDividersEnabled() && curGroupId != previousGroupId));

        MenuView.ItemView itemView2 = (MenuView.ItemView) convertView;
        if(this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }

        itemView2.initialize(this.getItem(position), 0);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputing before super keeps getCount and getItem consistent for observers that react
        // to the notification.
        this.updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
