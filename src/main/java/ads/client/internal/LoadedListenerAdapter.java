/*
 * For each consumed RewardAdHolder, hands its listener and onAdLoaded to ViewUtil.callIfNotNull.
 */
package ads.client.internal;

import ads.common.util.ViewUtil;

public final class LoadedListenerAdapter implements ObjectConsumer {
    public static final ObjectConsumer instance = new LoadedListenerAdapter();

    @Override
    public final void accept(Object obj) {
        ViewUtil.callIfNotNull(((RewardAdHolder) obj).listener, AdEventListener::onAdLoaded);
    }
}
