/*
 * A hub screen that sends taps to the settings screens and to two dialogs. It also shows on/off
 * state for the app lock and for being the default home screen. onCreate makes this activity the
 * click listener for the back button and every row, and starts banner and native ad loads into
 * their containers. onResume re-reads both states through refresh. Each settings screen opens
 * through openScreen, which asks the ad manager for an interstitial before starting it.
 * dialogShowing keeps the rate dialog from being opened a second time while it is up.
 */
package com.welrovan.ioslauncher.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.launcher3.Launcher;
import com.intelligenttool.ioslauncher.R;

import app.image.AdManager;
import app.image.ScreenRecorderPrefs;
import app.image.ToastUtil;
import app.listeners.MainSettingDialogClickListener;
import app.listeners.MainSettingDialogCloseListener;
import app.listeners.MainSettingRefreshListener;
import app.listeners.SettingDismissListener;
import app.listeners.StarsBounceRunnable;

/**
 * The settings hub: one row per settings screen, the rate dialog, the default-launcher prompt, and
 * the containers the ads are placed in.
 */
public class MainSettingActivity extends AppCompatActivity implements View.OnClickListener {
    public boolean dialogShowing;
    public View rateView;
    public Dialog rateDialog;
    public Dialog defaultLauncherDialog;
    public TextView lockStatus;
    public TextView defaultLauncherStatus;
    public ViewGroup bannerContainer;
    public ViewGroup nativeHolder;
    public ViewGroup nativeContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_setting);
        ((TextView) findViewById(R.id.action_bar_label)).setText(R.string.settings_title);
        findViewById(R.id.action_back).setOnClickListener(this);
        // Each id here also needs a branch in onClick. An id listed here but not matched there
        // does nothing when tapped.
        int[] rows = {R.id.row_desktop, R.id.row_library, R.id.row_lock, R.id.row_hidden_apps, R.id.row_edit_apps,
                R.id.row_widgets, R.id.row_wallpaper, R.id.row_weather, R.id.row_notifications,
                R.id.row_default_launcher, R.id.row_rate};
        for (int id : rows) {
            findViewById(id).setOnClickListener(this);
        }
        lockStatus = findViewById(R.id.lock_status);
        defaultLauncherStatus = findViewById(R.id.default_launcher_status);
        bannerContainer = findViewById(R.id.admob_banner_container);
        nativeHolder = findViewById(R.id.native_holder);
        nativeContainer = findViewById(R.id.native_container);
        AdManager.loadBannerAd(this, bannerContainer);
        AdManager.loadNativeAd(this, nativeHolder, nativeContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh(this);
    }

    /** Re-reads the app-lock state and whether this app is the default home screen. */
    public static void refresh(MainSettingActivity activity) {
        // Lock shows on only when the passcode flag is set and at least one locked key is saved;
        // either one alone shows off.
        boolean locked = ScreenRecorderPrefs.getBoolean(activity, Launcher.KEY_USE_PASSCODE)
                && !ToastUtil.loadLockedKeys(activity).isEmpty();
        activity.lockStatus.setText(locked ? R.string.state_on : R.string.state_off);
        // Both labels are written on each call, so refresh can run again at any time to update the
        // screen.
        activity.defaultLauncherStatus.setText(isDefaultLauncher(activity) ? R.string.state_on : R.string.state_off);
    }

    public static boolean isDefaultLauncher(MainSettingActivity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Until the user picks a default home app, the resolved match is not this package, so the
        // method returns false.
        ResolveInfo info = activity.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null
                && activity.getPackageName().equals(info.activityInfo.packageName);
    }

    /** Opens a settings screen of the hub. */
    public void openScreen(Intent intent) {
        // showInterstitial is called first and startActivity right after, for every row except
        // back, default launcher and rate.
        AdManager.instance.showInterstitial(this, false);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_back) {
            onBackPressed();
        } else if (id == R.id.row_desktop) {
            openScreen(new Intent(this, DesktopSetting.class));
        } else if (id == R.id.row_library) {
            openScreen(new Intent(this, LibrarySettingActivity.class));
        } else if (id == R.id.row_lock) {
            openScreen(new Intent(this, LockAppsActivity.class));
        } else if (id == R.id.row_hidden_apps) {
            openScreen(new Intent(this, HiddenAppActivity.class));
        } else if (id == R.id.row_edit_apps) {
            openScreen(new Intent(this, EditAppActivity.class));
        } else if (id == R.id.row_widgets) {
            openScreen(new Intent(this, WidgetSettingActivity.class));
        } else if (id == R.id.row_wallpaper) {
            openScreen(new Intent(this, WallPaperActivity.class));
        } else if (id == R.id.row_weather) {
            openScreen(new Intent(this, WeatherSettingActivity.class));
        } else if (id == R.id.row_notifications) {
            openScreen(new Intent(this, NotificationsSetting.class));
        } else if (id == R.id.row_default_launcher) {
            showDefaultLauncherDialog();
        } else if (id == R.id.row_rate) {
            showRateDialog();
        }
    }

    /**
     * Both dialogs are built here, with no title bar and a transparent window background so only
     * the inflated layout is drawn.
     */
    public Dialog newDialog(View content) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        return dialog;
    }

    public void showRateDialog() {
        // A tap while dialogShowing is true returns without building a second dialog.
        if (dialogShowing) {
            return;
        }
        rateView = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null);
        rateDialog = newDialog(rateView);
        rateView.findViewById(R.id.rate_ok).setOnClickListener(new MainSettingDialogClickListener(this, rateDialog));
        rateView.findViewById(R.id.rate_close).setOnClickListener(new MainSettingDialogCloseListener(this, rateDialog));
        rateDialog.setOnDismissListener(new SettingDismissListener(this));
        dialogShowing = true;
        rateDialog.show();
        // The star animation is posted to start 300 ms after show.
        rateView.postDelayed(new StarsBounceRunnable(this), 300);
    }

    /** Explains how to make this app the home screen; the status is re-read when it closes. */
    public void showDefaultLauncherDialog() {
        // Each tap inflates a new view and builds a new dialog, which replaces the one stored in
        // defaultLauncherDialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_default_launcher, null);
        defaultLauncherDialog = newDialog(view);
        view.findViewById(R.id.default_launcher_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_HOME_SETTINGS may have no handler on a device. The exception is
                    // swallowed and the dialog still closes.
                    startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
                } catch (Exception ignored) {
                }
                defaultLauncherDialog.dismiss();
            }
        });
        view.findViewById(R.id.default_launcher_close)
                .setOnClickListener(new MainSettingDialogCloseListener(this, defaultLauncherDialog));
        // The dismiss listener receives this activity, so the status row can be updated after the
        // user returns from the system settings.
        defaultLauncherDialog.setOnDismissListener(new MainSettingRefreshListener(this));
        defaultLauncherDialog.show();
    }
}
