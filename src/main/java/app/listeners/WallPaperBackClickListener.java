/*
 * Forwards a click on its view to the wallpaper activity's back handling, as a back press would.
 */
package app.listeners;

import android.view.View;

import com.welrovan.ioslauncher.activity.WallPaperActivity;

public class WallPaperBackClickListener implements View.OnClickListener {
    public final WallPaperActivity activity;

    public WallPaperBackClickListener(WallPaperActivity wallPaperActivity) {
        this.activity = wallPaperActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
