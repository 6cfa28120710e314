// Stand-in for an internal type of the mobile ads SDK (not served): the overlay listener.
package app.ads.client.sdk.api.runtime.callbacks;

public interface OverlayListener {
    void onOverlayShown();

    void onOverlayResumed();

    void onOverlayClosed(int error);

    void onOverlayPaused();
}
