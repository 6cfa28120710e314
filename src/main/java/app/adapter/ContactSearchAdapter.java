/*
 * Binds each SearchResultItem in the held list to a row inflated from search_item_contact, showing
 * its text and its first character. Every bind builds three new listeners around the item:
 * ContactOpenListener on the whole row, SmsClickListener on the message button and
 * CallClickListener on the call button. A recycled row therefore never keeps the previous item's
 * handlers. The divider is hidden only on the last position.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;

import app.model.SearchResultItem;

import java.util.List;

/**
 * List of contact search results. Tapping the row opens the contact, the message button opens SMS,
 * and the call button opens the dialer.
 */
public class ContactSearchAdapter extends RecyclerView.Adapter {
    /**
     * This is the list passed to the constructor, not a copy. onBindViewHolder and getItemCount
     * read it directly, so the adapter must be notified after the caller changes it.
     */
    public List<SearchResultItem> contacts;


    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView initialView;
        public TextView nameView;
        public View callButton;
        public View messageButton;
        public View dividerView;

        /**
         * The five child views are looked up once per holder, so each bind only sets values on
         * them.
         */
        public ContactViewHolder(View v) {
            super(v);
            this.initialView = v.findViewById(R.id.btn_text);
            this.nameView = v.findViewById(R.id.tv_contact_name);
            this.messageButton = v.findViewById(R.id.mess);
            this.callButton = v.findViewById(R.id.call);
            this.dividerView = v.findViewById(R.id.divider);
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        SearchResultItem contact = this.contacts.get(position);
        // With 5 items only position 4 counts as last. The check runs on every bind, so a recycled
        // row gets the divider state for its new position.
        boolean isLastItem = position == contacts.size() - 1;
        viewHolder.nameView.setText(contact.text);
        viewHolder.itemView.setOnClickListener(new ContactOpenListener(viewHolder, contact));
        viewHolder.messageButton.setOnClickListener(new SmsClickListener(viewHolder, contact));
        viewHolder.callButton.setOnClickListener(new CallClickListener(viewHolder, contact));

        // With an empty name the initial view is cleared, so a recycled row drops its old letter.
        if (!TextUtils.isEmpty(contact.text)) {
            // The first char is used as is, with no upper-casing; for example "anna" shows "a".
            viewHolder.initialView.setText(String.valueOf(contact.text.charAt(0)));
        } else {
            viewHolder.initialView.setText("");
        }
        viewHolder.dividerView.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    public ContactSearchAdapter(List<SearchResultItem> results) {
        this.contacts = results;
    }
}
