// Stand-in for an internal type of the mobile ads SDK (not served): the full-screen listener slot.
package ads.client.internal;

import java.util.concurrent.atomic.AtomicReference;

/** A listener slot; the SDK's subclasses pass each event on. */
public class InterstitialAdHolder {
    public final AtomicReference<Object> listenerRef = new AtomicReference<>();

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdLeft() {
    }

    public void onAdStarted() {
    }

    public void onAdImpression() {
    }

    public void onAppEvent(String name, String value) {
    }

    public void onAdError(AdErrorParcel error) {
    }
}
