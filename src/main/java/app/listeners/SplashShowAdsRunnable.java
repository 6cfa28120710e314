/*
 * Calls showAds on the splash activity, reached through the owning listener, once the delayed post
 * runs.
 */
package app.listeners;

public class SplashShowAdsRunnable implements Runnable {
    public final SplashAdListener owner;

    public SplashShowAdsRunnable(SplashAdListener splashAdListener) {
        this.owner = splashAdListener;
    }

    @Override
    public void run() {
        owner.activity.showAds();
    }
}
