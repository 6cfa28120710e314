/*
 * Lists contact search results, one row per SearchResultItem in contacts, which is held by
 * reference. Each holder picks its name color from the dark-mode preference once, when it is
 * created. Binding then sets the name, cut to 40 characters, and attaches a ContactClickListener.
 * It sets the avatar from iconBitmap or, failing that, loads iconUri through Glide with thumbnail
 * as the placeholder.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.intelligenttool.ioslauncher.R;

import app.image.AppPreferences;
import app.location.ContactCallback;
import app.model.SearchResultItem;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {
    public Context context;
    public List<SearchResultItem> contacts;
    public ContactCallback callback;

    public ContactAdapter(Context context, List<SearchResultItem> contacts, ContactCallback callback) {
        this.context = context;
        this.contacts = contacts;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ContactViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contact, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder contactViewHolder, int i) {
        // Positions come from RecyclerView and fall below getItemCount, which is the size of
        // contacts.
        SearchResultItem contact = contacts.get(i);
        contactViewHolder.bind(contact, callback);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder  {

        // Adapter that created this holder
        final ContactAdapter adapter = ContactAdapter.this;
        public ImageView avatar;
        public TextView nameView;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.img_contact);
            nameView = itemView.findViewById(R.id.tv_contact_name);
            // The color is chosen only at holder creation, so a dark-mode change affects only
            // holders created afterwards.
            if(!AppPreferences.getInstance().isDarkMode()) {
                nameView.setTextColor(itemView.getResources().getColor(R.color.contact_typeface));
            }else{
                nameView.setTextColor(itemView.getResources().getColor(R.color.color_text_white_common_dark));
            }
        }

        void bind(SearchResultItem contact, ContactCallback handler) {
            String name = contact.text;
            // For example, a 55-character name keeps characters 0 to 39; a name of 40 characters
            // or fewer is shown whole.
            if(name.length() > 40){
                name = name.substring(0,40);
            }
            nameView.setText(name);


            // A new listener replaces the old one on each bind, so a recycled row carries the
            // handler for its current contact.
            itemView.setOnClickListener(new ContactClickListener(this, handler));

            // A ready bitmap takes precedence over the URI; when both are null neither branch runs
            // and the ImageView is left untouched.
            if (contact.iconBitmap != null) {
                avatar.setImageDrawable(new BitmapDrawable(itemView.getResources(), contact.iconBitmap));
            } else if (contact.iconUri != null) {
                // Try to load contact photo
                Glide.with(context)
                        .asDrawable()
                        .load(contact.iconUri)
                        .placeholder(new BitmapDrawable(itemView.getResources(), contact.thumbnail))
                        .into(avatar);
            }
        }
    }
}
