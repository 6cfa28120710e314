package app.listeners;

import com.welrovan.ioslauncher.activity.ListAppsActivity;
import com.welrovan.ioslauncher.view.SwitchIOS;

import app.model.AppInfoEntry;

/**
 * Keeps an app's lock state and the activity's lockedApps in step with the switch. On a state
 * change it flips item.isLocked itself rather than reading newState. It then sets the switch to
 * match and adds the item to, or removes it from, lockedApps.
 */
public class SwitchToggleListener implements SwitchIOS.StatusListener {

    public final ListAppsActivity.AppListAdapter adapter;
    public final AppInfoEntry item;
    public final ListAppsActivity.AppListAdapter.AppViewHolder holder;

    public SwitchToggleListener(ListAppsActivity.AppListAdapter adapter, AppInfoEntry appInfoEntry, ListAppsActivity.AppListAdapter.AppViewHolder appViewHolder) {
        this.adapter = adapter;
        this.item = appInfoEntry;
        this.holder = appViewHolder;

    }

    @Override
    public void onStateChanged(boolean newState) {
        item.isLocked = !item.isLocked;
        holder.lockSwitch.setChecked(item.isLocked);
        if (item.isLocked) {
            adapter.activity.lockedApps.add(item);
        } else {
            adapter.activity.lockedApps.remove(item);
        }
    }
}
