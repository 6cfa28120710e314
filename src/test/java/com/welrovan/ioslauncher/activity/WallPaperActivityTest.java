/*
 * Opens the wallpaper picker from the settings hub and taps the second wallpaper. It then waits
 * for the system wallpaper to be set and checks that the bitmap matches the full display size. It
 * also checks for the success toast and a wallpaper-change broadcast.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.widget.weather.WeatherFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallPaperActivityTest {

    @Test
    public void pickingAWallpaperSetsItAtScreenSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainSettingActivity hub = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        hub.findViewById(R.id.row_wallpaper).performClick();
        Intent opened = shadowOf(hub).getNextStartedActivity();
        // Builds the picker from the intent the hub started, as the system would.
        WallPaperActivity picker = Robolectric.buildActivity(WallPaperActivity.class, opened).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // The tiles fill in asynchronously, so the test polls until at least three exist, since it
        // taps index 2.
        WeatherFixture.await(() -> grid.getChildCount() > 2);
        // tile 0 is the system chooser, tile 2 the second wallpaper
        grid.getChildAt(2).findViewById(R.id.imageView).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // Waits for both the stored bitmap and the success toast, because the wallpaper is set off
        // the main thread and the toast comes after it.
        WeatherFixture.await(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null
                && app.getString(R.string.set_wall_paper_success).equals(ShadowToast.getTextOfLatestToast()));
        Bitmap set = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics screen = new DisplayMetrics();
        // The real metrics give the full display size, which is what the saved bitmap is compared
        // against.
        picker.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        assertEquals(screen.widthPixels, set.getWidth());
        assertEquals(screen.heightPixels, set.getHeight());
        assertEquals(app.getString(R.string.set_wall_paper_success), ShadowToast.getTextOfLatestToast());
        // The broadcast may not be the first one sent, so any match in the list passes.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "ACTION_CHANGE_WALLPAPER".equals(i.getAction())));
    }
}
