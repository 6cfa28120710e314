/*
 * For a non-empty last query, calls onQuerySubmitted and then starts a web search activity with
 * the query in SearchManager.QUERY. When no activity handles ACTION_WEB_SEARCH, the
 * ActivityNotFoundException is caught and the click has no further effect.
 */
package app.search;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

public class WebSearchClickListener implements View.OnClickListener {

    private final SearchFullScreenDialog dialog;

    public WebSearchClickListener(SearchFullScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.lastQuery != null && dialog.lastQuery.length() > 0) {
            try {
                SearchFullScreenDialog.onQuerySubmitted(dialog);
                Intent webIntent = new Intent(Intent.ACTION_WEB_SEARCH);
                webIntent.putExtra(SearchManager.QUERY, dialog.lastQuery);
                dialog.getContext().startActivity(webIntent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
