/*
 * Robolectric tests of the desktop settings screen. Each test builds the screen, drives one
 * control, then checks a stored preference, the stored icon size or the home screen. The first and
 * third tests also build the home activity. The settings changes are then seen either when a
 * stopped home screen is shown again or while a running one takes a broadcast. The shared
 * application holds the preferences between the two activities.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.LauncherAppState;
import com.intelligenttool.ioslauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.common.launcher.util.SettingsHelper;
import app.image.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class DesktopSettingTest {
    /**
     * Robolectric's application object, fetched again before each test; the settings helpers read
     * and write through it.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Called before any activity is built, so each test builds its launcher state afresh.
        LauncherAppState.destroy(app, true);
    }

    @Test
    public void darkModeAndHiddenNavigationReachTheHomeScreenWhenItIsShownAgain() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The home screen is stopped before the settings open, so the changes can only reach it
        // when it comes back.
        home.pause().stop();
        DesktopSetting activity = Robolectric.buildActivity(DesktopSetting.class).setup().get();
        // Dark mode starts off, so the click below turns it on rather than off.
        assertEquals(false, AppPreferences.getInstance().isDarkMode());
        activity.findViewById(R.id.dark_mode).performClick();
        activity.findViewById(R.id.hide_navigation).performClick();
        // Advances the paused main looper by 400 ms, so work the clicks posted, delayed or not,
        // runs before the preference is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(AppPreferences.getInstance().isDarkMode());
        activity.finish();
        // Lets the settings screen finish its teardown before the home screen restarts.
        shadowOf(Looper.getMainLooper()).idle();
        home.restart().start().resume();
        TextView search = home.get().todayPage.findViewById(R.id.search_text);
        // Both checks are made on the resumed home screen: the today page's search text colour and
        // the decor view's system UI flags must show the two changes.
        assertEquals(Color.parseColor("#fafafa"), search.getCurrentTextColor());
        assertEquals(4866, home.get().getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void theIconSizeSliderReachesTheDefaultAgainAfterASmallerSize() {
        // Starts below the default, so the slider has to travel back up to reach it.
        SettingsHelper.saveIconSize(app, SettingsHelper.KEY_ICON_SIZE, 40);
        DesktopSetting activity = Robolectric.buildActivity(DesktopSetting.class).setup().get();
        // Runs the root layout's pre-draw listeners as a first frame would, before the slider is
        // moved.
        activity.findViewById(R.id.root_layout).getViewTreeObserver().dispatchOnPreDraw();
        // Progress 100 is used as the slider's top end; the stored size must come back to at least
        // the launcher's default.
        activity.iconSizeSeekBar.setProgress(100);
        assertTrue(SettingsHelper.getIconSizePx(app, 0) >= InvariantDeviceProfile.DEFAULT_ICON_SIZE);
    }

    @Test
    public void pickingSixRowsRebuildsTheGridWithSixRows() {
        // Five rows are stored and checked on a running home screen first, so the change to six is
        // visible.
        SettingsHelper.saveRows(app, 5);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(5, home.mDeviceProfile.inv.numRows);
        DesktopSetting activity = Robolectric.buildActivity(DesktopSetting.class).setup().get();
        activity.findViewById(R.id.grid_6_4).performClick();
        // The picked grid's preview gets a colour filter and the one for the stored five-row grid
        // has none.
        assertNotNull(((ImageView) activity.findViewById(R.id.image_6_4)).getColorFilter());
        assertNull(((ImageView) activity.findViewById(R.id.image_5_4)).getColorFilter());
        activity.finish();
        // the home screen sends its own broadcasts too: look for the settings' one
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> "RELOAD_HOME_LAUNCHER".equals(sent.getAction())));
        // Delivers the queued broadcast to the home activity, which is still running.
        shadowOf(Looper.getMainLooper()).idle();
        // the home screen took the broadcast and rebuilt its grid
        assertEquals(6, home.mDeviceProfile.inv.numRows);
    }
}
