/*
 * On a click, stores the ShortcutInfo as the view's tag before forwarding the click to the
 * LibraryAdapter's shared itemClickListener.
 */
package app.adapter;

import android.view.View;

import com.android.launcher3.ShortcutInfo;

public class ShortcutTagForwarder implements View.OnClickListener {

    public final LibraryAdapter owner;
    public final ShortcutInfo info;

    public ShortcutTagForwarder(LibraryAdapter libraryAdapter, ShortcutInfo shortcutInfo) {
        this.owner = libraryAdapter;
        this.info = shortcutInfo;

    }

    @Override
    public void onClick(View view) {
        view.setTag(info);
        owner.itemClickListener.onClick(view);
    }
}
