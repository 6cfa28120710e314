/*
 * When a radio button is checked, writes its id as the shortcut's library, both to its favorites
 * row and to the in-memory ShortcutInfo. It then closes the dialog and refreshes that row of the
 * activity's list. Only the first change while shouldReload is false also destroys
 * LauncherAppState and broadcasts RELOAD_HOME_LAUNCHER.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioGroup;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.ShortcutInfo;
import com.welrovan.ioslauncher.activity.LibrarySettingActivity;

public class LibraryCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final LibrarySettingActivity activity;
    public final ShortcutInfo info;
    public final Dialog changeLibraryDialog;

    public LibraryCheckListener(LibrarySettingActivity activity, ShortcutInfo info, Dialog dialog) {
        this.activity = activity;
        this.info = info;
        this.changeLibraryDialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        Uri uri = LauncherSettings.Favorites.getContentUri(
                info.id);
        ContentValues values = new ContentValues();

        // checkedId is the view id of the checked button, or -1 when the group's check was
        // cleared, and that value is stored unchanged.
        values.put("library", checkedId);
        info.library = checkedId;

        activity.getContentResolver().update(uri, values, null, null);

        changeLibraryDialog.dismiss();
        int index = activity.libraryItems.indexOf(info);
        // indexOf returns -1 when the shortcut is not in libraryItems, and then no row is
        // refreshed.
        if (index >= 0 && index < activity.libraryItems.size()) {
            activity.adapter.notifyItemChanged(index);
        }
        if (!activity.shouldReload) {
            LauncherAppState.destroy(activity, false);
            activity.sendBroadcast(new Intent("RELOAD_HOME_LAUNCHER"));
        }
        activity.shouldReload = true;
    }
}
