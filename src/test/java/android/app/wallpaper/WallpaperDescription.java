package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * API 36's wallpaper description, absent from the SDK 35 jar the tests run on. Robolectric's
 * ShadowWallpaperManager names it in its methods, so WallpaperManager cannot load without it.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
