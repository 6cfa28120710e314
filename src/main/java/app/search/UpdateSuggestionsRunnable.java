/*
 * Rebuilds the search dialog's suggestion list from usage entries under the dialog lock. Entries
 * are sorted with the dialog's EntryComparator and up to MAX_SUGGESTIONS are taken; the list is
 * passed to fillSuggestions when short, copied into dialog.suggestionApps and announced with
 * RELOAD_SUGGESITION_APP. The chosen component names are then saved through PermissionPrefs. The
 * outer while loop ends with an unconditional break, so its body runs exactly once, and any
 * exception stops the remaining steps without undoing earlier ones.
 */
package app.search;

import android.content.Intent;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ShortcutInfo;
import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

import app.image.PermissionPrefs;
import app.model.ItemWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeSet;

public class UpdateSuggestionsRunnable implements Runnable {

    private final SearchFullScreenDialog dialog;
    private final LinkedHashMap entries;

    public UpdateSuggestionsRunnable(SearchFullScreenDialog dialog, LinkedHashMap entries) {
        this.dialog = dialog;
        this.entries = entries;
    }

    @Override
    public void run() {
        synchronized(dialog) {
            try {
                // Entries with the same launchCount are ranked apart by their key, so none is dropped.
                TreeSet<Map.Entry> sortedEntries = new TreeSet(dialog.new EntryComparator());
                sortedEntries.addAll(entries.entrySet());
                ArrayList<ShortcutInfo> newSuggestionApps = new ArrayList<>();
                Iterator entryIterator = sortedEntries.iterator();

                while (true) {
                    // At most 8 suggestions are taken from the sorted entries
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        // ShortcutInfo values are used as they are and AppInfo values are wrapped
                        // in a new ShortcutInfo. Any other item type is skipped and does not count
                        // toward the limit.
                        if (((ItemWrapper) entry.getValue()).itemInfo instanceof ShortcutInfo) {
                            newSuggestionApps.add((ShortcutInfo) ((ItemWrapper) entry.getValue()).itemInfo);
                        } else if (((ItemWrapper) entry.getValue()).itemInfo instanceof AppInfo) {
                            newSuggestionApps.add(new ShortcutInfo((AppInfo) ((ItemWrapper) entry.getValue()).itemInfo));
                        }

                        if (newSuggestionApps.size() == SearchFullScreenDialog.MAX_SUGGESTIONS) {
                            break;
                        }
                    }

                    if (newSuggestionApps.size() < SearchFullScreenDialog.MAX_SUGGESTIONS) {
                        SearchFullScreenDialog.fillSuggestions(dialog, newSuggestionApps);
                    }
                    // The shared list is cleared and refilled in place rather than reassigned, so
                    // everything holding that list object sees the new entries.
                    dialog.suggestionApps.clear();
                    dialog.suggestionApps.addAll(newSuggestionApps);
                    dialog.getContext().sendBroadcast(new Intent("RELOAD_SUGGESITION_APP"));

                    // A LinkedHashSet keeps the suggestion order while dropping repeated component
                    // strings, so two suggestions for the same component are saved once.
                    LinkedHashSet<String> componentNames = new LinkedHashSet<>();
                    Iterator appIterator = newSuggestionApps.iterator();

                    while (appIterator.hasNext()) {
                        ShortcutInfo info = (ShortcutInfo) appIterator.next();
                        componentNames.add(info.getTargetComponent().toString());
                    }

                    PermissionPrefs.saveSuggestionApps(dialog.getContext(), componentNames);
                    break;
                }
            } catch (Exception e) {
            }
        }
    }
}
