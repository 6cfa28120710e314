/*
 * Checks how the shared AdManager behaves when no ad is filled, with Robolectric's main looper run
 * by hand: an interstitial request shows nothing and leaves a reload pending until the looper
 * runs, a banner leaves its container untouched, and a native ad hides its holder. Each test calls
 * idle() after a request so that queued main-thread work, including the load callbacks, has run
 * before the asserts.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * The callbacks these tests wait for run on the main looper. Without this call the asserts see
     * only the state right after the request.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialWithNoFillShowsNothingAndRetriesTheLoad() {
        AdManager manager = AdManager.instance;
        assertNotNull("the application creates the AdManager", manager);
        idle();
        assertNull(manager.interstitialAd);
        assertTrue(manager.canReload);
        assertFalse(manager.facebookAd.isAdLoaded());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Resets the static show count so the zero checks below count only these two calls.
        AdManager.adShowCounter = 0;
        manager.showInterstitial(activity, false);
        assertEquals(0, AdManager.adShowCounter);
        assertFalse("a new AdMob load is pending", manager.canReload);
        // While that load is pending the next call asks again but starts no second load.
        manager.showInterstitial(activity, false);
        assertEquals(0, AdManager.adShowCounter);
        assertFalse(manager.canReload);
        // Once the pending load's no-fill result is delivered, canReload turns true again and no
        // activity has been started.
        idle();
        assertTrue(manager.canReload);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerWithNoFillLeavesTheContainerAsItWas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(View.GONE);
        AdManager.loadBannerAd(activity, container);
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void nativeAdWithNoFillHidesTheHolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout holder = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        holder.addView(container);
        AdManager.loadNativeAd(activity, holder, container);
        // The holder is still visible right after the call. It is hidden only when the queued
        // no-fill result runs on idle.
        assertEquals(View.VISIBLE, holder.getVisibility());
        idle();
        assertEquals(View.GONE, holder.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
