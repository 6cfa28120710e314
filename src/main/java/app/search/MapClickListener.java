/*
 * For a non-empty last query, calls onQuerySubmitted and opens a geo: search for that text
 * restricted to the Google Maps package. If no activity handles it, the ActivityNotFoundException
 * is caught and the click does nothing more.
 */
package app.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

public class MapClickListener implements View.OnClickListener {

    private final SearchFullScreenDialog dialog;

    public MapClickListener(SearchFullScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.lastQuery != null && dialog.lastQuery.length() > 0) {
            try {
                SearchFullScreenDialog.onQuerySubmitted(dialog);
                // Uri.encode escapes spaces and reserved characters, so "a b&c" goes into q as
                // a%20b%26c.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" +
                        Uri.encode(dialog.lastQuery)));
                mapIntent.setPackage("com.google.android.apps.maps");
                dialog.getContext().startActivity(mapIntent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
