package app.listeners;

import android.content.DialogInterface;

import com.welrovan.ioslauncher.activity.MainSettingActivity;

/**
 * Clears the activity's dialogShowing flag whenever the dialog closes, by any route.
 */
public class SettingDismissListener implements DialogInterface.OnDismissListener {
    public final MainSettingActivity activity;

    public SettingDismissListener(MainSettingActivity mainSettingActivity) {
        this.activity = mainSettingActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.dialogShowing = false;
    }
}
