/*
 * Sends every click on the view it is attached to on to the holder's lockSwitch, as if the switch
 * itself had been tapped; the adapter argument is not stored.
 */
package app.listeners;

import android.view.View;

import com.welrovan.ioslauncher.activity.ListAppsActivity;

public class DelegatingClickListener implements View.OnClickListener {

    public final ListAppsActivity.AppListAdapter.AppViewHolder holder;

    public DelegatingClickListener(ListAppsActivity.AppListAdapter adapter, ListAppsActivity.AppListAdapter.AppViewHolder appViewHolder) {
        this.holder = appViewHolder;
    }

    @Override
    public void onClick(View view) {
        holder.lockSwitch.onClick(view);
    }
}
