/*
 * Draws a row of passCodeSize ring outlines across the view and fills the first fillCount of them,
 * so it can show how many passcode digits have been typed. Slot centres sit at multiples of width
 * / (passCodeSize + 1), so six slots in a 700 px wide view land at x = 100, 200, up to 600. When
 * flashAnimator runs, AlphaUpdateListener fades the last slot's fill from 255 to 0 and redraws,
 * and AnimatorEndListener lowers fillCount on each repeat and clears fillCount and flashing at the
 * end. resetFill hides every fill for exactly one frame, because onDraw clears resetPending after
 * drawing.
 */
package com.welrovan.ioslauncher.view.passcode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.intelligenttool.ioslauncher.R;

public class PassCodeView extends View {
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint flashPaint;
    public float strokeWidth;
    public int viewWidth;
    public int viewHeight;

    public float spacing;
    public float centerY;

    public ValueAnimator flashAnimator;

    public boolean sizeChanged = false;
    public int passCodeSize = 6;
    public int fillCount = 0;

    public boolean flashing = false;
    public boolean resetPending = false;

    public PassCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int color = getResources().getColor(R.color.default_color_passcode);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);

        flashPaint = new Paint();
        flashPaint.setAntiAlias(true);
        flashPaint.setColor(color);
        flashPaint.setStyle(Paint.Style.FILL);

        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.stroke_pass_code);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(color);
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        // The repeat count is read here, so it stays at the initial 6 even after setPassCodeSize
        // changes the slot count. Each restart calls onAnimationRepeat, which lowers fillCount by
        // one.
        flashAnimator = ValueAnimator.ofInt(255, 0);
        flashAnimator.setRepeatCount(passCodeSize);
        flashAnimator.setRepeatMode(ValueAnimator.RESTART);
        flashAnimator.setInterpolator(new DecelerateInterpolator());
        flashAnimator.addListener(new AnimatorEndListener());
        flashAnimator.addUpdateListener(new AlphaUpdateListener());
    }

    public void resetFill() {
        fillCount = 0;
        resetPending = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Geometry is computed on the first draw, while width and height are still zero, and again
        // after setPassCodeSize. Otherwise the cached values are reused, so a later resize is not
        // picked up unless sizeChanged is set. Example: a height of 40 gives centerY 20.
        if (viewWidth == 0 || viewHeight == 0 || sizeChanged) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            centerY = viewHeight / 2f;
            spacing = viewWidth / (float) (passCodeSize + 1);
            sizeChanged = false;
        }

        for (int i = 1; i <= passCodeSize; i++) {
            // A radius of centerY - strokeWidth keeps each ring inside the view height. Example:
            // height 40 and stroke 3 give a radius of 17.
            canvas.drawCircle(spacing * i, centerY, centerY - strokeWidth, strokePaint);

            if (i <= fillCount && !resetPending) {
                // flashPaint is used only for the last slot while flashing, so the animated alpha
                // affects that one circle alone.
                if (flashing && i == passCodeSize) {
                    canvas.drawCircle(spacing * i, centerY, centerY - strokeWidth, flashPaint);
                } else {
                    canvas.drawCircle(spacing * i, centerY, centerY - strokeWidth, fillPaint);
                }
            }
        }
        // Cleared after the loop, so the next invalidate draws the fills again.
        resetPending = false;
    }

    /**
     * There is no bounds check. A value above passCodeSize fills every slot, and zero or less
     * fills none.
     */
    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
        invalidate();
    }

    /**
     * The geometry is recomputed on the next draw, but flashAnimator's repeat count is left as it
     * was.
     */
    public void setPassCodeSize(int size) {
        passCodeSize = size;
        sizeChanged = true;
        invalidate();
    }

    public class AnimatorEndListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            fillCount = 0;
            flashing = false;
            // Alpha is restored here so that the next flash starts fully opaque.
            flashPaint.setAlpha(255);
            super.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
            fillCount--;
        }
    }

    public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (animation != null) {
                // The animator was built with ofInt, so the animated value is an Integer from 255
                // down to 0.
                int alpha = (Integer) animation.getAnimatedValue();
                flashPaint.setAlpha(alpha);
                invalidate();
            }
        }
    }
}
