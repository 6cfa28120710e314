/*
 * Handles a contact row's message button by starting a view intent on an sms URI built from the
 * item's phone number.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.SearchResultItem;

/**
 * Opens an SMS conversation to the item's phoneNumber.
 */
public class SmsClickListener implements View.OnClickListener {

    public final SearchResultItem contact;

    public SmsClickListener(ContactSearchAdapter.ContactViewHolder holder, SearchResultItem contact) {
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        final SearchResultItem contact = this.contact;
        final Context ctx = v.getContext();
        try {
            // Uri.fromParts encodes the number as the scheme-specific part, giving a URI such as
            // sms:5551234 with no manual escaping.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", contact.phoneNumber, null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no app handles the intent, or the launch throws, the tap has no visible effect.
            if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                ctx.startActivity(intent);
            }
        } catch (Exception ignored) {}
    }
}
