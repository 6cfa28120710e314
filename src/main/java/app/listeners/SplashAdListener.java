/*
 * Records the result of a splash ad load on the splash activity and shows the ad no sooner than
 * 900 ms after its startTime.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;

import com.welrovan.ioslauncher.activity.SplashActivity;

import h.c.b.a.a.y.b;

public class SplashAdListener extends b {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void a(h.c.b.a.a.k_2 error) {
        Log.e("devuser", "load ads faild:" + error.b);
        activity.splashAd = null;
        activity.adLoadFailed = true;
    }

    @Override
    public void b(Object ad) {
        this.activity.splashAd = (h.c.b.a.a.y.a) ad;
        this.activity.adLoadFailed = false;
        long currentTimeMillis = System.currentTimeMillis();
        Log.i("devuser", "delay show Ads : " + (900 - (currentTimeMillis - this.activity.startTime)) + " load time :" + (currentTimeMillis - this.activity.startTime));
        // Example: a load that ends 300 ms after startTime waits 600 ms more, while one at 900 ms
        // or later shows at once.
        if (currentTimeMillis - this.activity.startTime < 900) {
            new Handler().postDelayed(new SplashShowAdsRunnable(this), 900 - (currentTimeMillis - this.activity.startTime));
            Log.i("devuser", "delay show Ads : " + (this.activity.showAdsDelay - (currentTimeMillis - this.activity.startTime)));
            return;
        }
        activity.showAds();
    }
}
