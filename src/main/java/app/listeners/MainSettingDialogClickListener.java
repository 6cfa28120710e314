/*
 * Dismisses the dialog it was built with when its view is clicked. Dismissing also runs any
 * dismiss listener set on that dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.welrovan.ioslauncher.activity.MainSettingActivity;

public class MainSettingDialogClickListener implements View.OnClickListener {
    public final MainSettingActivity activity;
    public final Dialog dialog;

    public MainSettingDialogClickListener(MainSettingActivity mainSettingActivity, Dialog dialog) {
        this.activity = mainSettingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
