package app.listeners;

import com.welrovan.ioslauncher.activity.ListAppsActivity;
import com.welrovan.ioslauncher.view.SwitchIOS;

import app.model.AppInfoEntry;

public class SwitchToggleListener implements SwitchIOS.StatusListener {

    public final ListAppsActivity.AppsAdapter holder;
    public final AppInfoEntry item;
    public final ListAppsActivity.AppsAdapter.AppViewHolder holderItem;

    public SwitchToggleListener(ListAppsActivity.AppsAdapter adapter, AppInfoEntry appInfoEntry, ListAppsActivity.AppsAdapter.AppViewHolder appViewHolder) {
        this.holder = adapter;
        this.item = appInfoEntry;
        this.holderItem = appViewHolder;

    }

    @Override
    public void onStateChanged(boolean newState) {
        // Flips the stored flag instead of reading newState, then syncs the switch to it.
        // lockedApps gains the item when the flag turns true and loses it when it turns false.
        item.isShortcut = !item.isShortcut;
        holderItem.app_lock_switch.setChecked(item.isShortcut);
        if (item.isShortcut) {
            holder.activity.lockedApps.add(item);
        } else {
            holder.activity.lockedApps.remove(item);
        }
    }
}
