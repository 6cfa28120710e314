package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.model.StringPair;

/**
 * Loads the tapped wallpaper image and hands it to WallpaperTarget.
 */
public class WallpaperLoadListener implements View.OnClickListener {

    public final StringPair info;
    public final WallpaperAdapter.ViewHolder holder;

    public WallpaperLoadListener(WallpaperAdapter.ViewHolder viewHolder, StringPair stringPair) {
        this.holder = viewHolder;
        this.info = stringPair;
    }

    @Override
    public void onClick(View v) {
        // Created once and kept on holder.owner, so later clicks reuse the same non-cancelable
        // object.
        if (this.holder.owner.glideRequests == null) {
            Context context = this.holder.image.getContext();
            h.e.a.e_2 dialog = new h.e.a.e_2(context);
            dialog.d(h.e.a.e_2.c.SPIN_INDETERMINATE);
            dialog.f = 2;
            dialog.c(0.35f);
            this.holder.owner.glideRequests = dialog;
            this.holder.owner.glideRequests.a.setCancelable(false);
            this.holder.owner.glideRequests.a.setOnCancelListener(null);
        }

        // e() is called only while b() returns false.
        if (!this.holder.owner.glideRequests.b()) {
            this.holder.owner.glideRequests.e();
        }
        // info.className is passed as the image source.
        h.b.a.i_2<Bitmap> request = h.b.a.b.e(this.holder.image.getContext()).a().B(this.info.className);
        request.y(new WallpaperTarget(this), null, request, h.b.a.t.e_2.a);
    }
}
