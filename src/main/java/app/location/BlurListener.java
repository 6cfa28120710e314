package app.location;

/**
 * Marker interface with no members.
 * The extension widget page sets it on the Launcher while it is attached, as the Launcher's blur
 * listener.
 */
public interface BlurListener {

}
