/*
 * Moves one widget entry between the hidden and shown lists when its toggle is tapped, then
 * refreshes rows in both adapters. The direction depends on whether the tapped adapter shows the
 * hidden list.
 */
package app.listeners;

import android.view.View;

import com.welrovan.ioslauncher.activity.WidgetSettingActivity;

import app.model.IconEntry;

public class WidgetToggleClickListener implements View.OnClickListener {
    public final WidgetSettingActivity.WidgetAdapter adapter;
    public final IconEntry item;
    public final int position;

    public WidgetToggleClickListener(WidgetSettingActivity.WidgetAdapter adapter, IconEntry iconEntry, int position) {
        this.adapter = adapter;
        this.item = iconEntry;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        WidgetSettingActivity.WidgetAdapter target;
        if (adapter.isHiddenList) {
            adapter.items.remove(this.item);
            // The entry is appended in both directions, so its new row index is the list size
            // minus one.
            adapter.activity.shownWidgets.add(this.item);
            adapter.activity.shownAdapter.notifyItemInserted(adapter.activity.shownWidgets.size() - 1);
            target = adapter.activity.shownAdapter;
        } else {
            adapter.activity.hiddenWidgets.add(this.item);
            adapter.activity.shownWidgets.remove(this.item);
            adapter.activity.hiddenAdapter.notifyItemInserted(adapter.activity.hiddenWidgets.size() - 1);
            target = adapter.activity.hiddenAdapter;
        }
        // The receiving adapter redraws every row. The tapped adapter then drops the row at its
        // bound position and redraws the rest.
        target.notifyItemRangeChanged(0, target.getItemCount());
        adapter.notifyItemRemoved(this.position);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
