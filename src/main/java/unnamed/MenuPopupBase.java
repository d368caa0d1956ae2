/*
 * Shared base for menu popups. Static helpers measure adapter content width, detect visible icons
 * and unwrap a menu adapter from a header wrapper, while subclasses supply showing, anchoring,
 * offsets and modality. A click on a list row is routed back to the menu that owns the adapter, so
 * the menu performs the chosen item. The presenter hooks for init and for action-view expand and
 * collapse do nothing here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements MenuPresenter, ShowableMenu, AdapterView.OnItemClickListener
{
    public Rect anchorBounds;


    // Widest measured item width, capped at maxWidth.
    public static int measureContentWidth(ListAdapter adapter, ViewGroup viewGroup, Context context, int maxWidth)
    {
        int measuredWidth = 0;
        View view = null;
        int prevItemViewType = 0;

        // UNSPECIFIED specs let each row report its natural size instead of being fitted to a
        // parent.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {

            int itemViewType = adapter.getItemViewType(i);
            // A recycled view is passed back to getView only for the same view type; on a type
            // change the reused view is dropped.
            if (itemViewType != prevItemViewType) {
                prevItemViewType = itemViewType;
                view = null;
            }

            // A throwaway FrameLayout serves as the parent when none is given, because getView may
            // need a parent to inflate layout params.
            if (viewGroup == null) {
                viewGroup = new FrameLayout(context);
            }

            view = adapter.getView(i, view, viewGroup);
            view.measure(widthMeasureSpec, heightMeasureSpec);

            int itemViewWidth = view.getMeasuredWidth();
            // Stops early because no later row can change the result once one reaches maxWidth.
            // Example: widths 80 and 150 with maxWidth 120 return 120 at the second row; widths 80
            // and 100 return 100. An empty adapter returns 0.
            if (itemViewWidth >= maxWidth) {
                return maxWidth;
            }

            if (itemViewWidth > measuredWidth) {
                measuredWidth = itemViewWidth;
            }
        }
        return measuredWidth;
    }

    public static boolean hasVisibleIcons(MenuBuilder menuBuilder)
    {
        // Returns true at the first item that is both visible and has an icon; hidden items with
        // icons don't count.
        for (int i = 0, size = menuBuilder.size(); i < size; i++) {
            MenuItem menuItem = menuBuilder.getItem(i);
            if (menuItem.isVisible() && menuItem.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public static MenuAdapter2 unwrapMenuAdapter(ListAdapter listAdapter)
    {
        // Lists with header or footer views wrap their adapter, so the menu adapter is fetched
        // from inside the wrapper; any other adapter must itself be a MenuAdapter2, or the cast
        // throws.
        if (listAdapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter2) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        }
        else {
            return (MenuAdapter2) listAdapter;
        }
    }


    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder)
    {
    }


    public abstract void showMenu(MenuBuilder menuBuilder);


    public boolean isHorizontalOffsetEnabled()
    {
        return true;
    }


    public abstract void setAnchorView(View anchorView);

    public abstract void setVerticalOffset(int offset);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setModal(boolean modal);


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The adapter is unwrapped to find its menu, but the item is read from the outer adapter
        // at the clicked position, which counts header rows.
        MenuAdapter2 menuAdapter2 = unwrapMenuAdapter((ListAdapter) parent.getAdapter());
        MenuBuilder menuBuilder = menuAdapter2.menu;
        MenuItem menuItem = (MenuItem) (((ListAdapter) parent.getAdapter()).getItem(position));
        // Hands the item to the menu with this popup as presenter; the last argument is 0 by
        // default and 4 when a subclass makes isHorizontalOffsetEnabled return false.
        menuBuilder.M(menuItem, this, (!isHorizontalOffsetEnabled() ? 4 : 0));
    }

    public abstract void setDropDownGravity(int gravity);


    /**
     * Null until setAnchorBounds is called.
     */
    public Rect getAnchorBounds()
    {
        return anchorBounds;
    }
    public void setAnchorBounds(Rect anchorBounds)
    {
        this.anchorBounds = anchorBounds;
    }


    @Override
    public boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItem)
    {
        return false;
    }
    @Override
    public boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItem)
    {
        return false;
    }
}
