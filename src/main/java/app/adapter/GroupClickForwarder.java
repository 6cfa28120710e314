/*
 * Sets the clicked view's tag to the ShortcutGroup and then passes the click to the owning
 * LibraryAdapter's itemClickListener, so the tag is in place when that listener runs.
 */
package app.adapter;

import android.view.View;

import app.model.ShortcutGroup;

public class GroupClickForwarder implements View.OnClickListener {

    public final LibraryAdapter owner;
    public final ShortcutGroup group;

    public GroupClickForwarder(LibraryAdapter libraryAdapter, ShortcutGroup shortcutGroup) {
        this.owner = libraryAdapter;
        this.group = shortcutGroup;

    }

    @Override
    public void onClick(View view) {
        view.setTag(group);
        owner.itemClickListener.onClick(view);
    }
}
