package com.welrovan.ioslauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.intelligenttool.ioslauncher.R;

import app.listeners.SplashAdListener;

/**
 * The launcher-icon entry: loads an interstitial, shows it no sooner than 900 ms after start, then
 * goes on to the settings hub. When the ad fails it goes on after 900 ms; when it has not come by
 * showAdsDelay, it goes on without.
 */
public class SplashActivity extends AppCompatActivity {

    public h.c.b.a.a.y.a splashAd;
    public boolean adLoadFailed;
    public long startTime;
    public long showAdsDelay = 3000;
    private boolean leaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        h.c.b.a.a.y.a.a(this, getString(R.string.admob_full),
                new h.c.b.a.a.e_2(new h.c.b.a.a.e_2.a()), new SplashAdListener(this));
        Handler handler = new Handler(Looper.getMainLooper());
        // the splash shows at least 900 ms; a failed load goes on then
        handler.postDelayed(() -> {
            if (adLoadFailed) {
                showAds();
            }
        }, 900);
        handler.postDelayed(() -> {
            if (splashAd == null) {
                showAds();
            }
        }, showAdsDelay);
    }

    /** Shows the loaded ad and goes on when it is dismissed; with no ad it goes on at once. */
    public void showAds() {
        if (leaving) {
            return;
        }
        if (splashAd == null) {
            openNext();
            return;
        }
        splashAd.b(new h.c.b.a.a.j_2() {
            @Override
            public void b(h.c.b.a.a.a adError) {
                openNext();
            }

            @Override
            public void c() {
                openNext();
            }
        });
        splashAd.c(this);
    }

    private void openNext() {
        if (leaving) {
            return;
        }
        leaving = true;
        startActivity(new Intent(this, MainSettingActivity.class));
        finish();
    }
}
