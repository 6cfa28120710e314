// Stand-in for an internal type of the mobile ads SDK (not served): the banner listener slot.
package ads.client.internal;

/** A listener slot; the SDK's subclasses pass each event on. */
public class AdWrapper {
    public void onAdClicked() {
    }

    public void onAdHidden() {
    }

    public void onOverlayShown() {
    }

    public void onAdPaused() {
    }

    public void onOverlayResumed() {
    }

    public void onOverlayPaused() {
    }

    public void onAdResumed() {
    }

    public void onAdFailed(AdRequestParcel request) {
    }

    public void onOverlayClosed(int error) {
    }
}
