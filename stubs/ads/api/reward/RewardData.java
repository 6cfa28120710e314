// Stand-in for an internal type of the mobile ads SDK (not served): a reward.
package ads.api.reward;

public interface RewardData {
    String getType();

    int getAmount();
}
