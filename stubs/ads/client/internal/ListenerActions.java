// Stand-in for an internal type of the mobile ads SDK (not served): the per-event actions the multiplexer hands to its listener slots.
package ads.client.internal;

/** One class per event: each passes its event to a listener slot. */

final class InterstitialClickedAction implements ObjectConsumer<InterstitialAdHolder> {
    static final InterstitialClickedAction instance = new InterstitialClickedAction();

    @Override
    public void accept(InterstitialAdHolder slot) {
        slot.onAdClicked();
    }
}

final class AdHolderClickedAction implements ObjectConsumer<AdHolder> {
    static final AdHolderClickedAction instance = new AdHolderClickedAction();

    @Override
    public void accept(AdHolder slot) {
        slot.onAdClicked();
    }
}

final class RewardClickedAction implements ObjectConsumer<RewardAdHolder> {
    static final RewardClickedAction instance = new RewardClickedAction();

    @Override
    public void accept(RewardAdHolder slot) {
        slot.onAdClicked();
    }
}

final class WrapperClickedAction implements ObjectConsumer<AdWrapper> {
    static final WrapperClickedAction instance = new WrapperClickedAction();

    @Override
    public void accept(AdWrapper slot) {
        slot.onAdClicked();
    }
}

final class InterstitialClosedAction implements ObjectConsumer<InterstitialAdHolder> {
    static final InterstitialClosedAction instance = new InterstitialClosedAction();

    @Override
    public void accept(InterstitialAdHolder slot) {
        slot.onAdClosed();
    }
}

final class InterstitialOpenedAction implements ObjectConsumer<InterstitialAdHolder> {
    static final InterstitialOpenedAction instance = new InterstitialOpenedAction();

    @Override
    public void accept(InterstitialAdHolder slot) {
        slot.onAdOpened();
    }
}

final class RewardOpenedAction implements ObjectConsumer<RewardAdHolder> {
    static final RewardOpenedAction instance = new RewardOpenedAction();

    @Override
    public void accept(RewardAdHolder slot) {
        slot.onAdOpened();
    }
}

final class WrapperHiddenAction implements ObjectConsumer<AdWrapper> {
    static final WrapperHiddenAction instance = new WrapperHiddenAction();

    @Override
    public void accept(AdWrapper slot) {
        slot.onAdHidden();
    }
}

final class InterstitialLoadedAction implements ObjectConsumer<InterstitialAdHolder> {
    static final InterstitialLoadedAction instance = new InterstitialLoadedAction();

    @Override
    public void accept(InterstitialAdHolder slot) {
        slot.onAdLoaded();
    }
}

final class RewardLoadedAction implements ObjectConsumer<RewardAdHolder> {
    static final RewardLoadedAction instance = new RewardLoadedAction();

    @Override
    public void accept(RewardAdHolder slot) {
        slot.onAdLoaded();
    }
}

final class InterstitialLeftAction implements ObjectConsumer<InterstitialAdHolder> {
    static final InterstitialLeftAction instance = new InterstitialLeftAction();

    @Override
    public void accept(InterstitialAdHolder slot) {
        slot.onAdLeft();
    }
}

final class RewardLeftAction implements ObjectConsumer<RewardAdHolder> {
    static final RewardLeftAction instance = new RewardLeftAction();

    @Override
    public void accept(RewardAdHolder slot) {
        slot.onAdLeft();
    }
}

final class WrapperOverlayShownAction implements ObjectConsumer<AdWrapper> {
    static final WrapperOverlayShownAction instance = new WrapperOverlayShownAction();

    @Override
    public void accept(AdWrapper slot) {
        slot.onOverlayShown();
    }
}

final class WrapperPausedAction implements ObjectConsumer<AdWrapper> {
    static final WrapperPausedAction instance = new WrapperPausedAction();

    @Override
    public void accept(AdWrapper slot) {
        slot.onAdPaused();
    }
}

final class WrapperOverlayResumedAction implements ObjectConsumer<AdWrapper> {
    static final WrapperOverlayResumedAction instance = new WrapperOverlayResumedAction();

    @Override
    public void accept(AdWrapper slot) {
        slot.onOverlayResumed();
    }
}

final class WrapperOverlayPausedAction implements ObjectConsumer<AdWrapper> {
    static final WrapperOverlayPausedAction instance = new WrapperOverlayPausedAction();

    @Override
    public void accept(AdWrapper slot) {
        slot.onOverlayPaused();
    }
}

final class WrapperResumedAction implements ObjectConsumer<AdWrapper> {
    static final WrapperResumedAction instance = new WrapperResumedAction();

    @Override
    public void accept(AdWrapper slot) {
        slot.onAdResumed();
    }
}

final class RewardShownAction implements ObjectConsumer<RewardAdHolder> {
    static final RewardShownAction instance = new RewardShownAction();

    @Override
    public void accept(RewardAdHolder slot) {
        slot.onAdShown();
    }
}

final class InterstitialStartedAction implements ObjectConsumer<InterstitialAdHolder> {
    static final InterstitialStartedAction instance = new InterstitialStartedAction();

    @Override
    public void accept(InterstitialAdHolder slot) {
        slot.onAdStarted();
    }
}

final class RewardStartedAction implements ObjectConsumer<RewardAdHolder> {
    static final RewardStartedAction instance = new RewardStartedAction();

    @Override
    public void accept(RewardAdHolder slot) {
        slot.onAdStarted();
    }
}
