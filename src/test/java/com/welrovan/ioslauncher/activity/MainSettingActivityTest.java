/*
 * Tests the settings hub. The first test walks from the launcher intent through the splash screen
 * into the hub. It then taps nine rows in turn, checking the class of each started screen and that
 * the manifest resolves it. The second test checks that the rate dialog is created once, survives
 * a repeat tap, and clears its flag when closed.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.intelligenttool.ioslauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainSettingActivityTest {
    @Test
    public void appIconOpensTheHubAndEachRowOpensItsSettingsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts from the same launch intent the home screen would send for this package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs 3100 ms of main-looper time so the splash's delayed hand-off starts the hub.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent hub = shadowOf(splash).getNextStartedActivity();
        // Builds the hub from the intent the splash started, so it gets the same extras.
        MainSettingActivity activity = Robolectric.buildActivity(MainSettingActivity.class, hub).setup().get();
        // rows and screens are parallel arrays; row i must open screens[i], e.g. row_lock opens
        // LockAppsActivity.
        int[] rows = {R.id.row_desktop, R.id.row_library, R.id.row_lock, R.id.row_hidden_apps, R.id.row_edit_apps,
                R.id.row_widgets, R.id.row_wallpaper, R.id.row_weather, R.id.row_notifications};
        String[] screens = {"DesktopSetting", "LibrarySettingActivity", "LockAppsActivity", "HiddenAppActivity",
                "EditAppActivity", "WidgetSettingActivity", "WallPaperActivity", "WeatherSettingActivity",
                "NotificationsSetting"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // Each tap is read straight after it, so every intent is matched to its own row.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.welrovan.ioslauncher.activity." + screens[i], started.getComponent().getClassName());
            // every screen the hub opens is declared in the manifest
            assertTrue(activity.getPackageManager().resolveActivity(started, 0) != null);
        }
    }

    @Test
    public void rateDialogShowsOnceAndClearsTheFlagWhenClosed() {
        MainSettingActivity activity = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        activity.findViewById(R.id.row_rate).performClick();
        // The first tap shows the dialog and sets the flag.
        assertTrue(activity.dialogShowing);
        android.app.Dialog first = activity.rateDialog;
        activity.findViewById(R.id.row_rate).performClick();
        // A second tap while the dialog is showing must keep the same dialog object rather than
        // make a new one.
        assertEquals(first, activity.rateDialog);
        activity.rateView.findViewById(R.id.rate_close).performClick();
        // Lets the dismiss posted by the close button run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertFalse(activity.dialogShowing);
    }
}
