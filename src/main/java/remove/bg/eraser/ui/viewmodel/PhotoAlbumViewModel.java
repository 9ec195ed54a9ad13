/*
 * Lists the device's images as content URI strings, newest first by date added, leaving out
 * entries whose size is zero. loadAllPhotos moves the work to the default dispatcher. getAllPhoto
 * then calls queryPhotos again and again with a growing offset, gathers pages of pageSize rows,
 * and posts the full list once. queryPhotos builds its query differently on older and newer
 * platform versions but returns the same kind of list.
 */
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
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import unnamed.MiscUtils;

public final class PhotoAlbumViewModel extends ViewModel {
    public final MutableLiveData<List<String>> photosLiveData = new MutableLiveData<>();
    /**
     * Rows per query page; a page shorter than this ends the loop in getAllPhoto.
     */
    public final int pageSize;

    public PhotoAlbumViewModel() {
        this.pageSize = 320;
    }

    public static ArrayList<String> queryPhotos(Context context, int limit, int offset) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<String> arrayList = new ArrayList<>();
        // Each result is built from the _id column alone.
        String[] projection = {"_id", "_display_name", "date_added", "date_modified", "datetaken", "_size", "mime_type", "_data"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        Cursor query;
        if (Build.VERSION.SDK_INT >= 30) {
            // Newer platforms take paging and sorting as query arguments instead of SQL
            ContentResolver contentResolver = context.getContentResolver();
            Bundle bundle = new Bundle();
            bundle.putInt("android:query-arg-limit", limit);
            bundle.putInt("android:query-arg-offset", offset);
            bundle.putStringArray("android:query-arg-sort-columns", new String[]{"date_added"});
            // Direction 1 is descending, which matches the DESC in the sort string used on older
            // versions.
            bundle.putInt("android:query-arg-sort-direction", 1);
            bundle.putString("android:query-arg-sql-selection", "_size > 0");
            query = contentResolver.query(uri, projection, bundle, null);
        } else {
            // Older versions take paging inside the sort-order string, so limit 320 and offset 640
            // give "date_added DESC LIMIT 320 OFFSET 640".
            query = context.getContentResolver().query(uri, projection, "_size > 0", null, "date_added DESC LIMIT " + limit + " OFFSET " + offset);
        }
        // A null cursor gives an empty list, which getAllPhoto treats as a short final page and
        // stops.
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    long id = query.getLong(query.getColumnIndexOrThrow("_id"));
                    query.getString(query.getColumnIndexOrThrow("_data"));
                    // Each result is the image collection URI with the row id appended, not a file
                    // path.
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                    uriWithAppendedId.toString();
                    arrayList.add(uriWithAppendedId.toString());
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(query, error);
                }
            }
            CloseableKt.closeFinally(query, null);
        }
        return arrayList;
    }

    public final void loadAllPhotos(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), (scope, continuation) -> {
            getAllPhoto(context);
            return Unit.INSTANCE;
        }, 2);
    }

    /**
     * Reads the album page by page (pageSize rows each) until a page comes back short, then posts the whole
     * list.
     */
    public final void getAllPhoto(Context context) {
        ArrayList<String> photos = new ArrayList<>();
        int offset = 0;
        while (true) {
            ArrayList<String> page = queryPhotos(context, this.pageSize, offset);
            photos.addAll(page);
            // With pageSize 320 and 700 images, pages hold 320, 320 and 60 rows, and the third
            // ends the loop; with exactly 640 images, a third query returns 0 rows to stop it.
            if (page.size() < this.pageSize) {
                break;
            }
            offset += this.pageSize;
        }
        // Posted once after every page has been read, so observers never see a partial list;
        // postValue allows the call from the worker thread.
        this.photosLiveData.postValue(photos);
    }
}
