/*
 * Builds a MediaStore Files query over external storage from Bundle extras, newest _ID first,
 * filtered by media type and, when a bucket id is given, by bucket.
 */
package unnamed;

import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.provider.MediaStore;

public class MediaFilesLoader extends cf {
    public MediaFilesLoader(Context context, Bundle bundle) {
        super(context);
        String bucket_id = bundle.getString("EXTRA_BUCKET_ID", null);
        int file_type = bundle.getInt("EXTRA_FILE_TYPE", 1);
        L(null);
        O(MediaStore.Files.getContentUri("external"));
        N(android.provider.MediaStore.Files.FileColumns._ID + " DESC");
        // File type 3 selects videos; any other value, including the default 1, selects images.
        String selection = file_type == 3 ?
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO :
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (bucket_id != null)
            selection += " AND " + MediaStore.Files.FileColumns.BUCKET_ID + "=" + DatabaseUtils.sqlEscapeString(bucket_id);
        M(selection);
    }
}
