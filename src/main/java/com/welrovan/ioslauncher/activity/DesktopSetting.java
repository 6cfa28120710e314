/*
 * Settings screen for the home screen, with four toggles, an icon-size slider that drives a live
 * preview, and a choice of 5, 6 or 7 rows. Each toggle change, slider move and grid choice writes
 * its preference at once. onCreate also snapshots the starting values into fields. finish()
 * compares those snapshots with the stored values and then does one of three things: nothing, a
 * reload broadcast, or LauncherAppState.destroy followed by a reload. The slider range depends on
 * the root layout's height, so it is computed in a one-shot pre-draw listener.
 */
package com.welrovan.ioslauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.Utilities;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.lockscreenos.views.overScroll.OverScrollLayout;
import com.welrovan.ioslauncher.view.SwitchIOS;

import app.image.AppPreferences;
import app.common.launcher.util.SettingsHelper;

public class DesktopSetting extends AppCompatActivity implements View.OnClickListener {
    public SwitchIOS iphone8Switch, clockSwitch, hideNavigationSwitch, darkModeSwitch;

    public AppCompatSeekBar iconSizeSeekBar;
    /**
     * Upper end of the slider range. It is set in the pre-draw listener and stays 0 until that
     * runs.
     */
    public int iconSizeMax;
    /**
     * Lower end of the slider range. The 40 here is replaced by idp.iconSizeValueMin in onCreate
     * and then by 35 in the pre-draw listener, and 35 is the value the slider maps with.
     */
    public int iconSizeMin = 40;
    /**
     * Starting values of the four toggles, the icon size and the row count, compared against the
     * stored values in finish().
     */
    public boolean iphone8Style;
    public boolean darkMode;
    public boolean hideNavigation;
    public boolean clockAnimate;
    public int rowCount;
    public float iconSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desktop_setting);
        iphone8Switch = findViewById(R.id.switchCompat);
        hideNavigationSwitch = findViewById(R.id.switchCompatHideNavi);
        clockSwitch = findViewById(R.id.switchClock);
        darkModeSwitch = findViewById(R.id.switchDarkmode);

        // Each listener persists its change immediately. finish() only compares values and writes
        // none.
        hideNavigationSwitch.setStatusListener(new SwitchIOS.StatusListener() {
            @Override
            public void onStateChanged(boolean status) {
                AppPreferences.getInstance().preferences.edit().putBoolean("hideNavigationBar", status).commit();

            }
        });

        iphone8Switch.setStatusListener(new SwitchIOS.StatusListener() {
            @Override
            public void onStateChanged(boolean status) {
                SettingsHelper.setBooleanPref(DesktopSetting.this, SettingsHelper.KEY_IPHONE_8_STYLE, status);
            }
        });
        clockSwitch.setStatusListener(new SwitchIOS.StatusListener() {
            @Override
            public void onStateChanged(boolean status) {
                AppPreferences.getInstance().preferences.edit().putBoolean("showClockAnimate", status).commit();

            }
        });
        darkModeSwitch.setStatusListener(new SwitchIOS.StatusListener() {
            @Override
            public void onStateChanged(boolean status) {
                AppPreferences.getInstance().preferences.edit().putBoolean("isDarkMode", status).commit();
            }
        });

        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The snapshots are taken before the switches are set, so finish() can tell whether the
        // user changed any of them.
        iphone8Style = SettingsHelper.isIphone8Style(DesktopSetting.this);
        darkMode = AppPreferences.getInstance().isDarkMode();
        hideNavigation = AppPreferences.getInstance().isHideNavigationBar();
        clockAnimate = AppPreferences.getInstance().isShowClockAnimate();
        iphone8Switch.setChecked(iphone8Style);
        clockSwitch.setChecked(clockAnimate);
        hideNavigationSwitch.setChecked(hideNavigation);
        darkModeSwitch.setChecked(darkMode);

        iconSizeSeekBar = findViewById(R.id.seekbar);
        iconSizeSeekBar.setMax(100);
        LauncherAppState app = LauncherAppState.getInstance(this);
        InvariantDeviceProfile idp = app.mInvariantDeviceProfile;
        iconSizeMin = idp.iconSizeValueMin;
        // iconSize uses the unit that applyIconSize treats as sp, and finish() compares it with
        // exact float equality.
        iconSize = SettingsHelper.getIconSizePx(this, idp.iconSize);
        rowCount = SettingsHelper.getRows(this, app.mInvariantDeviceProfile.numRows);
        OverScrollLayout layout = findViewById(R.id.overscroll);

        findViewById(R.id.root_layout).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed first so the calculation runs only once, at the first
                // pre-draw, when root_layout already has its height.
                findViewById(R.id.root_layout).getViewTreeObserver().removeOnPreDrawListener(this);
                int iconsHeight = findViewById(R.id.root_layout).getHeight();
                // Example: a root height of 2000 px with 6 rows gives 2000 / (6 + 2) = 250 px per
                // cell.
                int cellHeight = iconsHeight / (SettingsHelper.getRows(DesktopSetting.this, app.mInvariantDeviceProfile.numRows) + 2);
                DisplayMetrics dm = app.mInvariantDeviceProfile.portraitProfile.dm;
                if (dm == null) {
                    dm = getResources().getDisplayMetrics();
                }
                int titleTextHeight = Utilities.pxFromSp(app.mInvariantDeviceProfile.iconTextSize, dm);
                // scale is the number of pixels per unit of label text size. With text size 12 and
                // a scaled density of 3, titleTextHeight is 36 and scale is 3.
                float scale = titleTextHeight * 1f / app.mInvariantDeviceProfile.iconTextSize;
                int margin = Utilities.pxFromSp(15, dm);
                // Continuing the example, the margin is 45 px and (250 - 36 - 45) / 3 = 56.33,
                // which truncates to 56. That is the largest icon that fits above its label, in
                // the same unit as iconSize.
                int iconHeight = (int) ((cellHeight - titleTextHeight - margin) * 1f / scale);
                // Keeps the maximum from ever going below the profile's default icon size.
                iconSizeMax = (int) Math.max(iconHeight, app.mInvariantDeviceProfile.iconSize);
                iconSizeMin = 35;
                applyIconSize(DesktopSetting.this, iconSize);
                // Places the slider at the current size. For example, size 50 with a range of 35
                // to 60 gives (15 / 25) * 100 = 60. The listener is attached only afterwards, so
                // this setProgress does not save a size.
                int progress = (int) ((iconSize - iconSizeMin) / (iconSizeMax - iconSizeMin) * 100);
                iconSizeSeekBar.setProgress(progress);
                iconSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Maps 0..100 back onto the range using integer division. With a range of
                        // 35 to 60, progress 60 gives 25 * 60 / 100 = 15, plus 35 = 50. A size is
                        // saved on every change, including each step of a drag.
                        progress = ((iconSizeMax - iconSizeMin) * progress) / 100;
                        progress += iconSizeMin;
                        SettingsHelper.saveIconSize(DesktopSetting.this, SettingsHelper.KEY_ICON_SIZE, progress);
                        applyIconSize(DesktopSetting.this, progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // Sets the OverScrollLayout's disallow-intercept flag for the length of
                        // the drag and clears it when the drag stops.
                        layout.setDisallowInterceptTouchEvent(true);
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        layout.setDisallowInterceptTouchEvent(false);
                    }
                });
                // Returning false cancels this draw pass, so the next frame draws with the preview
                // and slider already set.
                return false;
            }
        });

        int gridSize = SettingsHelper.getRows(DesktopSetting.this, idp.numRows);
        // The 7-row option stays hidden unless the profile allows more than 6 rows or 7 is already
        // saved.
        if (idp.maxGridSize > 6 || gridSize == 7) {
            findViewById(R.id.divider_7_4).setVisibility(View.VISIBLE);
            findViewById(R.id.grid_7_4).setVisibility(View.VISIBLE);
        }

        highlightSelectedGrid();

        findViewById(R.id.action_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.action_done).setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // Three outcomes follow. If the icon size, rows and all four toggles are unchanged,
        // nothing happens. If only toggles changed, ACTION_RELOAD_HOME is sent. If the icon size
        // or row count changed, LauncherAppState.destroy is called with true before the same
        // broadcast.
        LauncherAppState app = LauncherAppState.getInstance(this);
        InvariantDeviceProfile idp = app.mInvariantDeviceProfile;
        float size = SettingsHelper.getIconSizePx(this, idp.iconSize);
        int rows = SettingsHelper.getRows(this, idp.numRows);
        if (iconSize == size && rowCount == rows) {
            if (iphone8Style == SettingsHelper.isIphone8Style(this)
                    && hideNavigation == AppPreferences.getInstance().isHideNavigationBar()
                    && clockAnimate == AppPreferences.getInstance().isShowClockAnimate()
                    && darkMode == AppPreferences.getInstance().isDarkMode()) {
                return;
            }
            sendBroadcast(new Intent(Launcher.ACTION_RELOAD_HOME));
            return;
        }
        LauncherAppState.destroy(this, true);
        sendBroadcast(new Intent(Launcher.ACTION_RELOAD_HOME));
    }

    /**
     * Resizes the square preview image, reading size as sp. It converts with the portrait
     * profile's display metrics, or with the activity's resources when those are null. For
     * example, 50 at a scaled density of 3 gives 150 px.
     */
    public static void applyIconSize(DesktopSetting activity, float size) {
        ImageView previewIcon = activity.findViewById(R.id.imageView);
        ViewGroup.LayoutParams layoutParams = previewIcon.getLayoutParams();
        LauncherAppState app = LauncherAppState.getInstance(activity);
        DeviceProfile grid = app.mInvariantDeviceProfile.portraitProfile;
        DisplayMetrics dm = grid.dm;
        if (dm == null) {
            dm = activity.getResources().getDisplayMetrics();
        }
        int iconSize = Utilities.pxFromSp(size, dm);
        layoutParams.height = layoutParams.width = iconSize;
        previewIcon.setLayoutParams(layoutParams);
    }

    /**
     * Clears all three tints, then tints the one that matches the saved row count. A count other
     * than 5, 6 or 7 leaves none tinted.
     */
    public void highlightSelectedGrid() {
        int rows = SettingsHelper.getRows(DesktopSetting.this, LauncherAppState.getInstance(DesktopSetting.this).mInvariantDeviceProfile.numRows);
        ImageView imageView5 = findViewById(R.id.image_5_4),
                imageView6 = findViewById(R.id.image_6_4),
                imageView7 = findViewById(R.id.image_7_4);
        imageView5.clearColorFilter();
        imageView6.clearColorFilter();
        imageView7.clearColorFilter();
        switch (rows) {
            case 5:
                imageView5.setColorFilter(getResources().getColor(R.color.color_blue_ios));
                break;
            case 6:
                imageView6.setColorFilter(getResources().getColor(R.color.color_blue_ios));
                break;
            case 7:
                imageView7.setColorFilter(getResources().getColor(R.color.color_blue_ios));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int rows;
        // The label id and the switch id of each row both route to that switch's onClick. Grid
        // choices save the row count right away, and finish() then sees the changed count and
        // rebuilds.
        switch (v.getId()) {
            case R.id.dark_mode:
            case R.id.switchDarkmode:
                darkModeSwitch.onClick(v);
                break;
            case R.id.hide_navigation:
            case R.id.switchCompatHideNavi:
                hideNavigationSwitch.onClick(v);
                break;
            case R.id.animate_clock:
            case R.id.switchClock:
                clockSwitch.onClick(v);
                break;
            case R.id.switchCompat:
            case R.id.turn_on:
                iphone8Switch.onClick(v);
                break;
            case R.id.grid_5_4:
                rows = 5;
                SettingsHelper.saveRows(this, rows);
                highlightSelectedGrid();
                break;
            case R.id.grid_6_4:
                rows = 6;
                SettingsHelper.saveRows(this, rows);
                highlightSelectedGrid();
                break;
            case R.id.grid_7_4:
                rows = 7;
                SettingsHelper.saveRows(this, rows);
                highlightSelectedGrid();
                break;
        }
    }
}
