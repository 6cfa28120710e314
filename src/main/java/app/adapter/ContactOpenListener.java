/*
 * Handles a tap on a contact search row. It looks the item's phone number up through the contacts
 * PhoneLookup provider and, on a match, opens that contact in a new task.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import app.model.SearchResultItem;

/**
 * Opens the contact whose phone number matches the item's phoneNumber. If there is no match, or
 * anything throws, it falls back to the same call CallClickListener makes.
 */
public class ContactOpenListener implements View.OnClickListener {

    public final SearchResultItem contact;

    public ContactOpenListener(ContactSearchAdapter.ContactViewHolder holder, SearchResultItem contact) {
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        final SearchResultItem contact = this.contact;
        final Context ctx = v.getContext();
        try {
            // Uri.encode turns the number into a single path segment, so characters such as '+' or
            // '#' stay part of the lookup value.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contact.phoneNumber));
            String[] projection = new String[] {ContactsContract.Contacts._ID};
            Cursor cursor = ctx.getContentResolver().query(uri, projection, null, null, null);
            // Only the first matching row is read. A null cursor and an empty result both go to
            // the else branch.
            if (cursor != null && cursor.moveToNext()) {
                Long id = cursor.getLong(0);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri contactUri = Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_URI,
                        String.valueOf(id));
                intent.setData(contactUri);
                // NEW_TASK is set because ctx comes from a view and need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The cursor is closed before launching, since only the id was needed.
                cursor.close();
                // If no app can show the contact, the tap does nothing and the fallback call is
                // not made.
                if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                    ctx.startActivity(intent);
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                h.c.b.a.e.p.d.a(contact, ctx);
            }
        } catch (Exception e) {
            // Any exception from the query or the launch ends in the same call as a lookup miss.
            h.c.b.a.e.p.d.a(contact, ctx);
        }
    }
}
