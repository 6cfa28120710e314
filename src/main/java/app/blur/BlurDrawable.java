package app.blur;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.android.launcher3.Launcher;

import app.image.ImageUtils;

/**
 * A live blur of the launcher's wallpaper: draws the part of the blurred wallpaper that lies under
 * the view it is the background of (its screen top set by updateTop, its scroll by offsetX), in a
 * rounded rectangle.
 */
public class BlurDrawable extends Drawable {
    /** The blurred wallpaper, shared by all blur backgrounds, with the bitmap it was made from. */
    private static Bitmap sBlurred;
    private static Bitmap sSource;

    public final Launcher launcher;
    public float radius;
    /** Horizontal scroll of the view, in px, subtracted from its place on the wallpaper. */
    public int offsetX;
    /** The hotseat stays at its place on the screen; other views follow their own position. */
    public final boolean fixed;
    public final int downsample;
    private int top;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();

    public BlurDrawable(Launcher launcher, float radius, boolean fixed, int downsample) {
        this.launcher = launcher;
        this.radius = radius;
        this.fixed = fixed;
        this.downsample = Math.max(1, downsample);
        refresh();
    }

    /** True when there is a wallpaper to blur. */
    public boolean isActive() {
        return launcher != null && sBlurred != null && !sBlurred.isRecycled();
    }

    /** Blurs the launcher's current wallpaper again if it changed. */
    public void refresh() {
        Bitmap source = launcher == null ? null : launcher.defaultBitmap;
        synchronized (BlurDrawable.class) {
            if (source != null && !source.isRecycled() && source != sSource) {
                sBlurred = ImageUtils.scaleAndBlur(source, 0.06f * 3 / downsample, 5);
                sSource = source;
            }
        }
        invalidateSelf();
    }

    /** The view's top on the screen, in px. */
    public void updateTop(int top) {
        this.top = top;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap blurred = sBlurred;
        if (!isActive() || launcher.isFinishing()) {
            return;
        }
        float screenWidth = launcher.getResources().getDisplayMetrics().widthPixels;
        float screenHeight = launcher.getScreenHeight();
        float scale = Math.max(screenWidth / blurred.getWidth(), screenHeight / blurred.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(-getBounds().left - offsetX, -top);
        BitmapShader shader = new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        rect.set(getBounds());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
