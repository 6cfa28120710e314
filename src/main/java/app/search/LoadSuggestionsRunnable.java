/*
 * Merges a batch of launcher items into the search dialog's app list and suggestion list.
 * Applications at the top level and inside folders go into newApps. Suggestions start from a copy
 * of the current ones: the launcher's own splash activity is forced into slot 0 and stored as the
 * adapter's pinnedApp, and other apps are appended while the list is below MAX_SUGGESTIONS. The
 * dialog's lists change only after the loop, under the same dialog lock the remove and update
 * runnables use, and a suggestion change is announced with the RELOAD_SUGGESITION_APP broadcast.
 */
package app.search;

import android.content.Intent;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ShortcutInfo;
import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

import java.util.ArrayList;
import java.util.List;

public class LoadSuggestionsRunnable implements Runnable {

    private final SearchFullScreenDialog dialog;
    private final List apps;

    public LoadSuggestionsRunnable(SearchFullScreenDialog dialog, List apps) {
        this.dialog = dialog;
        this.apps = apps;
    }

    @Override
    public void run() {
        synchronized(dialog) {
            try {
                ArrayList<ShortcutInfo> newApps = new ArrayList<>();
                ArrayList<ShortcutInfo> newSuggestionApps = new ArrayList<>(dialog.suggestionApps);

                // A top-level item must have a target component, be application-typed and be a
                // ShortcutInfo instance; anything else falls through to the folder check.
                for (ItemInfo item : (List<ItemInfo>) apps) {
                    // itemType 0: application
                    if (item.getTargetComponent() != null && item.itemType == ItemInfo.ITEM_TYPE_APPLICATION
                            && item instanceof ShortcutInfo) {
                        newApps.add((ShortcutInfo) item);

                        // The launcher's own app always takes the first suggestion slot
                        if (item.getTargetComponent().flattenToString().equals
                                ("com.intelligenttool.ioslauncher/com.welrovan.ioslauncher" +
                                        ".activity.SplashActivity")) {
                            dialog.appAdapter.pinnedApp = (ShortcutInfo) item;
                            if (newSuggestionApps.size() > 0) {
                                // Uses set, not add: the launcher app overwrites whatever was
                                // first and the count stays the same. For example, [A, B] becomes
                                // [L, B]. This also happens when the list is already full.
                                newSuggestionApps.set(0, (ShortcutInfo) item);
                            } else {
                                newSuggestionApps.add((ShortcutInfo) item);
                            }
                        } else if (newSuggestionApps.size() < SearchFullScreenDialog.MAX_SUGGESTIONS) {
                            newSuggestionApps.add((ShortcutInfo) item);
                        }
                        // Skips the folder check for items already handled as applications.
                        continue;
                    }

                    // itemType 2: folder
                    if (item.itemType == ItemInfo.ITEM_TYPE_FOLDER) {
                        FolderInfo folder = (FolderInfo) item;
                        // Iterates a snapshot of the folder's contents. Children need only a
                        // target component and the application type, without the ShortcutInfo
                        // check used above.
                        for (ShortcutInfo child : new ArrayList<>(folder.contents)) {
                            if (child.getTargetComponent() != null && child.itemType == ItemInfo.ITEM_TYPE_APPLICATION) {
                                newApps.add(child);

                                if (child.getTargetComponent().flattenToString().equals
                                        ("com.intelligenttool.ioslauncher/com.welrovan.ioslauncher" +
                                                ".activity.SplashActivity")) {
                                    dialog.appAdapter.pinnedApp = child;
                                    if (newSuggestionApps.size() > 0) {
                                        newSuggestionApps.set(0, child);
                                    } else {
                                        newSuggestionApps.add(child);
                                    }
                                } else if (newSuggestionApps.size() < SearchFullScreenDialog.MAX_SUGGESTIONS) {
                                    newSuggestionApps.add(child);
                                }
                            }
                        }
                    }
                }

                if (newApps.size() > 0) {
                    // The new apps are appended, not swapped in, so each run adds to whatever apps
                    // the dialog already holds.
                    dialog.apps.addAll(newApps);
                }

                if (newSuggestionApps.size() > 0) {
                    dialog.suggestionApps.clear();
                    dialog.suggestionApps.addAll(newSuggestionApps);
                    dialog.getContext().sendBroadcast(new Intent("RELOAD_SUGGESITION_APP"));
                }
            } catch (Exception exception) {
            }
        }
    }
}
