/*
 * Shows the user's starred contacts that have a phone number in a four-column grid. Attaching
 * registers a receiver for two broadcast actions and starts a new HandlerThread. The contacts are
 * queried on that thread and the shared list is swapped on the UI thread only when its contents
 * changed. The contactsLoaded flag stops repeat loads until a force broadcast clears it. Detaching
 * unregisters the receiver and quits the thread. Permission state decides whether the grid or an
 * error text with a request button is shown.
 */
package app.calendar.widget;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContactAdapter;
import app.image.AppPreferences;
import app.model.SearchResultItem;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.CustomGridLayoutManager;
import com.welrovan.ioslauncher.widget.BlurFrameLayout;
import androidx.core.content.ContextCompat;
import h.c.b.a.e.p.d;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FavoritesContactWidget extends BlurFrameLayout {

    /**
     * INIT_CONTACT loads only if nothing has been loaded yet; FORCE_LOAD_EVENT_CONTACT clears
     * contactsLoaded first, so a new query always runs while permission is held and the load
     * handler exists.
     */
    public final BroadcastReceiver contactReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("INIT_CONTACT")) {
                refreshPermission(FavoritesContactWidget.this);
                loadContacts();
            } else if (intent.getAction().equals("FORCE_LOAD_EVENT_CONTACT")) {
                refreshPermission(FavoritesContactWidget.this);
                contactsLoaded = false;
                loadContacts();
            }
        }
    };

    /**
     * Flipped by ExpandClickListener on each tap of the more control.
     */
    public boolean expanded = false;
    /**
     * The same list instance is handed to ContactAdapter and also serves as the lock between the
     * load thread and the UI thread, so it is refilled in place and never reassigned.
     */
    public List<SearchResultItem> contacts = new ArrayList<>();
    public RecyclerView contactList;
    public ContactAdapter adapter;
    public TextView errorView;
    public TextView requestPermissionButton;
    /**
     * Set on the load thread after each query and read on the UI thread in loadContacts.
     */
    public boolean contactsLoaded = false;
    public HandlerThread loadThread;
    /**
     * Null until the first attach, so any loadContacts call made before then does nothing.
     */
    public Handler loadHandler;
    public View moreIcon;
    public ImageView expandIcon;
    /**
     * Resting angle of the expand icon, 180 in right-to-left layouts and 0 otherwise; the expanded
     * angle is 90.
     */
    public int iconRotation;

    public FavoritesContactWidget(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.favorites_contact_widget_layout, this, true);
        setBackGroundColor(Color.TRANSPARENT);

        contactList = findViewById(R.id.rcv_contact);
        errorView = findViewById(R.id.storage_error);
        requestPermissionButton = findViewById(R.id.button_request_storage_permission);
        requestPermissionButton.setOnClickListener(new PermissionClickListener(this));
        moreIcon = findViewById(R.id.more_icon_parent);

        // The list must be found before checkPermission, which sets its visibility.
        moreIcon.setOnClickListener(new ExpandClickListener(this));

        adapter = new ContactAdapter(getContext(), contacts, new ContactSelectionListener(this));
        // Four columns; the more control is shown only when there are more contacts than fit in
        // one row.
        contactList.setLayoutManager(new CustomGridLayoutManager(getContext(), 4));
        contactList.setAdapter(adapter);
        // Called only after the permission views and the more control have been found, because it
        // sets their visibility.
        checkPermission();

        // isRtl comes from the superclass.
        iconRotation = isRtl ? 180 : 0;

        expandIcon = findViewById(R.id.img_expand);
        expandIcon.setRotation(iconRotation);
        TextView title = findViewById(R.id.title);

        // Dark mode colours are applied once, at construction.
        if (AppPreferences.getInstance().isDarkMode()) {
            expandIcon.setColorFilter(getResources().getColor(R.color.color_text_white_common_dark));
            title.setTextColor(getResources().getColor(R.color.color_text_white_common_dark));
            errorView.setTextColor(getResources().getColor(R.color.color_text_white_common_dark));
        }
    }

    /**
     * With READ_CONTACTS granted, shows the grid and the more control. When it is denied on API 23
     * or later, shows the error text and request button instead. When it is denied below 23, no
     * visibility changes.
     */
    public final void checkPermission() {
        boolean hasPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            errorView.setVisibility(GONE);
            requestPermissionButton.setVisibility(GONE);
            contactList.setVisibility(VISIBLE);
            moreIcon.setVisibility(VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 23) {
            errorView.setVisibility(VISIBLE);
            moreIcon.setVisibility(GONE);
            requestPermissionButton.setVisibility(VISIBLE);
            contactList.setVisibility(GONE);
        }
    }

    /**
     * Static entry point used by the receiver to refresh the permission views.
     */
    public static void refreshPermission(final FavoritesContactWidget widget) {
        widget.checkPermission();
    }

    /**
     * Posts one background query when permission is granted, the thread is running and nothing has
     * been loaded yet.
     */
    public void loadContacts() {
        boolean hasPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission && loadHandler != null && !contactsLoaded) {
            // Drops any query that is queued and not yet started, so repeated broadcasts leave at
            // most one waiting; a query already running still finishes.
            loadHandler.removeCallbacksAndMessages(null);
            loadHandler.post(new Runnable() {
                @Override
                public void run() {

                    Context context = getContext();
                    // Runs on the load thread, so the content resolver queries stay off the UI
                    // thread.
                    final List<SearchResultItem> resultList = getContactList(context);
                    // Set even when the result is empty or the query failed part way, so a later
                    // INIT_CONTACT does not query again.
                    contactsLoaded = true;

                    // The list is replaced only when the counts differ or some new item has no old
                    // item with equal contactId, phoneNumber and text (name). For
                    // example, the same three contacts in a different order cause no update. The
                    // UI thread refills contacts under the same lock, so it is read whole here.
                    boolean needsUpdate;
                    synchronized (contacts) {
                        needsUpdate = (resultList.size() != contacts.size());
                        if (!needsUpdate) {
                            // compare if same or not
                            for (SearchResultItem newItem : resultList) {
                                boolean found = false;
                                for (SearchResultItem item : contacts) {
                                    if (item.contactId.equals(newItem.contactId) && item.phoneNumber.equals(newItem.phoneNumber)
                                            && item.text.equals(newItem.text)) {
                                        found = true;
                                    }
                                }
                                if (!found) {
                                    needsUpdate = true;
                                    break;
                                }


                            }
                        }
                    }

                    if (needsUpdate) {
                        // The list, adapter and views are touched only on the UI thread, so the
                        // swap is posted to the widget.
                        FavoritesContactWidget.this.post(new Runnable() {
                            @Override
                            public void run() {
                                // Old items are copied before the swap so their bitmaps can be
                                // recycled once the adapter no longer holds them.
                                List<SearchResultItem> tempList = new ArrayList<>();
                                tempList.addAll(contacts);
                                synchronized (contacts) {
                                    contacts.clear();
                                    contacts.addAll(resultList);
                                }

                                // Notified right after the refill, so the adapter never draws from
                                // a list that has changed underneath it.
                                adapter.notifyDataSetChanged();
                                // Example: 5 contacts show the more control, 4 hide it.
                                moreIcon.setVisibility(contacts.size() > 4 ? VISIBLE : GONE);

                                // Bitmaps of replaced items are recycled only after the adapter
                                // has been pointed at the new items.
                                for (SearchResultItem item : tempList) {
                                    if (item.thumbnail != null) {
                                        item.thumbnail.recycle();
                                    }
                                    if (item.iconBitmap != null) {
                                        item.iconBitmap.recycle();
                                    }
                                }
                            }
                        });
                    }

                }
            });
        }
    }

    /**
     * Builds one item per starred contact that has a phone number. The text is the display name
     * and phoneNumber is the first number returned. A null context,
     * no starred contacts, or a denied permission on API 23+ gives an empty list.
     */
    private static List<SearchResultItem> getContactList(final Context context) {
        List<SearchResultItem> resultList = new ArrayList<>();
        try {
            if (context != null) {
                final ContentResolver contentResolver = context.getContentResolver();
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    // query starred contacts only
                    ContentResolver cr = context.getContentResolver();
                    // Selects only contacts whose STARRED column equals 1.
                    Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                            null, ContactsContract.Contacts.STARRED + "=?",
                            new String[]{"1"}, null);

                    if (cur != null && cur.getCount() > 0) {
                        while (cur.moveToNext()) {
                            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                            // Contacts without a phone number produce no item.
                            if (cur.getInt(
                                    cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                                Cursor phoneCursor = cr.query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                        null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                        new String[]{id}, null);

                                // The stream is null when the contact has no photo; the photo is
                                // decoded once for each contact.
                                InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id)));
                                // The photo URI is built for every contact, whether or not a photo
                                // exists.
                                Uri imageUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id)), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

                                Bitmap photo = null;
                                if (inputStream != null) {
                                    photo = BitmapFactory.decodeStream(inputStream);
                                    inputStream.close();
                                }
                                // The break keeps only the first phone row, so each contact yields
                                // at most one item.
                                while (phoneCursor.moveToNext()) {
                                    SearchResultItem resultItem = new SearchResultItem();
                                    resultItem.
                                            contactId = id;
                                    resultItem.text = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                    resultItem.phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    resultItem.iconBitmap = photo;
                                    resultItem.iconUri = imageUri;
                                    resultItem.thumbnail = d.q(resultItem.text);
                                    if (resultItem.iconBitmap == null && resultItem.iconUri == null) {
                                        resultItem.iconBitmap = resultItem.thumbnail;
                                    }

                                    resultList.add(resultItem);
                                    break;
                                }
                                phoneCursor.close();
                            }
                        }
                    }
                    // Closed whether or not any starred contact came back.
                    if (cur != null) {
                        cur.close();
                    }
                } else {
                    // Without the permission the query still runs below API 23, while from 23 on
                    // the result stays empty.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Cursor cur = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                                null, ContactsContract.Contacts.STARRED + "=?",
                                new String[]{"1"}, null);

                        if (cur != null && cur.getCount() > 0) {
                            while (cur.moveToNext()) {
                                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                                if (cur.getInt(
                                        cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                                    Cursor phoneCursor = context.getContentResolver().query(
                                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                            new String[]{id}, null);

                                    InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                                            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id)));
                                    Uri imageUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id)), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

                                    Bitmap photo = null;
                                    if (inputStream != null) {
                                        photo = BitmapFactory.decodeStream(inputStream);
                                        inputStream.close();
                                    }
                                    while (phoneCursor.moveToNext()) {
                                        SearchResultItem resultItem = new SearchResultItem();
                                        resultItem.
                                                contactId = id;
                                        resultItem.text = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                        resultItem.phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        resultItem.iconBitmap = photo;
                                        resultItem.iconUri = imageUri;
                                        if (resultItem.iconBitmap == null && resultItem.iconUri == null) {
                                            // In this branch thumbnail stays null and the result
                                            // of d.q is stored in iconBitmap instead.
                                            resultItem.iconBitmap = d.q(resultItem.text);
                                        }

                                        resultList.add(resultItem);
                                        break;
                                    }
                                    phoneCursor.close();
                                }
                            }
                        }
                        if (cur != null) {
                            cur.close();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // keep whatever was collected so far
        }

        return resultList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Both actions go to the same receiver and are told apart in onReceive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("INIT_CONTACT");
        intentFilter.addAction("FORCE_LOAD_EVENT_CONTACT");
        getContext().registerReceiver(contactReceiver, intentFilter);

        // A thread left from an earlier attach is quit before it is replaced.
        if (loadThread != null && loadThread.isAlive()) {
            loadThread.quitSafely();
        }
        loadThread = new HandlerThread("LOAD_EVENT_CONTACT");
        loadThread.start();

        // The handler is bound to the new thread's looper, so loadContacts posts its work there.
        loadHandler = new Handler(loadThread.getLooper());
        // contactsLoaded is not reset on attach, so after a re-attach this call does nothing until
        // a FORCE_LOAD_EVENT_CONTACT broadcast arrives.
        loadContacts();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (contactReceiver != null) {
            // Pairs with the registration in onAttachedToWindow.
            getContext().unregisterReceiver(contactReceiver);
        }
        if (loadThread != null && loadThread.isAlive()) {
            // quitSafely lets messages already due run, then stops the looper.
            loadThread.quitSafely();
        }
    }

}
