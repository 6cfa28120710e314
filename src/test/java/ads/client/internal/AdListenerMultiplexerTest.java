/*
 * Checks that AdListenerMultiplexer forwards each callback only to the listener slots whose
 * objects override it, and that callbacks arriving before any slot is set leave no trace.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdListenerMultiplexerTest {
    @Test
    public void eachCallbackReachesOnlyItsListenerSlots() {
        List<String> seen = new ArrayList<>();
        AdListenerMultiplexer multiplexer = new AdListenerMultiplexer();
        // No slot is set yet, so these two calls must not throw and must add nothing to the list.
        multiplexer.onAdClicked();
        multiplexer.onAppEvent("n", "v");
        multiplexer.rewardListener = new RewardAdHolder() {
            @Override
            public void onAdClicked() {
                seen.add("reward clicked");
            }

            @Override
            public void onRewarded(RewardPayload payload, String type, String amount) {
                seen.add("rewarded " + type + " " + amount);
            }
        };
        multiplexer.appEventListener = new InterstitialAdHolder() {
            @Override
            public void onAppEvent(String name, String value) {
                seen.add("app event " + name + "=" + value);
            }

            @Override
            public void onAdClosed() {
                seen.add("closed");
            }
        };
        multiplexer.adListener = new AdWrapper() {
            @Override
            public void onAdClicked() {
                seen.add("wrapper clicked");
            }
        };
        // A request listener placed in the app-event holder's reference is what receives
        // onAdFailed further down.
        multiplexer.appEventListener.listenerRef.set((AdRequestListener) request -> seen.add("request failed"));
        multiplexer.onAdClicked();
        multiplexer.onRewarded(new RewardPayload(), "coins", "5");
        multiplexer.onAppEvent("n", "v");
        multiplexer.onAdClosed();
        multiplexer.onAdFailed(new AdRequestParcel());
        // onAdClicked reaches the reward listener before the wrapper; the app-event holder does
        // not override it, so it adds no entry.
        assertEquals("[reward clicked, wrapper clicked, rewarded coins 5, app event n=v, closed, request failed]", seen.toString());
    }
}
