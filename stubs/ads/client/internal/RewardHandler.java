// Stand-in for an internal type of the mobile ads SDK (not served): the "/reward" message handler.
package ads.client.internal;

import java.util.Map;

public class RewardHandler implements FlagKey {
    public final RewardListener listener;

    public RewardHandler(RewardListener listener) {
        this.listener = listener;
    }

    @Override
    public void handle(Object target, Map flags) {
    }
}
