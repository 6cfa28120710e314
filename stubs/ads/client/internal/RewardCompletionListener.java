// Stand-in for an internal type of the mobile ads SDK (not served): the reward-completed listener.
package ads.client.internal;

public interface RewardCompletionListener {
    void onRewardCompleted();
}
