/*
 * Drives the full-screen search from the edit field. Each text change switches between the result
 * and suggestion containers, filters the app adapter and looks up matching contacts. Contact
 * queries run on contactsHandler, keeping only the newest pending request, and the results are
 * posted back to the main thread for the contacts container. lastQuery holds the previous text
 * while a change is handled and is overwritten at the end of every call; both the equality check
 * and the empty-to-non-empty step depend on this.
 */
package app.search;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

import app.model.SearchResultItem;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public class SearchTextWatcher implements TextWatcher {

    private final SearchFullScreenDialog dialog;

    public SearchTextWatcher(SearchFullScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // Work is skipped when the edit's current text equals lastQuery, so a notification that
        // leaves the text unchanged only reassigns lastQuery below.
        if (dialog.lastQuery == null || !dialog.lastQuery.equals(dialog.searchEdit.getText().toString())) {
            boolean hasQuery = s.length() > 0;
            if (hasQuery) {
                // Because of these checks, the containers switch only when the text goes between
                // empty and non-empty, not on every keystroke.
                if (dialog.resultContainer.getVisibility() != View.VISIBLE) {
                    dialog.resultContainer.setVisibility(View.VISIBLE);
                    dialog.suggestionContainer.setVisibility(View.GONE);
                }
            } else {
                if (dialog.resultContainer.getVisibility() == View.VISIBLE) {
                    dialog.resultContainer.setVisibility(View.GONE);
                    dialog.suggestionContainer.setVisibility(View.VISIBLE);
                }
            }
            if (s.length() == 0) {
                // An empty query restores the adapter's original list by reference, which undoes
                // any filter, and then refreshes the whole list.
                dialog.appAdapter.shownItems = dialog.appAdapter.originalItems;
                dialog.appAdapter.notifyDataSetChanged();
                // The object held in actionsAnimator is cancelled before a new one from M replaces
                // it and is started. The same pattern, with true as the second argument, runs when
                // the first character is typed.
                if (dialog.actionsAnimator != null) {
                    dialog.actionsAnimator.cancel();
                }
                dialog.actionsAnimator = h.c.b.a.e.p.d.M(dialog.searchActionsView, false, 200L, null);
                dialog.actionsAnimator.start();
                // Empty text hides contacts directly, because no lookup is posted in this branch
                // to clear them.
                if (dialog.contactsContainer.getVisibility() == View.VISIBLE) {
                    dialog.contactsContainer.setVisibility(View.GONE);
                }
            } else {
                // A lookup needs both the handler and READ_CONTACTS; without them the contacts
                // container keeps whatever it last showed.
                if (dialog.contactsHandler != null
                        && androidx.core.content.ContextCompat.checkSelfPermission(dialog.getContext(),
                        "android.permission.READ_CONTACTS") == PackageManager
                        .PERMISSION_GRANTED) {
                    // Dropping every queued callback leaves only the lookup for the newest text.
                    // Typing "a", "an", "ann" quickly can cancel the first two lookups before they
                    // run, but a lookup already running is not stopped.
                    dialog.contactsHandler.removeCallbacksAndMessages(null);
                    // Contacts are looked up on the handler's thread, results are shown on the main thread
                    dialog.contactsHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            final Context context = dialog.getContext();
                            final String keyword = s.toString();
                            final List<SearchResultItem> matches = new ArrayList<>();
                            try {
                                // Permission is checked again because the task runs later. An
                                // empty keyword skips the query, which leaves matches empty.
                                if (androidx.core.content.ContextCompat.checkSelfPermission(context,
                                        "android.permission.READ_CONTACTS") == PackageManager
                                        .PERMISSION_GRANTED && !TextUtils.isEmpty(keyword)) {
                                    ContentResolver resolver = context.getContentResolver();
                                    Cursor cursor;
                                    Throwable failure = null;

                                    String likeExp = "display_name LIKE ?";
                                    // The keyword is wrapped for a substring match and passed as a
                                    // selection argument. For example, "an" becomes "%an%" and
                                    // matches names such as "Dana" or "Brian"; a typed % or _
                                    // still acts as a LIKE wildcard.
                                    String value = "%" + keyword + "%";

                                    cursor = resolver.query(Phone.CONTENT_URI
                                            , new String[]{Phone.NUMBER, Phone.DISPLAY_NAME},
                                            likeExp, new
                                                    String[]{value}, null);

                                    // With no comparator, the queue orders items by
                                    // SearchResultItem's own ordering, and poll below returns them
                                    // smallest first.
                                    PriorityQueue<SearchResultItem> sortResults = new
                                            PriorityQueue<>();
                                    try {
                                        if (cursor != null && cursor.getCount() > 0) {
                                            while (cursor.moveToNext()) {
                                                SearchResultItem item = new SearchResultItem();
                                                int columnIndex = cursor.getColumnIndex
                                                        (Phone
                                                                .DISPLAY_NAME);
                                                int phoneIndex = cursor.getColumnIndex(Phone
                                                        .NUMBER);
                                                // getColumnIndex returns -1 for a missing column, so
                                                // each field is read only when its column exists and
                                                // otherwise stays unset.
                                                if (columnIndex >= 0) {
                                                    item.text = cursor.getString(cursor
                                                            .getColumnIndex(Phone
                                                                    .DISPLAY_NAME));
                                                }
                                                if (phoneIndex >= 0) {
                                                    item.phoneNumber = cursor.getString(cursor
                                                            .getColumnIndex(Phone
                                                                    .NUMBER));
                                                }
                                                // Rows with neither a name nor a number are dropped;
                                                // the rest are tagged with the keyword that found
                                                // them.
                                                if ((!TextUtils.isEmpty(item.text) ||
                                                        !TextUtils.isEmpty(item.phoneNumber))) {
                                                    item.query = keyword;
                                                    sortResults.add(item);
                                                }
                                            }
                                        }
                                    } catch (Throwable throwable) {
                                        failure = throwable;
                                        throw throwable;
                                    } finally {
                                        if (cursor != null) {
                                            if (failure != null) {
                                                try {
                                                    cursor.close();
                                                } catch (Throwable closeFailure) {
                                                    failure.
                                                            addSuppressed(closeFailure);
                                                }
                                            } else {
                                                cursor.close();
                                            }
                                        }
                                    }

                                    if (sortResults.size() > 0) {
                                        // Takes at most three contacts in queue order. With five
                                        // matches, the first three polled are kept and the rest
                                        // are discarded.
                                        while (true) {
                                            SearchResultItem it = sortResults.poll();
                                            if (it == null) {
                                                break;
                                            }
                                            matches.add(it);
                                            if (matches.size() == 3) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // Views are touched only on the main thread. This post also runs after
                            // an exception, with matches then possibly empty, which hides the
                            // contacts container.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // A non-empty result replaces the adapter's backing list in
                                    // place and refreshes it; an empty result hides the container
                                    // if it is shown.
                                    if (matches.size() > 0) {
                                        if (dialog.contactsContainer.getVisibility() != View.VISIBLE) {
                                            dialog.contactsContainer.setVisibility(View.VISIBLE);
                                        }
                                        dialog.contacts.clear();
                                        dialog.contacts.addAll(matches);
                                        dialog.contactsAdapter.notifyDataSetChanged();
                                    } else if (dialog.contactsContainer.getVisibility() == View.VISIBLE) {
                                        dialog.contactsContainer.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    });
                }

                // App filtering runs on every non-empty change, whether or not a contacts lookup
                // was posted.
                new app.adapter.AppSuggestFilter(dialog.appAdapter).filter(s);
                // lastQuery still holds the previous text here, so this branch runs when the text
                // goes from empty to non-empty, such as on the first typed letter.
                if (dialog.lastQuery.length() == 0) {
                    if (dialog.actionsAnimator != null) {
                        dialog.actionsAnimator.cancel();
                    }
                    dialog.actionsAnimator = h.c.b.a.e.p.d.M(dialog.searchActionsView, true, 200L, null);
                    dialog.actionsAnimator.start();
                }
            }
        }
        // Updated on every call, even when the check above skipped the work. The map and web
        // search listeners read this value.
        dialog.lastQuery = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
