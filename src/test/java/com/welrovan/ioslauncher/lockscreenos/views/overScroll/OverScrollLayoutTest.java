/*
 * Tests the over-scroll container. A downward drag from the top marks a top over-scroll, moves the
 * child down, and springs back to zero after release. Once child views have disallowed
 * interception, the same drag leaves the layout alone. A fling started through the fling listener
 * runs on the layout's scroller and stops when the content end is reached.
 */
package com.welrovan.ioslauncher.lockscreenos.views.overScroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.overscroll.OverScrollFlingListener;

@RunWith(RobolectricTestRunner.class)
public class OverScrollLayoutTest {
    /**
     * Builds a single-pointer event at x = 10, with the down time equal to the event time and no
     * meta state.
     */
    static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }

    @Test
    public void dragPastTheTopPullsTheContentAndReleaseSpringsItBack() {
        OverScrollLayout layout = new OverScrollLayout(RuntimeEnvironment.getApplication());
        View content = new View(layout.getContext());
        layout.addView(content);
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        // Two moves drag the finger 200 px down from y = 0, past the top edge.
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200));
        assertTrue(layout.isOverScrollTop);
        // A top over-scroll reports direction -1.
        assertEquals(-1, layout.getScrollDirection());
        assertTrue(content.getTranslationY() > 0);
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 200));
        // Gives the spring-back 500 ms of main-looper time to bring the translation back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(layout.isOverScrolled());
        assertEquals(0f, content.getTranslationY(), 0.01f);

        // while a seek bar is held the layout leaves the touches alone
        layout.setDisallowInterceptTouchEvent(true);
        // With interception disallowed, the same 200 px drag must not start an over-scroll.
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200));
        assertFalse(layout.isOverScrolled());
    }

    @Test
    public void flingRunsUntilTheContentEndThenStops() {
        // The layout is attached to an activity window so the fling has a view hierarchy to run
        // in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverScrollLayout layout = new OverScrollLayout(activity);
        layout.addView(new View(activity));
        activity.setContentView(layout);
        // The fling listener is given null events and an upward velocity of -3000, which starts
        // the layout's scroller.
        new OverScrollFlingListener(layout).onFling(null, null, 0, -3000);
        assertTrue(layout.isFlinging());
        // A nonzero final position shows the scroller was given a distance to travel.
        assertNotEquals(0, layout.scroller.getFinalY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The only child is an empty view, so the content end is reached within 100 ms and the
        // fling stops.
        assertFalse(layout.isFlinging());
    }
}
