/*
 * Answers contact and calendar queries from the static CONTACTS and EVENTS lists, and install()
 * registers it under both the contacts and calendar authorities. query chooses the row set and its
 * full column list from the URI, filters the rows the way each lookup needs, then copies only the
 * requested projection columns into a MatrixCursor. Tests must call install() before adding rows,
 * because it clears both lists.
 */
package app.model;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test contacts and calendar providers: rows added by the test, filtered the way the app asks. */
public class FakePeopleProvider extends ContentProvider {
    /**
     * Column types matter: query casts index 1 to String and index 3 to Integer, so a row with
     * other types fails with ClassCastException.
     */
    public static final List<Object[]> CONTACTS = new ArrayList<>(); // _id, display_name, data1, starred
    /**
     * begin and end (indexes 2 and 3) must be Long, because query casts them for the range check.
     */
    public static final List<Object[]> EVENTS = new ArrayList<>();   // event_id, title, begin, end, displayColor, allDay

    /**
     * Clears both lists first so rows from one test don't carry into the next. The same class
     * backs both authorities.
     */
    public static void install() {
        CONTACTS.clear();
        EVENTS.clear();
        Robolectric.setupContentProvider(FakePeopleProvider.class, "com.android.contacts");
        Robolectric.setupContentProvider(FakePeopleProvider.class, "com.android.calendar");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String path = uri.getPath();
        List<Object[]> rows = new ArrayList<>();
        String[] columns;
        if ("com.android.calendar".equals(uri.getAuthority())) { // instances/when/<begin>/<end>
            columns = new String[]{"event_id", "title", "begin", "end", "displayColor", "allDay"};
            List<String> when = uri.getPathSegments();
            for (Object[] e : EVENTS) {
                // Keeps events that overlap the window: the event ends at or after the window's
                // begin and begins at or before its end. For example, a window 100–200 keeps an
                // event 150–250 and drops one 50–90.
                if ((Long) e[3] >= Long.parseLong(when.get(2)) && (Long) e[2] <= Long.parseLong(when.get(3))) rows.add(e);
            }
        } else if (path.startsWith("/data/phones")) {
            columns = new String[]{"contact_id", "display_name", "data1", "starred"};
            for (Object[] c : CONTACTS) {
                String name = ((String) c[1]).toLowerCase();
                // A selection containing LIKE is a name search: the first argument's % signs are
                // stripped and it is matched as a case-insensitive substring, so '%ann%' matches
                // 'Joanna'. Otherwise the first argument must equal the contact id as a string.
                if (selection.contains("LIKE") ? name.contains(args[0].replace("%", "").toLowerCase())
                        : c[0].toString().equals(args[0])) rows.add(c);
            }
        } else if (path.startsWith("/phone_lookup/")) {
            columns = new String[]{"_id", "display_name", "number", "starred"};
            // The last path segment is the phone number and must equal data1 exactly. The number
            // is not normalised.
            for (Object[] c : CONTACTS) if (c[2].equals(uri.getLastPathSegment())) rows.add(c);
        } else if (path.equals("/contacts")) {
            columns = new String[]{"_id", "display_name", "has_phone_number", "starred"};
            // Only starred contacts are returned, with has_phone_number and starred both forced to
            // 1.
            for (Object[] c : CONTACTS) if ((Integer) c[3] == 1) rows.add(new Object[]{c[0], c[1], 1, 1});
        } else {
            // Any other URI gets null, not an empty cursor.
            return null;
        }
        // A null projection means every column of the chosen set.
        String[] shown = projection != null ? projection : columns;
        MatrixCursor cursor = new MatrixCursor(shown);
        for (Object[] row : rows) {
            Object[] values = new Object[shown.length];
            for (int i = 0; i < shown.length; i++) {
                // Columns are matched by name, and the row follows the projection's order. A
                // requested column that is not in the set stays null.
                for (int j = 0; j < columns.length; j++) if (columns[j].equals(shown[i])) values[i] = row[j];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
