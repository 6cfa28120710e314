/*
 * Sends each ad event on to up to four holders kept in nullable public fields, each set on its
 * own. Most handlers use dispatchIfNotNull with a shared, stateless action object or a method
 * reference, so an unset field drops that event for that holder without error. The events each
 * holder gets differ by method. The InterstitialAdHolder in appEventListener gets most full-screen
 * events, and the reward holder mirrors many of them. The wrapper in adListener gets pause,
 * resume, hidden and overlay events. The fields are read again at every call.
 */
package ads.client.internal;

import javax.annotation.Nullable;

import app.ads.client.sdk.api.runtime.callbacks.OverlayListener;
import ads.common.util.ViewUtil;

public final class AdListenerMultiplexer extends MultiplexerBase implements
        AppEventListener,
        InterstitialListener,
        AdListener,
        RewardListener,
        AdOpenListener,
        AdLoadListener,
        OverlayListener,
        AdImpressionListener,
        RewardCompletionListener {
    /**
     * This receives the multiplexer during field initialization, before any listener field has
     * been assigned.
     */
    public final DispatchHelper dispatchHelper = new DispatchHelper(this);

    @Nullable
    public AdWrapper adListener;

    @Nullable
    public AdHolder interstitialListener;

    @Nullable
    public InterstitialAdHolder appEventListener;

    @Nullable
    public RewardAdHolder rewardListener;

    @Override
    public final void onAdClicked() {
        // Delivery follows this order: InterstitialAdHolder, AdHolder, reward holder, then
        // wrapper. If an action throws, the holders after it are not reached.
        dispatchIfNotNull(appEventListener, InterstitialClickedAction.instance);
        dispatchIfNotNull(interstitialListener, AdHolderClickedAction.instance);
        dispatchIfNotNull(rewardListener, RewardClickedAction.instance);
        dispatchIfNotNull(adListener, WrapperClickedAction.instance);
    }

    @Override
    public final void onAdFailed(AdRequestParcel request) {
        // The interstitial and reward holders are reached through their listenerRef via ViewUtil,
        // each with its own new CallbackDispatcher. The wrapper gets the request directly.
        if (appEventListener != null) {
            ViewUtil.notifyListener(appEventListener.listenerRef, new CallbackDispatcher(request));
        }

        if (rewardListener != null) {
            ViewUtil.notifyListener(rewardListener.listenerRef, new CallbackDispatcher(request));
        }

        if (adListener != null) {
            adListener.onAdFailed(request);
        }
    }

    @Override
    public final void onAdClosed() {
        // Only the InterstitialAdHolder is told about a close; the reward holder and the wrapper
        // get nothing here.
        dispatchIfNotNull(appEventListener, InterstitialClosedAction.instance);
    }

    @Override
    public final void onAdOpened() {
        dispatchIfNotNull(appEventListener, InterstitialOpenedAction.instance);
        dispatchIfNotNull(rewardListener, RewardOpenedAction.instance);
    }

    @Override
    public final void onAdHidden() {
        dispatchIfNotNull(adListener, WrapperHiddenAction.instance);
    }

    @Override
    public final void onAdLoaded() {
        dispatchIfNotNull(appEventListener, InterstitialLoadedAction.instance);
        dispatchIfNotNull(rewardListener, RewardLoadedAction.instance);
    }

    @Override
    public final void onAdLeft() {
        dispatchIfNotNull(appEventListener, InterstitialLeftAction.instance);
        dispatchIfNotNull(rewardListener, RewardLeftAction.instance);
    }

    @Override
    public final void onOverlayShown() {
        dispatchIfNotNull(adListener, WrapperOverlayShownAction.instance);
    }

    @Override
    public final void onAdPaused() {
        dispatchIfNotNull(adListener, WrapperPausedAction.instance);
    }

    @Override
    public final void onOverlayResumed() {
        dispatchIfNotNull(adListener, WrapperOverlayResumedAction.instance);
    }

    @Override
    public final void onOverlayClosed(int error) {
        // The int error code goes straight to the wrapper; if no wrapper is set, the event is
        // dropped.
        if (adListener != null) {
            adListener.onOverlayClosed(error);
        }
    }

    @Override
    public final void onOverlayPaused() {
        dispatchIfNotNull(adListener, WrapperOverlayPausedAction.instance);
    }

    @Override
    public final void onAdResumed() {
        dispatchIfNotNull(adListener, WrapperResumedAction.instance);
    }

    @Override
    public final void onAdShown() {
        // The interstitial holder gets NoOpListener, whose accept only casts, so the event has no
        // effect on it. The reward holder still gets RewardShownAction.
        dispatchIfNotNull(appEventListener, NoOpListener.instance);
        dispatchIfNotNull(rewardListener, RewardShownAction.instance);
    }

    @Override
    public final void onAdStarted() {
        dispatchIfNotNull(appEventListener, InterstitialStartedAction.instance);
        dispatchIfNotNull(rewardListener, RewardStartedAction.instance);
    }

    @Override
    public final void onAdImpression() {
        // Impressions go only to the InterstitialAdHolder and the AdHolder, through method
        // references.
        dispatchIfNotNull(appEventListener, InterstitialAdHolder::onAdImpression);
        dispatchIfNotNull(interstitialListener, AdHolder::onAdImpression);
    }

    @Override
    public final void onRewardCompleted() {
        dispatchIfNotNull(rewardListener, RewardAdHolder::onRewardCompleted);
    }

    @Override
    public final void onRewarded(RewardPayload size, String title, String picked) {
        InterstitialAdHolder interstitial = appEventListener;
        RewardAdHolder reward = rewardListener;
        // Only the reward holder receives the payload and its two strings.
        if (reward != null) {
            reward.onRewarded(size, title, picked);
        }
    }

    @Override
    public final void onAppEvent(String name, String value) {
        if (appEventListener != null) {
            appEventListener.onAppEvent(name, value);
        }
    }

    @Override
    public final void onAdError(AdErrorParcel error) {
        // Errors reach the reward holder before the interstitial holder; the wrapper does not get
        // them.
        if (rewardListener != null) {
            rewardListener.onAdError(error);
        }
        if (appEventListener != null) {
            appEventListener.onAdError(error);
        }
    }

    /**
     * Runs consumer on target only when target is non-null, so a null field drops the event. If
     * target is non-null but consumer is null, the call throws NullPointerException.
     */
    public static <T> void dispatchIfNotNull(T target, ObjectConsumer<T> consumer) {
        if (target != null) {
            consumer.accept(target);
        }
    }
}
