/*
 * Forwards a click on its view to the edit-apps activity's back handling, as a back press would.
 */
package app.listeners;

import android.view.View;

import com.welrovan.ioslauncher.activity.EditAppActivity;

public class EditAppBackClickListener implements View.OnClickListener {
    public final EditAppActivity activity;

    public EditAppBackClickListener(EditAppActivity editAppActivity) {
        this.activity = editAppActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
