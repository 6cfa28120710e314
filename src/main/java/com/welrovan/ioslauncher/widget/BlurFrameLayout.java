/*
 * A rounded panel whose background, when blur is supported, is a BlurDrawable. The layout keeps
 * telling that drawable where the panel sits on screen. Position updates come from the view tree
 * scroll listener and from layout changes, both through updateScrollYBackground, and from
 * wallpaper change broadcasts, which refresh the drawable and resend its top. A child with id
 * background is shown while the drawable is active and hidden otherwise. The receiver and the
 * scroll listener are added on attach and removed on detach, so those two callbacks must stay
 * paired.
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
import android.view.ViewTreeObserver;

import com.android.launcher3.Launcher;
import com.intelligenttool.ioslauncher.R;

import app.blur.BlurDrawable;
import app.image.PermissionPrefs;
import launcher.widget.extension.ExtensionWidgetLayout;

public class BlurFrameLayout extends DarkenRoundedBackgroundFrameLayout {
    /**
     * The last top edge sent to the drawable. An update is skipped while the screen Y equals this
     * value.
     */
    public int lastScreenY = 0;
    public int lastScreenX;
    /**
     * An update is sent only while the panel's bottom edge lies below this Y.
     */
    public int topLimit = 0;
    /**
     * A reused buffer for getLocationOnScreen, so no array is allocated on each scroll event.
     */
    public int[] location = new int[2];
    public Launcher launcher;
    public Path mPath = new Path();
    public RectF mRect = new RectF();
    public boolean ignoreChange = false;
    public ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = () -> {
        updateScrollYBackground();
    };
    /**
     * The alpha passed to ExtensionWidgetLayout when it styles the background child.
     */
    public float blurAlpha = 0.4F;


    /**
     * The horizontal counterpart of the Y update. It runs only when the screen X changes, stores
     * that X as the drawable's offsetX, and redraws unless the launcher activity is finishing.
     */
    public void updateScrollXBackground() {
        if (blurDrawable != null) {
            getLocationOnScreen(location);
            if (location[0] != lastScreenX) {
                lastScreenX = location[0];
                blurDrawable.offsetX = lastScreenX;
                if (!blurDrawable.launcher.isFinishing()) {
                    blurDrawable.invalidateSelf();
                }
            }
        }
    }

    public BlurFrameLayout(Context context) {
        super(context);
        initView();
    }

    public BlurFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BlurFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * By now mRadius already holds the parent's default, because the superclass constructor ran
     * its init first. Without blur support blurDrawable stays null, and every blur branch below is
     * skipped.
     */
    private void initView() {
        launcher = Launcher.getLauncher(getContext());
        if (PermissionPrefs.isBlurSupported()) {
            blurDrawable = new BlurDrawable(Launcher.getLauncher(this.getContext()), this.mRadius, false, 3);
            super.setBackground(blurDrawable);
        }
    }

    public boolean canDraw() {
        return blurDrawable != null && blurDrawable.isActive();
    }

    @Override
    public void draw(Canvas canvas) {
        // The rounded clip path is rebuilt each frame, so changes to size or mRadius apply on the
        // next draw. The clip covers the background drawable and the children too.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.draw(canvas);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Launcher.ACTION_CHANGE_WALLPAPER);
        filter.addAction(Launcher.ACTION_UPDATE_BLUR_HOT_SEAT);
        // Both actions are registered, but the receiver acts only on a wallpaper change; the hot
        // seat action only causes an invalidate. This registration pairs with the unregister in
        // onDetachedFromWindow.
        this.getContext().registerReceiver(wallpaperReceiver, filter);

        View viewBackground = findViewById(R.id.background);
        if (viewBackground != null) {
            // The child's own color is cleared and it is restyled with blurAlpha, so the blurred
            // background shows through it.
            if (viewBackground instanceof DarkenRoundedBackgroundFrameLayout) {
                DarkenRoundedBackgroundFrameLayout backgroundLayout = (DarkenRoundedBackgroundFrameLayout) viewBackground;
                backgroundLayout.setBackgroundColor(Color.TRANSPARENT);
                ExtensionWidgetLayout.applyBackgroundStyle(backgroundLayout, blurAlpha);
            }
            // Visibility is decided once at attach time. After that, only the wallpaper receiver
            // changes it.
            if (canDraw()) {
                viewBackground.setVisibility(VISIBLE);
            } else {
                viewBackground.setVisibility(GONE);
            }
        }
        if (PermissionPrefs.isBlurSupported()) {
            getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getContext().unregisterReceiver(wallpaperReceiver);
        if (PermissionPrefs.isBlurSupported()) {
            getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The parent's solid rounded fill is drawn only when there is no active blur, so it never
        // covers the blurred background.
        if (blurDrawable == null || !blurDrawable.isActive()) {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (blurDrawable != null) {
            // Updates run only on a real layout change that is not suppressed by ignoreChange. Any
            // error from the update is swallowed so that layout still completes.
            if (changed && !ignoreChange & blurDrawable.isActive()) {
                try {
                    updateScrollYBackground();
                } catch (Throwable e) {
                }
            }
        }
    }

    public void updateScrollYBackground() {
        // getLocationOnScreen writes the view's top-left corner into location as screen
        // coordinates, x first and then y.
        if (blurDrawable != null && blurDrawable.isActive()) {
            getLocationOnScreen(location);
            // Updates only when the top moved, the top is not below the screen, and the bottom
            // lies below topLimit. With height 200 and topLimit 0, y = -150 updates (bottom at 50) and y
            // = -250 does not.
            if (lastScreenY != location[1]) {
                if (location[1] <= launcher.getScreenHeight()) {
                    if (location[1] + getHeight() > topLimit) {
                        lastScreenY = location[1];
                        blurDrawable.updateTop(lastScreenY);
                    }
                }
            }
        }
    }

    @Override
    public void setBackGroundColor(int bgColor) {
        // The parent only stores the color. The blur drawable is then set again as the view
        // background, so the blur stays in place.
        super.setBackGroundColor(bgColor);
        if (blurDrawable != null) {
            super.setBackground(blurDrawable);
        }
    }

    @Override
    public void setRadius(float radius) {
        // The parent updates mRadius and the drawable's radius. Forwarding the radius to the
        // background child keeps its corners matching this view's clip. Nothing is invalidated
        // here.
        super.setRadius(radius);
        View viewBackground = findViewById(R.id.background);
        if (viewBackground != null && (viewBackground instanceof DarkenRoundedBackgroundFrameLayout)) {
            ((DarkenRoundedBackgroundFrameLayout) viewBackground).setRadius(radius);
        }

    }

    public class WallpaperChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            // Only the wallpaper action does work. The hot seat update action, which is also
            // registered, reaches only the invalidate at the end.
            if (intent.getAction() != null && intent.getAction().equals(Launcher.ACTION_CHANGE_WALLPAPER)) {
                View viewBackground = findViewById(R.id.background);
                if (blurDrawable != null && blurDrawable.isActive()) {
                    if (viewBackground != null) {
                        viewBackground.setVisibility(VISIBLE);
                    }
                    getLocationOnScreen(location);
                    // After a refresh the top offset is sent without the moved or topLimit checks, as
                    // long as the top is not below the screen.
                    blurDrawable.refresh();
                    if (location[1] <= launcher.getScreenHeight()) {
                        lastScreenY = location[1];
                        blurDrawable.updateTop(lastScreenY);
                    }
                } else {
                    if (viewBackground != null) {
                        viewBackground.setVisibility(GONE);
                    }
                }
            }
            BlurFrameLayout.this.invalidate();
        }
    }

    /**
     * A single instance is created with the view, and that same instance is both registered and
     * unregistered.
     */
    public BlurFrameLayout.WallpaperChangeReceiver wallpaperReceiver = new WallpaperChangeReceiver();
}
