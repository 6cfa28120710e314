package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.android.launcher3.LauncherAppState;
import com.intelligenttool.ioslauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.common.launcher.util.SettingsHelper;
import app.image.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class DesktopSettingTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LauncherAppState.destroy(app, true);
    }

    @Test
    public void darkModeRowSwitchesTheSettingTheLauncherReads() {
        DesktopSetting activity = Robolectric.buildActivity(DesktopSetting.class).setup().get();
        assertEquals(false, AppPreferences.getInstance().isDarkMode());
        activity.findViewById(R.id.dark_mode).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(AppPreferences.getInstance().isDarkMode());
        activity.finish();
        assertEquals("RELOAD_HOME_LAUNCHER", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void pickingSixRowsRebuildsTheGridWithSixRows() {
        SettingsHelper.saveRows(app, 5);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(5, home.mDeviceProfile.inv.numRows);
        DesktopSetting activity = Robolectric.buildActivity(DesktopSetting.class).setup().get();
        activity.findViewById(R.id.grid_6_4).performClick();
        assertNotNull(((ImageView) activity.findViewById(R.id.image_6_4)).getColorFilter());
        assertNull(((ImageView) activity.findViewById(R.id.image_5_4)).getColorFilter());
        activity.finish();
        // the home screen sends its own broadcasts too: look for the settings' one
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> "RELOAD_HOME_LAUNCHER".equals(sent.getAction())));
        shadowOf(Looper.getMainLooper()).idle();
        // the home screen took the broadcast and rebuilt its grid
        assertEquals(6, home.mDeviceProfile.inv.numRows);
    }
}
