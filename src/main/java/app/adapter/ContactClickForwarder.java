package app.adapter;

import android.view.View;

import app.model.ShortcutGroup;

public class ContactClickForwarder implements View.OnClickListener {

    public final LibraryAdapter owner;
    public final ShortcutGroup contact;

    public ContactClickForwarder(LibraryAdapter libraryAdapter, ShortcutGroup shortcutGroup) {
        this.owner = libraryAdapter;
        this.contact = shortcutGroup;

    }

    @Override
    public void onClick(View view) {
        // Tags the view with a ShortcutGroup rather than a shortcut, so the shared listener has to
        // check the tag's type.
        view.setTag(contact);
        owner.itemClickListener.onClick(view);
    }
}
