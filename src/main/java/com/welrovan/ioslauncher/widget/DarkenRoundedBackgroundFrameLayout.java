/*
 * A RelativeLayout that paints its own rounded background in onDraw. It draws a solid fill from
 * round_back_color and background_alpha, then an optional black darken layer with the same shape
 * on top. round_type 1, which is also the default, rounds all four corners, and any other value
 * rounds only the top two. The setters only store values. setDarken and setRoundNumber can redraw
 * on request, and the others wait for the next invalidate.
 */
package com.welrovan.ioslauncher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.android.launcher3.Utilities;
import com.intelligenttool.ioslauncher.R;

import app.blur.BlurDrawable;
import app.image.ImageUtils;

/**
 * Fills its bounds with backgroundColor at a 0..1 alpha as a rounded rect. A subclass may set
 * blurDrawable, whose corners setRadius keeps in step.
 */
public class DarkenRoundedBackgroundFrameLayout extends RelativeLayout {

    public enum RoundType {ROUND_ALL, ROUND_TOP}

    /**
     * init reads these by position: 0 background_alpha, 1 round_back_color, 2 round_number, 3
     * round_type.
     */
    public static final int[] DarkenRoundedBackgroundFrameLayout_style =
            new int[]{
                    R.attr.background_alpha,
                    R.attr.round_back_color,
                    R.attr.round_number,
                    R.attr.round_type
            };
    public int backgroundColor;
    /**
     * Scaled to 0..255 in onDraw, so 0.4 becomes 102.
     */
    public float alpha = 1.0F;
    /**
     * A value of 0 skips the darken layer entirely.
     */
    public float darken = 0.0F;
    public Paint drawDarkenPaint;
    public Paint mSolidPaint;
    public RoundType roundType;
    /**
     * Pixels per dp, filled in on the first drawContent call.
     */
    public float eachDP = 0.0F;
    /**
     * The corner radius in pixels, used for both the x and y radii.
     */
    public float mRadius;
    public boolean isRtl;
    public final float maxRx = 14.0F;
    public final float maxRy = 14.0F;
    public float number = 0.0F;
    /**
     * Stays null in this class. When a subclass sets it, setRadius keeps its radius in step.
     */
    public BlurDrawable blurDrawable;


    public DarkenRoundedBackgroundFrameLayout(Context context) {
        super(context);
        init(null);
    }

    public DarkenRoundedBackgroundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DarkenRoundedBackgroundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, DarkenRoundedBackgroundFrameLayout_style);
        // indices follow the order of DarkenRoundedBackgroundFrameLayout_style
        this.backgroundColor = ta.getColor(1, Color.WHITE);
        // round_type 1, or no attribute at all, gives ROUND_ALL. Any other value gives ROUND_TOP.
        this.roundType = ta.getInt(3, 1) == 1 ? DarkenRoundedBackgroundFrameLayout.RoundType.ROUND_ALL : DarkenRoundedBackgroundFrameLayout.RoundType.ROUND_TOP;
        this.number = ta.getFloat(2, 0.0F);
        this.alpha = ta.getFloat(0, 1.0F);
        drawDarkenPaint = new Paint();
        drawDarkenPaint.setStyle(Paint.Style.FILL);
        drawDarkenPaint.setAntiAlias(true);
        mSolidPaint = new Paint();
        mSolidPaint.setStyle(Paint.Style.FILL);
        mSolidPaint.setAntiAlias(true);
        ta.recycle();
        // The radius comes from a dimension and not from the attributes. It keeps this value until
        // setRadius is called.
        mRadius = getResources().getDimensionPixelOffset(R.dimen._15sdp);
        isRtl = Utilities.isRtl(this.getResources());
        // A ViewGroup skips onDraw unless told otherwise, and the fill is drawn there.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mSolidPaint.setColor(backgroundColor);
        // Alpha is set after setColor because setColor also replaces the alpha with the color's
        // own. The cast truncates, so 0.5 gives 127.
        mSolidPaint.setAlpha((int) (alpha * 255));
        drawContent(canvas, mSolidPaint);
        // darken in 0..1 lays black over the fill at that alpha.
        if (darken > 0) {
            drawDarkenPaint.setColor(Color.BLACK);
            // Darken 0.3 gives a black layer with alpha 76.
            drawDarkenPaint.setAlpha((int) (darken * 255));
            drawContent(canvas, drawDarkenPaint);
        }
    }

    private void drawContent(Canvas canvas, Paint paint) {
        // Zero means not yet set, so the lookup runs once per view.
        if (eachDP == 0) {
            // pixels per 1dp, cached globally once computed (-1 means not yet computed)
            float dpInPixels = ImageUtils.dpInPixels;
            if (dpInPixels == -1.0F) {
                dpInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
                ImageUtils.dpInPixels = dpInPixels;
            }
            eachDP = dpInPixels;
        }
        float w = getWidth();
        float h = getHeight();
        float rx = mRadius;
        float ry = mRadius;
        RectF rec = new RectF(0, 0, w, h);
        if (roundType == RoundType.ROUND_TOP) {
            Path path = new Path();
            // The radii are pairs for top-left, top-right, bottom-right and bottom-left, so only
            // the two top corners are rounded.
            path.addRoundRect(rec, new float[]{rx, ry, rx, ry, 0, 0, 0, 0}, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else {
            canvas.drawRoundRect(rec, rx, ry, paint);
        }
    }

    /**
     * There is no range check and no redraw, so the new alpha shows on the next draw.
     */
    public void setAlphaBackground(float a) {
        alpha = a;
    }

    public void setBackGroundColor(int bgColor) {
        backgroundColor = bgColor;
    }

    /**
     * Values outside 0..1 are ignored, so 1.2 leaves darken as it was, even when redraw is true.
     */
    public void setDarken(float darken, boolean redraw) {
        if (darken >= 0 && darken <= 1) {
            this.darken = darken;
            if (redraw) invalidate();
        }
    }

    /**
     * This redraws on request even when number is unchanged.
     */
    public void setRoundNumber(float number, boolean redraw) {
        if (this.number != number) {
            this.number = number;
        }
        if (redraw) invalidate();
    }

    /**
     * There is no invalidate. The drawable gets the same radius so that the blur corners match the
     * fill.
     */
    public void setRadius(float radius) {
        mRadius = radius;
        if (blurDrawable != null) {
            blurDrawable.radius = radius;
        }
    }
}
