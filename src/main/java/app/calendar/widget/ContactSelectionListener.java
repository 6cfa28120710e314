package app.calendar.widget;

import app.location.ContactCallback;

/**
 * Passed to ContactAdapter as its ContactCallback. It declares no methods of its own.
 */
public class ContactSelectionListener implements ContactCallback {
    public final FavoritesContactWidget widget;

    public ContactSelectionListener(FavoritesContactWidget favoritesContactWidget) {
        widget = favoritesContactWidget;
    }
}
