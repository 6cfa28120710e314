/*
 * Refreshes the main settings activity through its static refresh method each time the watched
 * dialog is dismissed, by any means.
 */
package app.listeners;

import android.content.DialogInterface;

import com.welrovan.ioslauncher.activity.MainSettingActivity;

public class MainSettingRefreshListener implements DialogInterface.OnDismissListener {
    public final MainSettingActivity activity;

    public MainSettingRefreshListener(MainSettingActivity mainSettingActivity) {
        this.activity = mainSettingActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        MainSettingActivity.refresh(activity);
    }
}
