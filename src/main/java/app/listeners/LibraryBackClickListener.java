/*
 * Forwards a click on its view to the library settings activity's back handling, just as a back
 * press would.
 */
package app.listeners;

import android.view.View;

import com.welrovan.ioslauncher.activity.LibrarySettingActivity;

public class LibraryBackClickListener implements View.OnClickListener {
    public final LibrarySettingActivity activity;

    public LibraryBackClickListener(LibrarySettingActivity librarySettingActivity) {
        this.activity = librarySettingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
