/*
 * Draws an analog clock by turning three hand layers of a layered drawable to match the current
 * time. Each draw recomputes the hand levels, paints the scaled layers and, while enabled, books a
 * run callback for the next whole second. run redraws only when a hand actually moved, otherwise
 * it books the following second. The shared Calendar is reused on every update, and setEnableClock
 * starts or stops this tick loop.
 */
package com.android.launcher3.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.SystemClock;

import com.intelligenttool.ioslauncher.R;

import app.image.AppPreferences;

import java.util.Calendar;

public class IOSClock extends Drawable implements Runnable {

    public final Calendar mCurrentTime = Calendar.getInstance();
    public LayerDrawable mDrawable;
    public RotateDrawable hourDrawable, secondDrawable, minuteDrawable;
    /** Whether the hands move on their own: starts as the desktop setting's animated clock. */
    public boolean mEnabled = AppPreferences.getInstance().isShowClockAnimate();

    public IOSClock(Context context) {
        mDrawable = (LayerDrawable) (context.getDrawable(R.drawable.launcher_clock));
        // Layers 1 to 3 must be RotateDrawables in hour, minute, second order or these casts
        // throw; layer 0 is drawn but never turned.
        hourDrawable = (RotateDrawable) (mDrawable.getDrawable(1));
        minuteDrawable = (RotateDrawable) (mDrawable.getDrawable(2));
        secondDrawable = (RotateDrawable) (mDrawable.getDrawable(3));
    }

    @Override
    public void draw(Canvas canvas) {
        if (mDrawable == null) return;
        updateAngles();
        Rect bound = getBounds();
        // Scaling about the bounds centre makes the layers grow evenly on every side.
        canvas.scale(1.8947369F, 1.8947369F, bound.centerX(), bound.centerY());
        mDrawable.draw(canvas);
        // When disabled nothing is rescheduled, so the hands keep the angles set by this draw.
        if (mEnabled) {
            rescheduleUpdate();
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (mDrawable != null) {
            mDrawable.setBounds(bounds);
        }
    }

    // Schedules the next tick at the start of the next whole second
    public final void rescheduleUpdate() {
        // Dropping any pending tick first keeps at most one callback queued.
        unscheduleSelf(this);
        long uptime = SystemClock.uptimeMillis();
        // Example: uptime 12345 gives 12345 - 345 + 1000 = 13000.
        scheduleSelf(this, uptime - uptime % 1000 + 1000);
    }

    @Override
    public void run() {
        if (updateAngles()) {
            // The redraw reaches draw, which reschedules, so the loop continues on both branches.
            invalidateSelf();
        } else {
            rescheduleUpdate();
        }
    }

    public void setEnableClock(boolean enable, boolean immediate) {
        mEnabled = enable;
        if (enable) {
            // An immediate redraw lets draw pick up the time now and book the next tick itself.
            if (immediate) invalidateSelf();
            else rescheduleUpdate();
        } else {
            unscheduleSelf(this);
        }
    }

    // Maps the current time onto drawable levels (0..10000); returns true if any hand changed
    public boolean updateAngles() {
        mCurrentTime.setTimeInMillis(System.currentTimeMillis());
        // Example at 10:30:15: seconds 2500, minutes 5000 + 41 = 5041, hours 8333 + 420 = 8753.
        int seconds = mCurrentTime.get(Calendar.SECOND) * 10000 / 60;
        int minutes = mCurrentTime.get(Calendar.MINUTE) * 10000 / 60 + seconds / 60;
        // The % 12 folds afternoon hours onto the same dial, so hours 22 and 10 give equal levels.
        int hours = (mCurrentTime.get(Calendar.HOUR_OF_DAY) % 12) * 10000 / 12 + minutes / 12;
        boolean changed = hourDrawable.setLevel(hours);
        // Using |= rather than || makes sure every hand is set even after an earlier one changed.
        changed |= minuteDrawable.setLevel(minutes);
        changed |= secondDrawable.setLevel(seconds);
        return changed;
    }
}
