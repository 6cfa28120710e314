package app.calendar.widget;

import app.location.TrackerHandle;

/**
 * Passed to ContactAdapter as its TrackerHandle. It declares no methods of its own.
 */
public class ContactSelectionListener implements TrackerHandle {
    public final FavoritesContactWidget widget;

    public ContactSelectionListener(FavoritesContactWidget favoritesContactWidget) {
        widget = favoritesContactWidget;
    }
}
