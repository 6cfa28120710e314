/*
 * Stores the row's ShortcutInfo as the clicked view's tag, then hands that view to the adapter's
 * itemClickListener, so the listener can get the shortcut from the tag.
 */
package app.adapter;

import android.view.View;

import com.android.launcher3.ShortcutInfo;

public class ResultClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final ShortcutInfo shortcut;

    public ResultClickListener(SearchResultAdapter adapter, ShortcutInfo shortcutInfo) {
        this.adapter = adapter;
        this.shortcut = shortcutInfo;
    }

    @Override
    public void onClick(View v) {
        v.setTag(shortcut);
        adapter.itemClickListener.onClick(v);
    }

}
