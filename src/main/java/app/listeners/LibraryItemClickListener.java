/*
 * Opens the library dialog for the app whose ShortcutInfo is stored as the clicked view's tag.
 */
package app.listeners;

import android.view.View;

import com.android.launcher3.ShortcutInfo;
import com.welrovan.ioslauncher.activity.LibrarySettingActivity;

public class LibraryItemClickListener implements View.OnClickListener {
    public final LibrarySettingActivity activity;

    public LibraryItemClickListener(LibrarySettingActivity librarySettingActivity) {
        this.activity = librarySettingActivity;
    }

    @Override
    public void onClick(View view) {
        // Views without such a tag are ignored; the instanceof test alone already rejects a null
        // tag.
        if (view.getTag() != null && (view.getTag() instanceof ShortcutInfo)) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) view.getTag();
            LibrarySettingActivity.showLibraryDialog(activity, shortcutInfo);
        }
    }
}
