package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import app.image.PermissionPrefs;

@RunWith(RobolectricTestRunner.class)
public class WidgetSettingActivityTest {

    static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (label.contentEquals(((TextView) child.findViewById(R.id.widget_setting_label)).getText())) return child;
        }
        throw new AssertionError("no row " + label);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Hides the calendar card, drags the clock to the top, leaves: the saved order follows. */
    public static void hideCalendarAndMoveClockFirst(ActivityController<WidgetSettingActivity> controller) {
        WidgetSettingActivity activity = controller.get();
        RecyclerView shown = activity.findViewById(R.id.widget_setting_shown_list);
        row(shown, "Up Next").findViewById(R.id.widget_setting_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View clock = row(shown, "Clock");
        View handle = clock.findViewById(R.id.widget_setting_drag);
        float x = clock.getLeft() + handle.getLeft() + 2, y = clock.getTop() + handle.getBottom() - 2;
        touch(shown, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 0; step < 24; step++) {
            y = Math.max(2, y - clock.getHeight() / 2f); // inside the list: no auto-scroll
            touch(shown, MotionEvent.ACTION_MOVE, x, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        touch(shown, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().stop();
    }

    @Test
    public void hidingAndDraggingSavesTheOrder() {
        ActivityController<WidgetSettingActivity> controller = Robolectric.buildActivity(WidgetSettingActivity.class).setup();
        hideCalendarAndMoveClockFirst(controller);
        assertEquals(Arrays.asList(6, 1, 2, 3, 4), PermissionPrefs.getWidgetOrder(controller.get()));
        RecyclerView hidden = controller.get().findViewById(R.id.widget_setting_hidden_list);
        assertEquals(1, hidden.getAdapter().getItemCount());
    }
}
