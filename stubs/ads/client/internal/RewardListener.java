// Stand-in for an internal type of the mobile ads SDK (not served): the rewarded ad listener.
package ads.client.internal;

public interface RewardListener {
    void onRewarded(RewardPayload payload, String type, String amount);

    void onAdStarted();

    void onAdShown();
}
