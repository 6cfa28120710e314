/*
 * Opens a full-screen ad overlay for an ad that is loaded or still loading. The constructor only
 * stores its inputs. showOverlay then waits for the loader result, marks the web view active,
 * packs the volume and display settings into OverlayParams, signals the callback and hands an
 * AdOverlayInfoParcel to OverlayRouter.
 */
package ads.client.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.common.util.ViewUtil;
import app.ads.signals.OverlayParams;
import app.ads.signals.ServiceLocator;
import app.ads.signals.overlay.OverlayRouter;
import app.ads.signals.util.BannerFactory;

public final class AdOverlayLauncher implements OverlayLauncher {
    public final Context context;
    public final ClientVersionInfo versionInfo;
    public final SignalFuture<LoaderResult> loaderFuture;
    public final AdConfigData adConfig;
    public final FlagValue webView;
    public final AdRequest adRequest;
    public final VolumeState volumeState;
    public final boolean useVolumeState;

    public AdOverlayLauncher(
            Context context, ClientVersionInfo versionInfo, SignalFuture<LoaderResult> loaderFuture,
            AdConfigData adConfig, FlagValue webView, AdRequest adRequest, boolean useVolumeState, VolumeState volumeState) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.loaderFuture = loaderFuture;
        this.adConfig = adConfig;
        this.webView = webView;
        this.adRequest = adRequest;
        this.volumeState = volumeState;
        this.useVolumeState = useVolumeState;
    }

    @Override
    public final void showOverlay(boolean overlayFlag, Context overlayContext, OverlayCallback callback) {
        // Blocks the calling thread until the load finishes; a failed or interrupted load surfaces
        // as IllegalStateException, and then no overlay is shown.
        LoaderResult loaderResult = (LoaderResult) ViewUtil.getResult(this.loaderFuture);
        this.webView.setActive(true);

        BannerFactory bannerFactory = ServiceLocator.INSTANCE.bannerFactory;
        // When useVolumeState is false, the volume fields fall back to false, false and 0.0f, and
        // volumeState is not read.
        OverlayParams overlayParams = new OverlayParams(
                useVolumeState ? volumeState.isEnabledOr(false) : false,
                BannerFactory.isCompact(context),
                useVolumeState ? volumeState.isMuted() : false,
                useVolumeState ? volumeState.getVolume() : 0.0f, overlayFlag, adConfig.isFullScreen, false);

        // A null callback is allowed; when one is given, it gets its ready signal before the
        // overlay is started.
        if (callback != null) {
            callback.notifyReady();
        }

        // The loader result must be a LoadedAd, or this cast throws ClassCastException.
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(
                ((LoadedAd) loaderResult).overlayListenerProvider.get(), this.webView, this.adConfig.orientation, this.versionInfo,
                this.adConfig.adUnitId, overlayParams, this.adConfig.requestInfo.requestUrl,
                this.adConfig.requestInfo.requestToken, this.adRequest.requestKey, callback);

        OverlayRouter.startOverlay(overlayContext, overlayInfo, true);
    }
}
