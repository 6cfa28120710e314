/*
 * Moves one app between the hidden and visible lists when its toggle is tapped, then updates the
 * rows of both adapters. The direction depends on whether the tapped adapter shows the hidden
 * list.
 */
package app.listeners;

import android.view.View;

import com.android.launcher3.ShortcutInfo;
import com.welrovan.ioslauncher.activity.HiddenAppActivity;

public class HiddenAppToggleClickListener implements View.OnClickListener {
    public final HiddenAppActivity.HiddenAppAdapter adapter;
    public final ShortcutInfo shortcutInfo;
    public final int position;

    public HiddenAppToggleClickListener(HiddenAppActivity.HiddenAppAdapter adapter, ShortcutInfo shortcutInfo, int position) {
        this.adapter = adapter;
        this.shortcutInfo = shortcutInfo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isHiddenList) {
            adapter.items.remove(this.shortcutInfo);
            // Restored apps go to the top of the visible list. With 3 visible before, rows 1 to 3
            // are refreshed next.
            adapter.activity.visibleApps.add(0, shortcutInfo);
            adapter.activity.visibleAdapter.notifyItemInserted(0);
            HiddenAppActivity.HiddenAppAdapter visibleAdapter = adapter.activity.visibleAdapter;
            visibleAdapter.notifyItemRangeChanged(1, visibleAdapter.getItemCount() - 1);
        } else {
            // Newly hidden apps are appended, so they land at index size minus one.
            adapter.activity.hiddenApps.add(this.shortcutInfo);
            adapter.activity.visibleApps.remove(this.shortcutInfo);
            adapter.activity.hiddenAdapter.notifyItemInserted(adapter.activity.hiddenApps.size() - 1);
            HiddenAppActivity.HiddenAppAdapter hiddenAdapter = adapter.activity.hiddenAdapter;
            hiddenAdapter.notifyItemRangeChanged(0, hiddenAdapter.getItemCount());
        }
        // position is the index captured when this listener was built; afterwards every remaining
        // row is refreshed.
        adapter.notifyItemRemoved(this.position);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
