/*
 * Answers any query with a one-column cursor holding a file path built from the URI's last
 * segment, so code reading MediaStore.Images.Media.DATA gets a predictable path. Writes change
 * nothing: insert returns null, delete and update report zero rows.
 */
package com.raltatro.androidgallery;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Plays the device's media provider: each image URI names a file under /sdcard/DCIM/ after its id,
 * except DELETED, which has no row.
 * Register it with Robolectric.setupContentProvider(MediaProvider.class, "media").
 */
public class MediaProvider extends ContentProvider {
    public static final Uri IMAGE = Uri.parse("content://media/external/images/media/42");
    public static final Uri DELETED = Uri.parse("content://media/external/images/media/7");

    /**
     * For IMAGE the last segment "42" gives /sdcard/DCIM/IMG_42.jpg.
     */
    public static String pathOf(Uri uri) {
        return "/sdcard/DCIM/IMG_" + uri.getLastPathSegment() + ".jpg";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // DATA is the only column; projection, selection and sort order are ignored.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        // DELETED gets an empty cursor, modelling a row that no longer exists; any other URI gets
        // exactly one row.
        if (!uri.equals(DELETED)) {
            cursor.addRow(new Object[]{pathOf(uri)});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
