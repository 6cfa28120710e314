package app.adapter;

import android.widget.Filter;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Case-insensitive substring filter over allItems. For example, "ma" matches both "Maps" and
 * "Gmail".
 */
public class ResultFilter extends Filter {
    public final SearchResultAdapter adapter;

    public ResultFilter(SearchResultAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.visibleItems = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        ArrayList arrayList;
        String lowerCase = charSequence.toString();
        // An empty query restores allItems itself, not a copy.
        if (lowerCase.isEmpty()) {
            this.adapter.visibleItems = this.adapter.allItems;
        } else {
            arrayList = new ArrayList();
            Iterator it = this.adapter.allItems.iterator();
            while (it.hasNext()) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) it.next();
                if (shortcutInfo.title.toString().toLowerCase().contains(lowerCase.toLowerCase())) {
                    arrayList.add(shortcutInfo);
                }
            }
            // visibleItems is assigned here as well as in publishResults, which replaces it with
            // the same list and then notifies.
            this.adapter.visibleItems = arrayList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = this.adapter.visibleItems;
        return filterResults;
    }
}
