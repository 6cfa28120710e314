package com.android.launcher3;

import android.content.ContentUris;
import android.net.Uri;

/**
 * The names of the favorites store: its content URI and columns.
 */
public class LauncherSettings {
    public static final String AUTHORITY = "com.intelligenttool.ioslauncher.settings";

    public static final class Favorites {
        public static final String TABLE_NAME = "favorites";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

        public static final String _ID = "_id";
        public static final String ITEM_TYPE = "itemType";
        /** 0 = shown on the home screen, 1 = hidden by the user. */
        public static final String VISIBLE = "visible";
        public static final String ICON = "icon";
        public static final String TITLE = "title";
        public static final String LIBRARY = "library";
        /** The serial number of the user profile the app belongs to. */
        public static final String PROFILE_ID = "profileId";
        /** The launch intent, as {@code Intent.toUri(0)}. */
        public static final String INTENT = "intent";

        public static Uri getContentUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }
}
