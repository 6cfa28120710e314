/*
 * Drives the splash screen's ad path. With no ad, the screen waits showAdsDelay, then opens the
 * settings hub and finishes. When SplashAdListener receives a loaded ad, it stores the ad on the
 * activity and shows it only after the main looper has advanced 900 ms from startTime.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welrovan.ioslauncher.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAdListenerTest {

    @Test
    public void failedSplashAdGoesOnToTheHubAfterTheDelay() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running the queued work delivers the load failure. Until the delay has passed, no next
        // activity is started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.adLoadFailed);
        assertNull(activity.splashAd);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Advancing the looper clock by exactly showAdsDelay is enough for the deferred navigation
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.showAdsDelay));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.welrovan.ioslauncher.activity.MainSettingActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadedAdIsShownNoSoonerThan900msAfterStart() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<Activity> shownOn = new ArrayList<>();
        // Hand-made ad object: its b override ignores the callback and its c override records the
        // activity it is shown on, so the test can see when and where the ad appears.
        h.c.b.a.a.y.a ad = new h.c.b.a.a.y.a() {
            @Override
            public void b(h.c.b.a.a.j_2 callback) {
            }

            @Override
            public void c(Activity on) {
                shownOn.add(on);
            }
        };
        // startTime is set to now so that the 900 ms wait, measured from it, starts inside this
        // test.
        activity.startTime = System.currentTimeMillis();
        new SplashAdListener(activity).b(ad);
        assertSame(ad, activity.splashAd);
        assertFalse(activity.adLoadFailed);
        assertTrue(shownOn.isEmpty());

        // Nothing was shown before the clock moved. After 900 ms of looper time, exactly one show
        // call has happened, on this activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(1, shownOn.size());
        assertSame(activity, shownOn.get(0));
    }
}
