/*
 * Shows a blurred snapshot of the screen behind launcher overlays. showBlurOf captures a view with
 * captureView, and blurBackground draws that capture over the wallpaper (or the launcher's default
 * bitmap) on a worker HandlerThread, then scales and blurs the result. The blurred bitmap is
 * posted back to the main thread and becomes this layout's background. The worker thread exists
 * only between onAttachedToWindow and onDetachedFromWindow, so blur requests need the view to be
 * attached. hideCount and setVisibility together make sure a blur that finishes after a hide is
 * thrown away, and hiding also clears the background.
 */
package com.welrovan.ioslauncher.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher3.InsettableFrameLayout;
import com.android.launcher3.Launcher;
import com.intelligenttool.ioslauncher.R;

import app.image.ImageUtils;
import app.image.PermissionPrefs;

public class BlurScreenLayout extends InsettableFrameLayout {
    /**
     * Refreshed from launcher.defaultBitmap on every blurBackground call; it is the base layer
     * when no wallpaper bitmap exists.
     */
    public Bitmap backgroundBitmap = null;
    public Launcher launcher;
    public Handler workerHandler;
    public HandlerThread workerThread;
    /** Counts the hides, so a blur requested before a hide is not put up after it. */
    public int hideCount = 0;

    public BlurScreenLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts fully transparent; setDim raises alpha only once a background has been set.
        this.setAlpha(0.0f);
        this.launcher = Launcher.getLauncher(getContext());
    }

    /**
     * Must only be called while attached, because workerHandler is created in onAttachedToWindow.
     * capture is consumed: it is recycled on the worker thread, so the caller must not use it
     * after passing it in.
     */
    public final void blurBackground(final View v, final Bitmap capture) {

        backgroundBitmap = launcher.defaultBitmap;

        // With no default bitmap or no capture, the static blur drawable is set right away and no
        // work reaches the worker thread.
        if (backgroundBitmap == null || capture == null) {
            setBackgroundResource(R.drawable.bg_blur2);
            return;
        }
        // Drops any queued job that has not started, so only the newest request is composited; a
        // job already running still finishes.
        workerHandler.removeCallbacksAndMessages(null);
        // Snapshot taken on the calling thread; a later hide makes it differ from hideCount and
        // the result is dropped.
        final int hidesAtRequest = hideCount;
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap;
                    Bitmap finalBitmap = null;

                    if (capture != null) {
                        finalBitmap = capture;
                    } else if (v != null) {
                        finalBitmap = captureView(v);
                    }

                    int width = 0;
                    int height = 0;
                    if (finalBitmap != null) {
                        width = finalBitmap.getWidth();
                        height = finalBitmap.getHeight();
                    } else if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                        width = backgroundBitmap.getWidth();
                        height = backgroundBitmap.getHeight();
                    }
                    // A zero-sized capture yields no composite, and the current background is left
                    // as it is.
                    if (width == 0 || height == 0) {
                        return;
                    }

                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);

                    // A live wallpaper bitmap sized to the capture is preferred; the static
                    // mWallpaperBitmap is the fallback.
                    if (launcher.mWallpaperBitmap != null && !launcher.mWallpaperBitmap.isRecycled()) {
                        Bitmap bitmapWall = null;
                        Bitmap livePaperBitmap = launcher.getCurrentLivePaperBitmap(width, height);
                        if (livePaperBitmap != null) {
                            bitmapWall = livePaperBitmap;
                        } else {
                            bitmapWall = launcher.mWallpaperBitmap;
                        }
                        if (bitmapWall == null || bitmapWall.isRecycled()) {
                            return;
                        }
                        Bitmap cut = bitmapWall;

                        Matrix matrix = new Matrix();
                        // Each axis is scaled on its own when either side is smaller, e.g. a
                        // 1080x2340 canvas over a 1440x1170 wallpaper gives sx=0.75, sy=2.0; a
                        // wallpaper larger on both sides is drawn unscaled from the top-left and
                        // cropped.
                        if (bitmap.getWidth() > cut.getWidth() || bitmap.getHeight() > cut.getHeight()) {// scale bitmap

                            float sx = bitmap.getWidth() / (float) cut.getWidth();
                            float sy = bitmap.getHeight() / (float) cut.getHeight();
                            matrix.postScale(sx, sy, 0, 0);
                        }

                        if (cut.isRecycled()) {
                            return;
                        }
                        canvas.drawBitmap(cut, matrix, null);
                        // the live wallpaper bitmap is a temporary copy
                        if (cut != launcher.mWallpaperBitmap) {
                            // mWallpaperBitmap is shared with the launcher and must stay alive.
                            // Only the per-call live-wallpaper copy is recycled.
                            cut.recycle();
                        }
                    } else {
                        // Without a wallpaper, the default bitmap is drawn unscaled at the origin.
                        canvas.drawBitmap(backgroundBitmap, new Matrix(), null);
                    }

                    if (finalBitmap != null) {
                        canvas.drawBitmap(finalBitmap, 0, 0, null);
                        // The capture is recycled here, which is why callers must not touch it
                        // after passing it in.
                        finalBitmap.recycle();
                    }
                    Bitmap scaleAndBlur = ImageUtils.scaleAndBlur(bitmap, 0.06f, 5);
                    // The composite is recycled once blurred; only scaleAndBlur's return value is
                    // kept.
                    bitmap.recycle();
                    // Views may only be changed on the UI thread, so the result is handed to the
                    // main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (hideCount != hidesAtRequest) {
                                return;
                            }
                            Drawable newDrawable = new BitmapDrawable(getResources(), scaleAndBlur);
                            Drawable oldDrawable = getBackground();
                            BlurScreenLayout.this.setBackground(newDrawable);
                            // The replaced drawable is passed to releaseDrawable only after the
                            // new one is in place.
                            PermissionPrefs.releaseDrawable(oldDrawable);
                        }
                    });


                } catch (Exception e) {
                }
            }
        });


    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Clearing the background means the next show never flashes an old blur.
        if (visibility != VISIBLE) {
            hideCount++;
            try {
                setBackground(null);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Tries three sources in turn: drawing the view directly at its measured size, its drawing
     * cache, then the whole window's decor view. Returns null if all three fail, e.g. an
     * unmeasured view makes createBitmap throw, and the cache path runs next.
     */
    public final Bitmap captureView(View view) {
        Bitmap bitmap = null;
        try {
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Drawable backgroundDrawable = view.getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas);
            }
            view.draw(canvas);
        } catch (Throwable e) {
            bitmap = null;
        }

        try {
            // fall back to the drawing cache, then to the whole window
            if (bitmap == null) {
                // Caching is forced on, with a transparent cache colour and full alpha, and the
                // old values are restored below.
                boolean willNotCache = view.willNotCacheDrawing();
                view.setWillNotCacheDrawing(false);
                int color = view.getDrawingCacheBackgroundColor();
                view.setDrawingCacheBackgroundColor(0);
                float alpha = view.getAlpha();
                view.setAlpha(1.0f);
                // An existing cache built under a non-zero colour is destroyed so the rebuild uses
                // the cleared colour.
                if (color != 0) {
                    view.destroyDrawingCache();
                }
                view.buildDrawingCache();
                Bitmap cacheBitmap = view.getDrawingCache();
                if (cacheBitmap == null) {
                    bitmap = null;
                } else {
                    // Copied because the cache and its bitmap are destroyed on the next line.
                    bitmap = Bitmap.createBitmap(cacheBitmap);
                    view.destroyDrawingCache();
                }
                // The view gets its own alpha and cache settings back whether or not a cache was
                // built.
                view.setAlpha(alpha);
                view.setWillNotCacheDrawing(willNotCache);
                view.setDrawingCacheBackgroundColor(color);
            }
            if (bitmap != null) {
                return bitmap;
            }
            // Last resort; this needs the context to be an Activity, otherwise the cast throws and
            // null is returned.
            view = ((Activity) this.getContext()).getWindow().getDecorView();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            return bitmap;
        } catch (Exception e) {
        }
        return null;
    }


    public void showBlurOf(View view) {
        // Capture happens on the calling thread, but the blurred background arrives later, after
        // the layout has already been brought to the front.
        blurBackground(null, captureView(view));
        bringToFront();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A thread left from an earlier attachment is quit before a fresh one replaces it.
        if (this.workerThread != null && this.workerThread.isAlive()) {
            this.workerThread.quitSafely();
        }
        this.workerThread = new HandlerThread(BlurScreenLayout.class.getName());
        this.workerThread.start();
        this.workerHandler = new Handler(this.workerThread.getLooper());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // workerHandler keeps pointing at the quitting looper, so blur posts made after detach are
        // not run.
        if (this.workerThread != null && this.workerThread.isAlive()) {
            this.workerThread.quitSafely();
        }
    }

    public void setDim(float a) {
        // Dimming is skipped until a background exists, so the layout stays invisible while it has
        // nothing to show.
        if (getBackground() != null) {
            setAlpha(a);
        }
    }
}
