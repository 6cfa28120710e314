/*
 * Each click passes the held SearchResultItem and the clicked view's context to h.c.b.a.e.p.d.a.
 */
package app.adapter;

import android.view.View;

import app.model.SearchResultItem;

public class CallClickListener implements View.OnClickListener {

    public final SearchResultItem contact;

    public CallClickListener(ContactSearchAdapter.ContactViewHolder holder, SearchResultItem contact) {
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        h.c.b.a.e.p.d.a(contact, v.getContext());
    }
}
