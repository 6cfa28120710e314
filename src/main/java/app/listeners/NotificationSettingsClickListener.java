/*
 * Opens the system notification-access settings screen, then dismisses the dialog whether or not
 * that screen could be started.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welrovan.ioslauncher.activity.NotificationsSetting;

public class NotificationSettingsClickListener implements View.OnClickListener {
    public final NotificationsSetting setting;
    public final Dialog dialog;

    public NotificationSettingsClickListener(NotificationsSetting notificationsSetting, Dialog dialog) {
        this.setting = notificationsSetting;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If no activity handles the action, the exception is swallowed, so the dialog still
        // closes below.
        try {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.setFlags(1350598656);
            setting.startActivity(intent);
        } catch (Exception ignored) {
        }
        dialog.dismiss();
    }
}
