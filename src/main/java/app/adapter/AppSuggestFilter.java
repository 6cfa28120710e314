package app.adapter;

import android.widget.Filter;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

public class AppSuggestFilter extends Filter {
    public final AppSuggestAdapter adapter;

    public AppSuggestFilter(AppSuggestAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // Empty text restores the default list. Otherwise, allItems are matched by a
        // case-insensitive substring of the title; for example, "ma" matches both "Maps" and
        // "Gmail".
        // This runs on the filter's worker thread, so the result is built in a list of its own and
        // the adapter's lists are left to the UI thread.
        String query = charSequence.toString();
        ArrayList shown;
        if (query.isEmpty()) {
            shown = new ArrayList(adapter.originalItems);
        } else {
            shown = new ArrayList();
            for (ShortcutInfo shortcutInfo : adapter.allItems) {
                if (shortcutInfo.title.toString().toLowerCase().contains(query.toLowerCase())) {
                    shown.add(shortcutInfo);
                }
            }
        }
        ShortcutInfo pinnedApp = adapter.pinnedApp;
        // The pinned app is moved to the front only if it is already in the result; it is never
        // added when absent.
        if (pinnedApp != null && shown.remove(pinnedApp)) {
            shown.add(0, pinnedApp);
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = shown;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The result replaces shownItems on the UI thread, and then the whole list is redrawn.
        adapter.shownItems = (ArrayList) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
