/*
 * Removes every app in the search dialog's list whose target component the matcher accepts,
 * working on a copy under the dialog lock and then swapping the copy's contents into dialog.apps.
 * Each removed item is passed to onAppRemoved and logged. refreshApps always runs, while
 * fillSuggestions and the RELOAD_SUGGESITION_APP broadcast happen only when at least one item was
 * removed.
 */
package app.search;

import android.content.Intent;
import android.util.Log;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.util.ItemInfoMatcher;
import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

import java.util.ArrayList;

public class RemoveMatchingRunnable implements Runnable {

    private final SearchFullScreenDialog dialog;
    private final ItemInfoMatcher matcher;

    public RemoveMatchingRunnable(SearchFullScreenDialog dialog, ItemInfoMatcher matcher) {
        this.dialog = dialog;
        this.matcher = matcher;
    }

    @Override
    public void run() {
        synchronized(dialog) {
            try {
                ArrayList<ShortcutInfo> newApps = new ArrayList<>(dialog.apps);
                boolean removed = false;

                // Walking backwards keeps the unvisited indices valid after remove(j). Entries
                // without a target component are kept.
                for (int j = newApps.size() - 1; j >= 0; j--) {
                    ShortcutInfo item = newApps.get(j);
                    if (item.getTargetComponent() != null && matcher.matches(item, item.getTargetComponent())) {
                        newApps.remove(j);
                        SearchFullScreenDialog.onAppRemoved(dialog, item);
                        removed = true;
                        Log.e("devlog", "removeApps search:" + item.title);
                    }
                }

                dialog.apps.clear();
                dialog.apps.addAll(newApps);
                SearchFullScreenDialog.refreshApps(dialog);
                if (removed) {
                    SearchFullScreenDialog.fillSuggestions(dialog, dialog.suggestionApps);
                    dialog.getContext().sendBroadcast(new Intent("RELOAD_SUGGESITION_APP"));
                }
            } catch (Exception e) {
            }
        }
    }
}
