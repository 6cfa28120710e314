/*
 * Stores home-screen favorites in one SQLite table and serves it as a content provider. Every
 * query, update and delete first turns the URI and the caller's selection into a where clause
 * through Selection, which also rejects URIs the matcher does not know. Insert writes the values
 * as given. DatabaseHelper creates the table on first open. Each write that changes rows calls
 * notifyChange on the request URI, so cursors from query, which register that URI, can reload.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.android.launcher3.LauncherSettings.Favorites;

/**
 * Serves the favorites table at {@link Favorites#CONTENT_URI} (all rows) and
 * {@link Favorites#getContentUri(long)} (one row).
 */
public class LauncherProvider extends ContentProvider {
    /**
     * Match codes: FAVORITES for the whole table, FAVORITE_ID for one row addressed by a trailing
     * numeric id.
     */
    private static final int FAVORITES = 1;
    private static final int FAVORITE_ID = 2;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(LauncherSettings.AUTHORITY, Favorites.TABLE_NAME, FAVORITES);
        // The # wildcard matches only a numeric segment, so favorites/12 gives FAVORITE_ID, while
        // favorites/abc matches nothing and later fails in Selection.
        MATCHER.addURI(LauncherSettings.AUTHORITY, Favorites.TABLE_NAME + "/#", FAVORITE_ID);
    }

    private DatabaseHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper opens or creates the database file only on the first
        // getReadableDatabase or getWritableDatabase call, so this does no disk work.
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Only a single-row URI gets the item type; the table URI and any URI the matcher does not
        // know both get the directory type.
        return MATCHER.match(uri) == FAVORITE_ID ? "vnd.android.cursor.item/" + Favorites.TABLE_NAME
                : "vnd.android.cursor.dir/" + Favorites.TABLE_NAME;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        Selection s = new Selection(uri, selection, selectionArgs);
        // With no sort order given, rows come back in _id order.
        Cursor c = mOpenHelper.getReadableDatabase().query(Favorites.TABLE_NAME, projection, s.where, s.args,
                null, null, sortOrder == null ? Favorites._ID : sortOrder);
        // Registering the request URI ties this cursor to the notifyChange calls made by insert,
        // update and delete.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLite returns -1 when the row cannot be written, which becomes a null result with no
        // change notification.
        long id = mOpenHelper.getWritableDatabase().insert(Favorites.TABLE_NAME, null, values);
        if (id < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // The new row's URI is built from CONTENT_URI and the returned row id, so id 42 gives
        // favorites/42.
        return ContentUris.withAppendedId(Favorites.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Selection s = new Selection(uri, selection, selectionArgs);
        int count = mOpenHelper.getWritableDatabase().update(Favorites.TABLE_NAME, values, s.where, s.args);
        // Observers are told only when at least one row changed; a zero count sends no
        // notification.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Selection s = new Selection(uri, selection, selectionArgs);
        int count = mOpenHelper.getWritableDatabase().delete(Favorites.TABLE_NAME, s.where, s.args);
        // As in update, a delete that matched no rows notifies nobody.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /** The caller's selection, narrowed to the row id when the URI names one. */
    private static class Selection {
        final String where;
        final String[] args;

        /**
         * For a row URI the id becomes the first placeholder, ahead of the caller's arguments:
         * favorites/7 with selection visible=? and args [1] gives where _id=? AND (visible=?) and
         * args [7, 1]. The caller's clause is wrapped in parentheses so an OR inside it stays
         * bound by the id test.
         */
        Selection(Uri uri, String selection, String[] selectionArgs) {
            int match = MATCHER.match(uri);
            if (match == UriMatcher.NO_MATCH) {
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
            if (match == FAVORITE_ID) {
                where = Favorites._ID + "=?" + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ")");
                // A null argument array counts as zero arguments, giving a one-element array that
                // holds just the id.
                int n = selectionArgs == null ? 0 : selectionArgs.length;
                args = new String[n + 1];
                args[0] = String.valueOf(ContentUris.parseId(uri));
                if (n > 0) {
                    System.arraycopy(selectionArgs, 0, args, 1, n);
                }
            } else {
                where = selection;
                args = selectionArgs;
            }
        }
    }

    static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "launcher.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The integer flag columns are NOT NULL DEFAULT 0, so an insert that omits them stores
            // 0. _id, as INTEGER PRIMARY KEY, is assigned by SQLite when not given.
            db.execSQL("CREATE TABLE " + Favorites.TABLE_NAME + " ("
                    + Favorites._ID + " INTEGER PRIMARY KEY,"
                    + Favorites.TITLE + " TEXT,"
                    + Favorites.INTENT + " TEXT,"
                    + Favorites.ITEM_TYPE + " INTEGER NOT NULL DEFAULT 0,"
                    + Favorites.ICON + " BLOB,"
                    + Favorites.VISIBLE + " INTEGER NOT NULL DEFAULT 0,"
                    + Favorites.LIBRARY + " INTEGER NOT NULL DEFAULT 0,"
                    + Favorites.PROFILE_ID + " INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
