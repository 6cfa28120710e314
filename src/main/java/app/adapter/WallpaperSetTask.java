/*
 * Runs on the thread that WallpaperTarget starts. It center-crops the loaded bitmap to the screen
 * with ImageUtils, sets the result as the system wallpaper and sends two broadcasts limited to
 * this package. It then posts a success toast to the main looper; any exception instead posts a
 * failure toast. In both cases a final post calls a() on the owner's progressHud. All UI work is
 * therefore queued to the main thread after the wallpaper work.
 */
package app.adapter;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.intelligenttool.ioslauncher.R;

import app.image.ImageUtils;

public class WallpaperSetTask implements Runnable
{
    public final Bitmap bitmap;
    public final WallpaperTarget target;


    public WallpaperSetTask(WallpaperTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Every context here is reached through target.owner.holder.image, the image view of the
        // holder that was tapped.
        WallpaperManager manager = WallpaperManager.getInstance(target.owner.holder.image.getContext());
        try {
            Bitmap cropped = ImageUtils.centerCropToScreen(target.owner.holder.image.getContext(), bitmap);
            // WallpaperManager.setBitmap can throw IOException; that exception, like any other
            // thrown here, leads to the failure toast.
            manager.setBitmap(cropped);
            // The launcher's blurred panels and dock wait for these to redraw from the new wallpaper.
            Context context = target.owner.holder.image.getContext();
            // setPackage limits each broadcast to receivers in this app.
            context.sendBroadcast(new Intent("ACTION_CHANGE_WALLPAPER").setPackage(context.getPackageName()));
            context.sendBroadcast(new Intent("ACTION_UPDATE_BLUR_HOT_SEAT").setPackage(context.getPackageName()));
            // Toasts are posted to the main looper because this code runs on a worker thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(target.owner.holder.image.getContext(), R.string.set_wall_paper_success, Toast.LENGTH_SHORT).show();
                }
            });
            Log.e("dev_user", "resource:" + cropped.getWidth() + " :" + cropped.getHeight());

        } catch (Exception e) {
            e.printStackTrace();
            // The user is told the wallpaper was not set, as when the image fails to load.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(target.owner.holder.image.getContext(), R.string.set_wall_paper_fail, Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Always hide the progress dialog once done, success or not
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.owner.holder.owner.progressHud.a();
            }
        });

    }
}
