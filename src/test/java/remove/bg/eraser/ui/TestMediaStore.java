/*
 * A ContentProvider registered under the "media" authority, so MediaStore uris in tests reach one
 * in-memory SQLite table. makeImage writes a PNG into the files dir, and insertImage adds a row
 * pointing at it through the resolver, returning a uri that ends in the row id. openFile maps that
 * id back to the file, which lets screens decode a picked uri. install must run before
 * insertImage, which otherwise has no provider to reach.
 */
package remove.bg.eraser.ui;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the device's media store for the tests (authority "media"), one SQLite table that
 * answers the resolver's query with the caller's own selection, sort and paging arguments.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * In-memory database created in onCreate. Its rows live only as long as this provider
     * instance.
     */
    private SQLiteDatabase db;

    /** Registers the store; call once per test before the screen under test queries it. */
    public static void install() {
        // Robolectric creates the provider, runs onCreate and binds it to the "media" authority.
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
    }

    /** PickFlow's picture (120x90), saved as a PNG in the app's files dir. */
    public static File makeImage(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // PickFlow builds a 120x90 bitmap in the given colour and encodes it as PNG bytes.
        Files.write(file.toPath(), PickFlow.png(PickFlow.picture(120, 90, color)));
        return file;
    }

    /** Puts an image file into the media store as a camera app would; returns its content uri. */
    public static Uri insertImage(File file, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("_data", file.getAbsolutePath());
        // Size is read from the file just written, so it matches the bytes openFile will serve.
        values.put("_size", file.length());
        values.put("mime_type", "image/png");
        values.put("date_added", dateAdded);
        values.put("date_modified", dateAdded);
        // date_added is in seconds and datetaken in milliseconds, hence the factor of 1000. For
        // example, 1,000 s becomes 1,000,000 ms.
        values.put("datetaken", dateAdded * 1000);
        // Width and height match makeImage's 120x90 picture; files made any other way will not
        // match them.
        values.put("width", 120);
        values.put("height", 90);
        // MediaStore's MEDIA_TYPE_IMAGE value.
        values.put("media_type", 1);
        values.put("bucket_id", 1L);
        values.put("bucket_display_name", "Camera");
        // EXTERNAL_CONTENT_URI carries the "media" authority, so the insert lands in this
        // provider's insert. The first row comes back as that uri plus "/1".
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database.
        db = SQLiteDatabase.create(null);
        // The columns cover everything insertImage writes. Orientation and duration default to 0,
        // so projections that ask for them read 0 and not null.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _data TEXT, _size INTEGER,"
                + " mime_type TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, width INTEGER, height INTEGER,"
                + " media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, orientation INTEGER DEFAULT 0, duration INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // A null bundle means no selection, sort or paging: every row, in table order.
        if (args == null) {
            args = Bundle.EMPTY;
        }
        // A raw SQL sort order wins; only without one is a clause built from the sort-column
        // arguments.
        String sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        if (sort == null && args.containsKey(ContentResolver.QUERY_ARG_SORT_COLUMNS)) {
            sort = ContentResolver.createSqlSortClause(args);
        }
        String limit = null;
        if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            // SQLite's "offset,count" LIMIT form. For example, offset 20 with limit 10 gives
            // "20,10", which returns rows 21 to 30. The offset defaults to 0, and an offset
            // without a limit is ignored.
            limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + "," + args.getInt(ContentResolver.QUERY_ARG_LIMIT);
        }
        // The uri is not consulted; every uri reads the same "files" table.
        return db.query("files", projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null, sort, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The older query signature, passed straight through with no paging.
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 on failure, which would yield a uri ending in -1.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    /** Editors read a picked content uri through the resolver: the row's file. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri's last segment is taken as the row id. The cursor is closed once the descriptor
        // is open, because the descriptor holds the file itself.
        try (Cursor cursor = db.query("files", new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
            // An id with no row is reported the way a missing file is.
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            // Opened read-only whatever mode the caller asked for.
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports PNG, matching the mime_type insertImage stores.
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is removed; 0 rows reported.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing is changed; 0 rows reported.
        return 0;
    }
}
