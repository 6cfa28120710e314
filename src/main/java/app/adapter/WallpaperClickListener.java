/*
 * Opens the system set-wallpaper chooser on tap. If Utilities.isWallpaperAllowed returns false, it
 * shows a msg_disabled_by_admin toast instead. The intent is pinned to the package named in
 * wallpaper_picker_package only when that string is non-empty and the package is installed and
 * enabled. Otherwise any handler of ACTION_SET_WALLPAPER may answer it.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.Utilities;
import com.intelligenttool.ioslauncher.R;

public class WallpaperClickListener implements View.OnClickListener
{
    public final WallPaperAdapter.ViewHolder wallpaperHolder;

    public WallpaperClickListener(WallPaperAdapter.ViewHolder wallpaperHolder) {
        this.wallpaperHolder = wallpaperHolder;
    }

    @Override
    public void onClick(View v) {
        Intent actionSet;
        if (!Utilities.isWallpaperAllowed(wallpaperHolder.image.getContext())) {
            Toast.makeText(wallpaperHolder.image.getContext(), R.string.msg_disabled_by_admin, Toast.LENGTH_SHORT).show();
        } else {
            actionSet = new Intent(Intent.ACTION_SET_WALLPAPER).putExtra("com.android.launcher3.WALLPAPER_OFFSET", 0);
            String packageName = wallpaperHolder.image.getResources().getString(R.string.wallpaper_picker_package);
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    // A package that is not installed throws NameNotFoundException, which is
                    // caught, so the intent stays untargeted.
                    if (wallpaperHolder.image.getContext().getPackageManager().getApplicationInfo(packageName, 0).enabled) {
                        actionSet.setPackage(packageName);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            try {
                // With no handler at all, the ActivityNotFoundException becomes an
                // activity_not_found toast instead of propagating out of onClick.
                wallpaperHolder.image.getContext().startActivity(actionSet);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(wallpaperHolder.image.getContext(), R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
