/*
 * A rounded RelativeLayout that owns its own BlurDrawable when blur is supported, sets it as the
 * background, and clips all drawing to its radius. A child with id background is styled through
 * ExtensionWidgetLayout: applyThemeBackground on the blurred path, applyBackgroundStyleIfPresent
 * otherwise. At attach the choice depends on blur support, and in the receiver it also depends on
 * whether the drawable is active. The receiver handles both wallpaper changes and the hot seat
 * blur update by refreshing the drawable and resending the screen top. Layout changes resend the
 * top only through updateBlurPosition's checks, and there is no scroll listener.
 */
package com.welrovan.ioslauncher.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.launcher3.Launcher;
import com.intelligenttool.ioslauncher.R;

import app.blur.BlurDrawable;
import app.image.PermissionPrefs;
import launcher.widget.extension.ExtensionWidgetLayout;

public class BlurHotseatLayout extends RelativeLayout {
    public Path clipPath = new Path();
    public RectF clipRect = new RectF();
    public float radius;
    public boolean ignoreChange = false;
    public int topLimit = 0;
    public int lastScreenY = 0;
    public int[] screenLocation = new int[2];
    public BlurDrawable blurDrawable;
    public DarkenRoundedBackgroundFrameLayout backgroundLayout;
    public Launcher launcher;
    public float blurAlpha = 0.4F;


    public BlurHotseatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.launcher = Launcher.getLauncher(getContext());
        // The default corner radius, used by both the clip path and the drawable.
        radius = getResources().getDimensionPixelOffset(R.dimen._15sdp);
        if (PermissionPrefs.isBlurSupported()) {
            blurDrawable = new BlurDrawable(launcher, radius, true, 3);
            super.setBackground(blurDrawable);
        }

    }

    /**
     * This updates the clip radius, the background child and the drawable, then redraws only the
     * drawable. The view's own clip picks up the new radius on its next draw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        View viewBackground = findViewById(R.id.background);
        if (viewBackground != null && (viewBackground instanceof DarkenRoundedBackgroundFrameLayout)) {
            ((DarkenRoundedBackgroundFrameLayout) viewBackground).setRadius(radius);
        }
        if (blurDrawable != null) {
            blurDrawable.radius = radius;
            blurDrawable.invalidateSelf();
        }
    }

    /**
     * The same rule as BlurFrameLayout's Y update. The top must have moved, must not lie below the
     * screen, and the bottom must stay below topLimit. Example: with height 120 and topLimit 0, a
     * top at -100 updates (bottom at 20) and -130 does not.
     */
    public void updateBlurPosition() {
        if (blurDrawable != null) {
            if (blurDrawable.isActive()) {
                getLocationOnScreen(screenLocation);
                if (lastScreenY != screenLocation[1]) {
                    if (screenLocation[1] <= launcher.getScreenHeight()) {
                        if (getHeight() + screenLocation[1] > topLimit) {
                            lastScreenY = screenLocation[1];
                            blurDrawable.updateTop(lastScreenY);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The rounded clip is rebuilt every frame from the current size and radius.
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View viewBackground = findViewById(R.id.background);
        if (viewBackground != null) {
            if (viewBackground instanceof DarkenRoundedBackgroundFrameLayout) {
                // The receiver keeps using this reference when it restyles the background after a
                // wallpaper or hot seat update.
                backgroundLayout = (DarkenRoundedBackgroundFrameLayout) viewBackground;
                backgroundLayout.setBackgroundColor(Color.TRANSPARENT);
                if (PermissionPrefs.isBlurSupported()) {
                    ExtensionWidgetLayout.applyThemeBackground(backgroundLayout, blurAlpha, 0.25F);
                } else {
                    ExtensionWidgetLayout.applyBackgroundStyleIfPresent(backgroundLayout, blurAlpha);
                }

            }
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Launcher.ACTION_CHANGE_WALLPAPER);
        filter.addAction(Launcher.ACTION_UPDATE_BLUR_HOT_SEAT);
        // This registration pairs with the unregister in onDetachedFromWindow, and both use the
        // same receiver instance.
        this.getContext().registerReceiver(wallpaperReceiver, filter);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getContext().unregisterReceiver(wallpaperReceiver);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (blurDrawable != null) {
            // Runs only on a real layout change that is not suppressed by ignoreChange. Errors are
            // swallowed so that layout completes.
            if (changed && !ignoreChange & blurDrawable.isActive()) {
                try {
                    updateBlurPosition();
                } catch (Throwable e) {
                }
            }
        }
    }

    public class HotseatWallpaperReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            // After a wallpaper change, an active drawable is refreshed and then given the current
            // top with none of the moved, screen-height or topLimit checks, so it always receives
            // a position after reloading.
            if (intent.getAction() != null && intent.getAction().equals(Launcher.ACTION_CHANGE_WALLPAPER)) {
                if (blurDrawable != null && blurDrawable.isActive()) {
                    if (PermissionPrefs.isBlurSupported()) {
                        ExtensionWidgetLayout.applyThemeBackground(backgroundLayout, blurAlpha, 0.25F);
                    }
                    getLocationOnScreen(screenLocation);
                    blurDrawable.refresh();
                    lastScreenY = screenLocation[1];
                    blurDrawable.updateTop(lastScreenY);
                } else if (PermissionPrefs.isBlurSupported()) {
                    ExtensionWidgetLayout.applyBackgroundStyleIfPresent(backgroundLayout, blurAlpha);
                }
            } else if (intent.getAction() != null && intent.getAction().equals(Launcher.ACTION_UPDATE_BLUR_HOT_SEAT)) {
                // isActive is read after refresh, so the branch follows the drawable's state once
                // it has reloaded.
                if (blurDrawable != null) {
                    blurDrawable.refresh();
                    if (!blurDrawable.isActive()) {
                        if (PermissionPrefs.isBlurSupported()) {
                            ExtensionWidgetLayout.applyBackgroundStyleIfPresent(backgroundLayout, blurAlpha);
                        }
                    } else {
                        if (PermissionPrefs.isBlurSupported()) {
                            ExtensionWidgetLayout.applyThemeBackground(backgroundLayout, blurAlpha, 0.25F);
                        }
                        getLocationOnScreen(screenLocation);
                        lastScreenY = screenLocation[1];
                        blurDrawable.updateTop(lastScreenY);
                    }
                }
            }
            // This runs for every broadcast received, including ones that matched neither action.
            BlurHotseatLayout.this.invalidate();
        }
    }

    /**
     * A single receiver instance is created with the view, so the later unregister call matches
     * the earlier register call.
     */
    public HotseatWallpaperReceiver wallpaperReceiver = new HotseatWallpaperReceiver();
}
