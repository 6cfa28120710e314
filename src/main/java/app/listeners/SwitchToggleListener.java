package app.listeners;

import com.welrovan.ioslauncher.activity.ListAppsActivity;
import com.welrovan.ioslauncher.view.SwitchIOS;

import app.model.AppInfoEntry;

public class SwitchToggleListener implements SwitchIOS.StatusListener {

    public final ListAppsActivity.AppListAdapter holder;
    public final AppInfoEntry item;
    public final ListAppsActivity.AppListAdapter.AppViewHolder holderItem;

    public SwitchToggleListener(ListAppsActivity.AppListAdapter adapter, AppInfoEntry appInfoEntry, ListAppsActivity.AppListAdapter.AppViewHolder appViewHolder) {
        this.holder = adapter;
        this.item = appInfoEntry;
        this.holderItem = appViewHolder;

    }

    @Override
    public void onStateChanged(boolean newState) {
        // Flips the stored flag instead of reading newState, then syncs the switch to it.
        // lockedApps gains the item when the flag turns true and loses it when it turns false.
        item.isShortcut = !item.isShortcut;
        holderItem.lockSwitch.setChecked(item.isShortcut);
        if (item.isShortcut) {
            holder.activity.lockedApps.add(item);
        } else {
            holder.activity.lockedApps.remove(item);
        }
    }
}
