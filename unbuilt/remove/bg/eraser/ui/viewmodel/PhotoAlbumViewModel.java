package remove.bg.eraser.ui.viewmodel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import unnamed.CloseableUtils;
import unnamed.ContentResolverCompat;
import unnamed.CoroutineDispatchers;
import unnamed.Intrinsics;
import unnamed.MiscUtils;

public final class PhotoAlbumViewModel extends ViewModel {
    public final MutableLiveData photosLiveData = new MutableLiveData();
    public final int pageSize;

    public PhotoAlbumViewModel() {
        this.pageSize = 320;
    }

    /**
     * Returns content uris of images with nonzero size, newest first by date_added, at most limit
     * entries after skipping offset rows. For example, limit 320 with offset 640 yields rows 641
     * to 960. The list is empty when the resolver returns no cursor.
     */
    public static ArrayList queryPhotos(Context context, int limit, int offset) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        String[] projection = {"_id", "_display_name", "date_added", "date_modified", "datetaken", "_size", "mime_type", "_data"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        Cursor query;
        // Only the query arguments below carry the sorting and paging on API 30 and later.
        if (Build.VERSION.SDK_INT >= 30) {
            // Newer platforms take paging and sorting as query arguments instead of SQL
            ContentResolver contentResolver = context.getContentResolver();
            Bundle bundle = new Bundle();
            bundle.putInt("android:query-arg-limit", limit);
            bundle.putInt("android:query-arg-offset", offset);
            bundle.putStringArray("android:query-arg-sort-columns", new String[]{"date_added"});
            // Direction 1 means descending, matching the DESC in the pre-30 branch.
            bundle.putInt("android:query-arg-sort-direction", 1);
            bundle.putString("android:query-arg-sql-selection", "_size > 0");
            query = ContentResolverCompat.query(contentResolver, uri, projection, bundle);
        } else {
            // Without paging arguments, LIMIT and OFFSET are appended to the sort order string.
            query = context.getContentResolver().query(uri, projection, "_size > 0", null, "date_added DESC LIMIT " + limit + " OFFSET " + offset);
        }
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    long id = query.getLong(query.getColumnIndexOrThrow("_id"));
                    query.getString(query.getColumnIndexOrThrow("_data"));
                    // The list holds id-based content uris, not file paths.
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                    uriWithAppendedId.toString();
                    arrayList.add(uriWithAppendedId.toString());
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableUtils.closeFinally(query, error);
                }
            }
            CloseableUtils.closeFinally(query, null);
        }
        return arrayList;
    }

    public final void loadAllPhotos(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.Default, new PhotoAlbumViewModel$getAllPhoto$1(this, context, null), 2);
    }
}
