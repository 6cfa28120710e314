package app.location;

/**
 * Marker interface with no members.
 * ContactAdapter hands it to each ContactClickListener; the favourite contacts card passes a
 * ContactSelectionListener.
 */
public interface ContactCallback {

}
