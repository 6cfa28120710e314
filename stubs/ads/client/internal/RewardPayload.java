// Stand-in for an internal type of the mobile ads SDK (not served): a reward.
package ads.client.internal;

public class RewardPayload {
}
