/*
 * Starts applying a wallpaper on tap. It prepares the progressHud stored on holder.owner, creating
 * and configuring it only on first use, and calls e() on it when b() is false. It then asks Glide
 * to load wallpaper.image as a bitmap into a WallpaperTarget, which carries the work on.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.model.WallpaperEntry;

public class WallpaperLoadListener implements View.OnClickListener {

    public final WallpaperEntry wallpaper;
    public final WallPaperAdapter.ViewHolder holder;

    public WallpaperLoadListener(WallPaperAdapter.ViewHolder viewHolder, WallpaperEntry wallpaper) {
        this.holder = viewHolder;
        this.wallpaper = wallpaper;
    }

    @Override
    public void onClick(View v) {
        // The hud is created lazily and stored on holder.owner, so every holder that shares the
        // same owner reuses one instance.
        if (this.holder.owner.progressHud == null) {
            Context context = this.holder.image.getContext();
            h.e.a.e_2 hud = new h.e.a.e_2(context);
            hud.d(h.e.a.e_2.c.SPIN_INDETERMINATE);
            hud.f = 2;
            hud.c(0.35f);
            this.holder.owner.progressHud = hud;
            // Field a is made non-cancelable and given no cancel listener.
            this.holder.owner.progressHud.a.setCancelable(false);
            this.holder.owner.progressHud.a.setOnCancelListener(null);
        }

        // The b() check keeps a repeated tap from calling e() again while b() is already true.
        if (!this.holder.owner.progressHud.b()) {
            this.holder.owner.progressHud.e();
        }
        // wallpaper.image is passed as the image source.
        RequestBuilder<Bitmap> request = Glide.with(this.holder.image.getContext()).asBitmap().load(this.wallpaper.image);
        // Glide delivers the result to WallpaperTarget, which gets back to this listener through
        // its owner field.
        request.into(new WallpaperTarget(this));
    }
}
