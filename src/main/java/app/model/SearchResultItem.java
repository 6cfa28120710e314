/*
 * Search result holding contact, phone, text and image data, ordered by where query first appears
 * in text.
 */
package app.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

public class SearchResultItem implements Comparable {
    public String contactId = "";
    public Bitmap iconBitmap;
    public Uri iconUri;
    public String phoneNumber = "";
    public String text = "";
    public Bitmap thumbnail;
    public String query;

    @Override
    public int compareTo(Object another) {
        SearchResultItem other = (SearchResultItem) another;
        // Empty text on either side or a null query makes the two items compare equal.
        if (TextUtils.isEmpty(this.text) || TextUtils.isEmpty(other.text) || query == null) {
            return 0;
        }
        // Case-insensitive: for query "an", "Anna" (0) sorts before "Dan" (1), and text lacking
        // the query (-1) sorts first.
        return this.text.toLowerCase().indexOf(query.toLowerCase()) - other.text.toLowerCase().indexOf(query.toLowerCase());
    }
}
