/*
 * Dismisses the dialog given at construction when its view is clicked, without starting any screen
 * or changing a setting.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.welrovan.ioslauncher.activity.NotificationsSetting;

public class NotificationsDialogClickListener implements View.OnClickListener {
    public final NotificationsSetting setting;
    public final Dialog dialog;

    public NotificationsDialogClickListener(NotificationsSetting notificationsSetting, Dialog dialog) {
        this.setting = notificationsSetting;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
