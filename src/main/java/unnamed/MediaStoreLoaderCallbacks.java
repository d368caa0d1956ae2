/*
 * Loader callbacks that build a list of media folders from a MediaStore cursor and hand it to a
 * ResultCallback2. onCreateLoader creates a MediaFilesLoader from the stored context and args.
 * onLoadFinished walks every row, groups the rows into MediaItem objects, and reports the list
 * once the cursor is exhausted.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public ResultCallback2<MediaItem> callback;
    /**
     * The Context is held weakly so these callbacks do not keep it alive; if it has been
     * collected, the loader is given null.
     */
    public WeakReference<Context> contextRef;

    public MediaStoreLoaderCallbacks(Context context, ResultCallback2<MediaItem> callback2) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback2;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new MediaFilesLoader(this.contextRef.get(), args);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor produces no callback at all.
        if (data != null) {
            List<MediaItem> mediaItemList = new ArrayList<>();
            // Rewinding to -1 makes the loop start at the first row even if the cursor was read
            // before.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                int mediaId = data.getInt(data.getColumnIndexOrThrow("_id"));
                String bucketId = data.getString(data.getColumnIndexOrThrow("bucket_id"));
                String bucketDisplayName = data.getString(data.getColumnIndexOrThrow("bucket_display_name"));
                String path = data.getString(data.getColumnIndexOrThrow("_data"));
                String title = data.getString(data.getColumnIndexOrThrow("title"));
                int mediaType = data.getInt(data.getColumnIndexOrThrow("media_type"));
                MediaItem mediaItem = new MediaItem();
                mediaItem.setBucketId(bucketId);
                mediaItem.setBucketName(bucketDisplayName);
                // A row is merged into an earlier list entry when MediaItem.equals matches it; at
                // this point the new item holds only its bucket id and name.
                if (mediaItemList.contains(mediaItem)) {
                    mediaItemList.get(mediaItemList.indexOf(mediaItem)).addMedia(mediaId, title, path, mediaType);
                } else {
                    // GIF paths are filtered by save mode only for the row that creates a new
                    // entry. Rows merged into an existing entry are added whatever their
                    // extension, and a bucket whose first row is a skipped GIF still gets an
                    // entry.
                    if (path != null && path.toLowerCase().endsWith("gif")) {
                        if (FileOptions.getInstance().isSaveMode()) {
                            mediaItem.addMedia(mediaId, title, path, mediaType);
                        }
                    } else {
                        mediaItem.addMedia(mediaId, title, path, mediaType);
                    }
                    // The entry's date comes from the first row seen for it only.
                    mediaItem.setDateAdded(data.getLong(data.getColumnIndexOrThrow("date_added")));
                    mediaItemList.add(mediaItem);
                }
            }
            ResultCallback2<MediaItem> resultCallback2 = this.callback;
            if (resultCallback2 != null) {
                resultCallback2.onResult(mediaItemList);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
