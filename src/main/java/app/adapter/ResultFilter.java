/*
 * Filters SearchResultAdapter.allItems by title. performFiltering builds the list of matches, and
 * publishResults swaps that list into the adapter.
 */
package app.adapter;

import android.widget.Filter;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class ResultFilter extends Filter {
    public final SearchResultAdapter adapter;

    public ResultFilter(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The raw cast accepts whatever list performFiltering stored. notifyDataSetChanged then
        // rebinds every row against the new list.
        this.adapter.visibleItems = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        ArrayList arrayList;
        String query = charSequence.toString();
        // This runs on the filter's worker thread, so only publishResults sets visibleItems. An
        // empty query restores allItems itself, not a copy.
        if (query.isEmpty()) {
            arrayList = this.adapter.allItems;
        } else {
            arrayList = new ArrayList();
            Iterator it = this.adapter.allItems.iterator();
            while (it.hasNext()) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) it.next();
                // The match is a case-insensitive substring test, so "cam" matches both "Camera"
                // and "Webcam". Results keep the order of allItems.
                if (shortcutInfo.title.toString().toLowerCase().contains(query.toLowerCase())) {
                    arrayList.add(shortcutInfo);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = arrayList;
        return filterResults;
    }
}
