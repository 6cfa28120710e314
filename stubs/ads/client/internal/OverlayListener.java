// Stand-in for an internal type of the mobile ads SDK (not served): the overlay service's listener.
package ads.client.internal;

public interface OverlayListener {
}
