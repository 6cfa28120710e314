/*
 * Glide target for a wallpaper load. On success it hands the bitmap to a WallpaperSetTask on a new
 * thread. On failure it shows a set_wall_paper_fail toast on the spot and calls a() on the owner
 * holder's progressHud.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.intelligenttool.ioslauncher.R;

/**
 * Receives the loaded bitmap. Both the failure path and the end of WallpaperSetTask call a() on
 * holder.owner.progressHud.
 */
public class WallpaperTarget extends SimpleTarget<Bitmap> {
    public final WallpaperLoadListener owner;

    public WallpaperTarget(WallpaperLoadListener wallpaperLoadListener) {
        this.owner = wallpaperLoadListener;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        Toast.makeText(this.owner.holder.image.getContext(), R.string.set_wall_paper_fail, Toast.LENGTH_SHORT).show();
        this.owner.holder.owner.progressHud.a();
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // A new thread per loaded bitmap keeps cropping and setting the wallpaper off the
        // callback's thread.
        new Thread(new WallpaperSetTask(this, bitmap)).start();
    }
}
