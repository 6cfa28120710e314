/*
 * Closes the dialog passed in at construction when its view is clicked. Any dismiss listener
 * registered on that dialog then runs as well.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.welrovan.ioslauncher.activity.MainSettingActivity;

public class MainSettingDialogCloseListener implements View.OnClickListener {
    public final MainSettingActivity activity;
    public final Dialog dialog;

    public MainSettingDialogCloseListener(MainSettingActivity mainSettingActivity, Dialog dialog) {
        this.activity = mainSettingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
