/*
 * Checks the settings hub when no ad is available: the native card is hidden, the banner stays
 * empty, and two row taps still each start a screen.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.intelligenttool.ioslauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.image.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MainSettingActivityAdsTest {

    @Test
    public void hubWithNoFillHidesTheNativeCardKeepsTheBannerEmptyAndStillOpensScreens() {
        MainSettingActivity hub = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hub.nativeHolder.getVisibility());
        assertEquals(0, hub.bannerContainer.getChildCount());

        // The counter is static, so it is set to 0 here to avoid carrying a value over from other
        // tests in the same run.
        AdManager.adShowCounter = 0;
        hub.findViewById(R.id.row_desktop).performClick();
        hub.findViewById(R.id.row_weather).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No interstitial came, so the counter step is undone each time and the next screen asks again.
        assertEquals(0, AdManager.adShowCounter);
        // No interstitial is held after the taps.
        assertNull(AdManager.instance.interstitialAd);
        // The two assertions consume one started intent per tap.
        assertNotNull(shadowOf(hub).getNextStartedActivity());
        assertNotNull(shadowOf(hub).getNextStartedActivity());
    }
}
