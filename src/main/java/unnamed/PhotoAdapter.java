/*
 * Binds a grid of selectable media items to view holders, with one extra cell at position 0 when
 * showCamera is set. Item cells load a thumbnail sized to one column and toggle selection on tap.
 * Each selection change is mirrored into the FileOptions singleton and reported to the
 * SelectionListener. The extra cell shows the FileOptions file-type image and uses the footer
 * click listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.views.SmoothCheckBox;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter which shows selectable images in a grid.
 */
public class PhotoAdapter extends SelectableAdapter<PhotoAdapter.PhotoViewHolder, IdentifiedItem> {

    public final RequestManager requestManager;

    public final boolean showCamera;

    public final SelectionListener selectionCallback;

    public final Context context;

    /**
     * Read each time the extra cell is bound, so setting it only affects cells bound afterwards.
     * It stays null until set.
     */
    public View.OnClickListener footerClickListener;

    /**
     * Pixel width of one column, used for both sides of the requested thumbnail size.
     */
    public int columnWidth;

    public PhotoAdapter(Context context, RequestManager requestManager, ArrayList<IdentifiedItem> resultList, ArrayList<String> selectedPaths, boolean showCamera, SelectionListener selectionCallback) {
        super(resultList, selectedPaths);
        this.context = context;
        this.requestManager = requestManager;
        this.showCamera = showCamera;
        this.selectionCallback = selectionCallback;
        calculateColumnWidth(context, 3);
    }


    @Override
    public PhotoViewHolder s(ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(context).inflate(PickerLayouts.photoItem, parent, false);
        return new PhotoViewHolder(photoView);
    }

    @Override
    public void q(PhotoViewHolder holder, final int position) {
        int viewType = g(position);

        if (viewType == 101) {

            // The extra cell shifts items by one. For example, with showCamera set, position 4
            // binds item 3; without it, position 4 binds item 4.
            final IdentifiedItem item = getItems().get(showCamera ? position - 1 : position);

            if (ContextUtils.isValid(holder.imageView.getContext())) {
                RequestBuilder<Drawable> request = requestManager.r(new File(item.getPath()));
                request.a(RequestOptions.f().g0(columnWidth, columnWidth).h0(PickerDrawables.imagePlaceholder));
                request.w(0.5f);
                request.o(holder.imageView);
            }

            // Only media type 3 shows the badge. Every other type hides it, which also resets a
            // recycled holder.
            if (item.getMediaType() == 3) {
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }

            // Clicks on holder.a and on the check box both go through toggleSelection, so the same
            // count limits apply to each.
            holder.a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSelection(holder, item);

                }
            });

            //hide check box here
            holder.checkBox.setVisibility(View.GONE);
            // The previous listener is removed before the setChecked call below, so a recycled
            // holder's earlier item is not toggled if setChecked reports the change.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSelection(holder, item);
                }
            });
            // The checked state, the overlay and the check-box visibility all come from
            // isSelected, so a rebound holder shows the current item's state.
            holder.checkBox.setChecked(isSelected(item));
            holder.overlay.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
            holder.checkBox.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
            holder.checkBox.setOnCheckedChangeListener(new SmoothCheckBox.h() {

                @Override
                public void a(SmoothCheckBox checkBox, boolean isChecked) {
                    // On each checked-state change, this updates the adapter's selection, the
                    // overlay and the FileOptions entry for the path before notifying the
                    // listener.
                    toggleItemSelection(item);
                    holder.overlay.setVisibility(isChecked ? View.VISIBLE : View.GONE);

                    if (isChecked) {
                        //show check box here
                        holder.checkBox.setVisibility(View.VISIBLE);
                        FileOptions.getInstance().addFilter(item.getPath(), 1);
                    } else {
                        //hide check box here
                        holder.checkBox.setVisibility(View.GONE);
                        FileOptions.getInstance().removeFilter(item.getPath(), 1);
                    }

                    if (selectionCallback != null)
                        selectionCallback.onSelectionChanged();

                }
            });

        } else {

            // Reached only for the position-0 cell when showCamera is set.
            holder.imageView.setImageResource(FileOptions.getInstance().getFileType());
            holder.checkBox.setVisibility(View.GONE);
            holder.a.setOnClickListener(footerClickListener);
            holder.badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * With a maximum count of 1, a tap adds the path directly and notifies the listener without
     * touching the check box. Otherwise checkBox.w is called with the opposite of its current
     * state, but only if the box is already checked or FileOptions can add more, so an unchecked
     * item past the limit does nothing.
     */
    public final void toggleSelection(PhotoViewHolder holder, IdentifiedItem item) {

        if (FileOptions.getInstance().getMaxCount() == 1) {
            FileOptions.getInstance().addFilter(item.getPath(), 1);

            if (selectionCallback != null)
                selectionCallback.onSelectionChanged();
            return;
        }

        if (holder.checkBox.isChecked() || FileOptions.getInstance().canAddMore())
            holder.checkBox.w(!holder.checkBox.isChecked(), true);


    }


    @Override
    public int e() {
        // Adds one position for the extra cell. For example, 12 items give 13 positions.
        return showCamera ? getItems().size() + 1 : getItems().size();
    }

    @Override
    public int g(int position) {
        // q compares the result with 101, so 100 marks the extra cell only.
        return showCamera && position == 0 ? 100 : 101;
    }

    public void setFooterClickListener(View.OnClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
    }

    public final void calculateColumnWidth(Context context, int columns) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displaymetrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(displaymetrics);
        // Integer division drops the remainder. For example, widths of 1080 and 1081 pixels both
        // give 360 per column.
        columnWidth = displaymetrics.widthPixels / columns; // to get width for one column
    }

    /**
     * Looks up the check box, thumbnail, badge and overlay views once for each inflated item
     * layout.
     */
    public static class PhotoViewHolder extends RecyclerView.d0 {
        public SmoothCheckBox checkBox;
        public ImageView imageView;
        public ImageView badgeView;
        public View overlay;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(PickerIds.checkBox);
            imageView = itemView.findViewById(PickerIds.photo);
            badgeView = itemView.findViewById(PickerIds.badge);
            overlay = itemView.findViewById(PickerIds.overlay);
        }
    }
}
