/*
 * Runs the app the way a user first meets it and records each screen. Eight example apps are
 * installed, a local weather server and a place are set up, and a wallpaper is chosen in the app's
 * own picker. Then the HOME activity resolved from the manifest and the launcher-icon entry are
 * started in turn. shoot() settles the main looper, draws the window onto a bitmap (over the
 * wallpaper when the window asks to show it), writes it as a PNG and prints the visible texts. The
 * order matters: the wallpaper must exist before the home screen is drawn, and the weather server
 * must run before the today page waits for weather.
 */
package com.welrovan.ioslauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.LauncherModelTest;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.HomeActivity;
import com.welrovan.ioslauncher.activity.WallPaperActivity;
import com.welrovan.ioslauncher.widget.weather.WeatherFixture;
import com.welrovan.ioslauncher.widget.weather.WeatherHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import weather.server.WeatherServer;

/**
 * The start command (README): runs the app from its manifest as a user meets it, the HOME screen
 * and the app icon's entry, writes a PNG of each window under target/screens and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartRun {

    @Test
    public void homeScreenAndIconEntry() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] names = {"Mail", "Maps", "Music", "Notes", "Photos", "Camera", "Weather", "Files"};
        // Each app gets a package, an activity with the same label and a MAIN/LAUNCHER filter, so
        // the launcher lists it under that name.
        for (String name : names) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = info.packageName;
            activity.name = info.packageName + ".Main";
            activity.nonLocalizedLabel = name;
            activity.applicationInfo = info.applicationInfo;
            shadowOf(app.getPackageManager()).installPackage(info);
            shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
            LauncherModelTest.installLaunchable(app, new ComponentName(info.packageName, activity.name));
        }

        // the weather server on this machine, the weather setting pointed at it, and a place
        WeatherServer weather = WeatherFixture.start();
        WeatherFixture.place(48.85, 2.35, "Paris");

        // one of the app's wallpapers, picked in its wallpaper screen (tile 0 is the system chooser)
        Activity picker = start(WallPaperActivity.class.getName(), new Intent());
        RecyclerView tiles = picker.findViewById(R.id.recyclerView);
        // Waits until tile 2 exists before clicking it. The click sets the wallpaper
        // asynchronously, so the next line polls until WallpaperManager holds a bitmap.
        WeatherFixture.await(() -> tiles.getChildCount() > 2);
        tiles.getChildAt(2).findViewById(R.id.imageView).performClick();
        WeatherFixture.await(() -> wallpaper() != null);

        // the HOME screen, as the system resolves it from the manifest
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Starts whatever activity the package manager resolves for HOME, so the run follows the
        // manifest instead of naming a class.
        ResolveInfo homeInfo = app.getPackageManager().resolveActivity(home, 0);
        Activity homeActivity = start(homeInfo.activityInfo.name, home);
        shoot(homeActivity, "1-home-first-run");
        // Dismisses the first-run guide so the next shot shows the apps.
        homeActivity.findViewById(R.id.btnGuideOk).performClick();
        shoot(homeActivity, "2-home-apps");
        ((HomeActivity) homeActivity).workspace.setCurrentPage(0);
        // The today page is shot only after a weather result has been stored, so it shows the
        // weather for the chosen place.
        WeatherFixture.await(() -> WeatherHelper.getLastWeather() != null);
        shoot(homeActivity, "3-home-today");

        // the app icon's entry, followed to the screen it opens
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch.getComponent().getClassName(), launch);
        shoot(splash, "4-icon-entry");
        // One second of looper time lets the splash screen's delayed navigation run. The intent it
        // starts then names the hub.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        Activity hub = start(next.getComponent().getClassName(), next);
        assertEquals("com.welrovan.ioslauncher.activity.MainSettingActivity", hub.getClass().getName());
        shoot(hub, "5-settings-hub");
        weather.stop();
    }

    /**
     * Builds the activity from its class name and the given intent and takes it through setup
     * (create, start, resume). It then runs 500 ms of main-looper time so work the activity posted
     * while starting is processed before the caller uses it.
     */
    static Activity start(String className, Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(className).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    static void shoot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // the system composes a window that shows the wallpaper over the wallpaper it holds
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != 0) {
            // A null source rectangle draws the whole wallpaper, stretched to the window's size.
            canvas.drawBitmap(wallpaper(), null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        }
        root.draw(canvas);
        File png = new File("target/screens/" + name + ".png");
        // Creates target/screens when it is missing. The path is relative to the working directory
        // of the test run.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + png + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
    }

    static Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    /**
     * Prints only TextViews that are shown, have some part on screen and hold non-empty text. It
     * then recurses into every child, depth first in child order.
     */
    static void printTexts(View v) {
        if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect())
                && ((TextView) v).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
