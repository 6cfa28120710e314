/*
 * Removes one app, matched by id, from the search dialog's app list while holding the dialog lock.
 * It then calls refreshApps, onAppRemoved and fillSuggestions and broadcasts
 * RELOAD_SUGGESITION_APP. Any exception ends the run silently.
 */
package app.search;

import android.content.Intent;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.ShortcutInfo;
import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

import java.util.ArrayList;

public class RemoveAppRunnable implements Runnable {

    private final SearchFullScreenDialog dialog;
    private final ItemInfo info;

    public RemoveAppRunnable(SearchFullScreenDialog dialog, ItemInfo info) {
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void run() {
        synchronized(dialog) {
            try {
                ArrayList<ShortcutInfo> newApps = new ArrayList<>(dialog.apps);

                // Scans from the end and stops at the first hit, so only the last entry with that
                // id is removed. The refresh steps run even when nothing matched.
                for (int j = newApps.size() - 1; j >= 0; j--) {
                    if (newApps.get(j).id == info.id) {
                        newApps.remove(j);
                        break;
                    }
                }

                dialog.apps.clear();
                dialog.apps.addAll(newApps);
                SearchFullScreenDialog.refreshApps(dialog);
                SearchFullScreenDialog.onAppRemoved(dialog, info);
                SearchFullScreenDialog.fillSuggestions(dialog, dialog.suggestionApps);
                dialog.getContext().sendBroadcast(new Intent("RELOAD_SUGGESITION_APP"));
            } catch (Exception e) {
            }
        }
    }
}
