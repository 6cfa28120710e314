// Stand-in for an internal type of the mobile ads SDK (not served): the rewarded listener slot.
package ads.client.internal;

import java.util.concurrent.atomic.AtomicReference;

/** A listener slot; the SDK's subclasses pass each event on. */
public class RewardAdHolder {
    public final AtomicReference<Object> listenerRef = new AtomicReference<>();
    public AdEventListener listener;

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdLeft() {
    }

    public void onAdShown() {
    }

    public void onAdStarted() {
    }

    public void onRewardCompleted() {
    }

    public void onRewarded(RewardPayload payload, String type, String amount) {
    }

    public void onAdError(AdErrorParcel error) {
    }
}
