package app.location;

/**
 * Marker interface with no members.
 */
public interface TrackerState {

}
