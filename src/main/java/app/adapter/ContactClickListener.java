package app.adapter;

import android.view.View;

import app.calendar.widget.ContactSelectionListener;
import app.location.ContactCallback;
import app.model.SearchResultItem;

import java.util.List;

/**
 * On a click, looks up the contact at the holder's current adapter position in the adapter's
 * contacts list. It hands that contact, with the context of the listener's widget, to
 * h.c.b.a.e.p.d.a.
 */
public class ContactClickListener implements View.OnClickListener {
    public final ContactAdapter.ContactViewHolder holder;
    public final ContactCallback handler;

    public ContactClickListener(ContactAdapter.ContactViewHolder contactViewHolder, ContactCallback contactCallback) {
        holder = contactViewHolder;
        handler = contactCallback;
    }

    @Override
    public void onClick(View view) {
        List<SearchResultItem> contacts = holder.adapter.contacts;
        int position = holder.getAdapterPosition();
        // The handler has to be a ContactSelectionListener; any other ContactCallback makes this
        // cast throw ClassCastException.
        ContactSelectionListener listener = (ContactSelectionListener) handler;
        h.c.b.a.e.p.d.a(contacts.get(position), listener.widget.getContext());
    }
}
