/*
 * Runs the app suggestion filter against the dialog's current search text when executed, and does
 * nothing while the text is empty, so the adapter's shown list is left unchanged.
 */
package app.search;

import android.text.TextUtils;

import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

public class FilterRunnable implements Runnable {

    private final SearchFullScreenDialog dialog;


    @Override
    public void run() {
        if (!TextUtils.isEmpty(dialog.searchEdit.getText())) {
            new app.adapter.AppSuggestFilter(dialog.appAdapter).filter(dialog.searchEdit.getText());
        }
    }

    public FilterRunnable(SearchFullScreenDialog dialog) {
        this.dialog = dialog;
    }
}
