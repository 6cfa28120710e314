/*
 * Tags the clicked view with its ShortcutInfo, then hands the click to the owning LibraryAdapter's
 * itemClickListener, so that listener runs with the tag already set.
 */
package app.adapter;

import android.view.View;

import com.android.launcher3.ShortcutInfo;

public class ShortcutClickForwarder implements View.OnClickListener {

    public final LibraryAdapter owner;
    public final ShortcutInfo info;

    public ShortcutClickForwarder(LibraryAdapter libraryAdapter, ShortcutInfo shortcutInfo) {
        this.owner = libraryAdapter;
        this.info = shortcutInfo;

    }

    @Override
    public void onClick(View view) {
        view.setTag(info);
        owner.itemClickListener.onClick(view);
    }
}
