/*
 * Sends the close-search-view broadcast through the dialog's context on each click; the listener
 * does no closing itself and relies on a receiver registered for that action.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

public class CloseClickListener implements View.OnClickListener {

    private final SearchFullScreenDialog dialog;

    public CloseClickListener(SearchFullScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("com.intelligenttool.ioslauncher.close_searchview_action");
        dialog.getContext().sendBroadcast(intent);

    }
}
