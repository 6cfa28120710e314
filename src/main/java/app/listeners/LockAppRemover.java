/*
 * Removes one locked app when its switch changes, saves the shorter list and broadcasts a reload
 * request. The new switch state is not read.
 */
package app.listeners;

import android.content.Intent;

import com.welrovan.ioslauncher.activity.LockAppsActivity;
import com.welrovan.ioslauncher.view.SwitchIOS;

import app.image.ToastUtil;

public class LockAppRemover implements SwitchIOS.StatusListener {
    public final LockAppsActivity.LockedAppAdapter adapter;
    public final int position;

    public LockAppRemover(LockAppsActivity.LockedAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStateChanged(boolean checked) {
        // Checked before removal. With 5 items at position 4, item 3 becomes the last one and is
        // redrawn below.
        boolean wasLast = this.position == this.adapter.items.size() - 1;
        this.adapter.items.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        this.adapter.notifyItemRangeChanged(this.position, this.adapter.items.size());
        if (wasLast) {
            this.adapter.notifyItemChanged(this.adapter.items.size() - 1);
        }
        // Saving first means the list is stored by the time the reload broadcast goes out.
        ToastUtil.saveLockedApps(this.adapter.activity, this.adapter.items);
        this.adapter.activity.sendBroadcast(new Intent("RELOAD_LOCKED_APPS"));
    }
}
