/*
 * Renders icons into square ARGB bitmaps whose side is iconBitmapSize from the launcher's device
 * profile. The bitmap overload passes bitmaps that already have that size through; it wraps any
 * other in a drawable for the drawable overload, which fits, centres and scales it.
 */
package com.android.launcher3.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.launcher3.LauncherAppState;

/**
 * Draws icons into square bitmaps of the launcher's icon bitmap size.
 */
public class LauncherIcons {

    public static Bitmap createIconBitmap(Bitmap icon, Context context) {
        int size = LauncherAppState.getInstance(context).mInvariantDeviceProfile.iconBitmapSize;
        if (icon.getWidth() == size && icon.getHeight() == size) {
            // The same bitmap object is returned, not a copy.
            return icon;
        }
        return createIconBitmap(new BitmapDrawable(context.getResources(), icon), context, 1f);
    }

    /** The drawable scaled by {@code scale}, centred in the icon square. */
    public static Bitmap createIconBitmap(Drawable icon, Context context, float scale) {
        int size = LauncherAppState.getInstance(context).mInvariantDeviceProfile.iconBitmapSize;
        int width = size;
        int height = size;
        int sourceWidth = icon.getIntrinsicWidth();
        int sourceHeight = icon.getIntrinsicHeight();
        // With size 192, a 200x100 source has ratio 2, so it is drawn 192x96 at top 48. A drawable
        // with no intrinsic size, reported as zero or less, fills the whole square.
        if (sourceWidth > 0 && sourceHeight > 0) {
            // keep the aspect ratio
            float ratio = (float) sourceWidth / sourceHeight;
            if (sourceWidth > sourceHeight) {
                height = (int) (width / ratio);
            } else if (sourceHeight > sourceWidth) {
                width = (int) (height * ratio);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int left = (size - width) / 2;
        int top = (size - height) / 2;
        // The drawable's bounds are saved and put back because drawing needs new ones and the
        // caller may still use the drawable.
        android.graphics.Rect oldBounds = new android.graphics.Rect(icon.getBounds());
        icon.setBounds(left, top, left + width, top + height);
        canvas.save();
        // Scaling about the centre keeps the icon centred; a scale below 1 leaves a transparent
        // margin.
        canvas.scale(scale, scale, size / 2f, size / 2f);
        icon.draw(canvas);
        canvas.restore();
        icon.setBounds(oldBounds);
        return bitmap;
    }
}
