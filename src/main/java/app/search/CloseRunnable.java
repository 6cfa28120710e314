/*
 * Sends the same close-search-view broadcast as the click listener, wrapped as a Runnable so it
 * can be posted to a handler instead of being tied to a click.
 */
package app.search;

import android.content.Intent;

import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

public class CloseRunnable implements Runnable {
    private final SearchFullScreenDialog dialog;

    public CloseRunnable(SearchFullScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.intelligenttool.ioslauncher.close_searchview_action");
        dialog.getContext().sendBroadcast(intent);
    }
}
