package com.android.launcher3;

import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.android.launcher3.compat.UserManagerCompat;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

import app.model.ItemWrapper;
import app.search.UpdateSuggestionsRunnable;
import app.image.PermissionPrefs;
import app.image.ScreenRecorderPrefs;
import app.image.ToastUtil;
import app.location.BlurListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The home screen's activity: loads the apps from the launcher model, launches them through the
 * app-lock gate, and rebuilds itself when the settings change.
 */
public class Launcher extends AppCompatActivity {
    public static final String ACTION_RELOAD_HOME = "RELOAD_HOME_LAUNCHER";
    public static final String ACTION_RELOAD_LOCKED_APPS = "RELOAD_LOCKED_APPS";
    public static final String ACTION_CHANGE_WALLPAPER = "ACTION_CHANGE_WALLPAPER";
    public static final String ACTION_UPDATE_BLUR_HOT_SEAT = "ACTION_UPDATE_BLUR_HOT_SEAT";
    public static final int REQUEST_READ_CALENDAR = 124;
    public static final int REQUEST_READ_CONTACTS = 202;
    /** The app-lock passcode, as ChangePassCodeActivity stores it in ScreenRecorderPrefs' file. */
    public static final String KEY_PASSCODE = "passcode_bar";
    public static final String KEY_USE_PASSCODE = "use_passcode";

    public LauncherAppState mAppState;
    public DeviceProfile mDeviceProfile;
    /** The shown apps, in the favorites store's order. */
    public final ArrayList<ShortcutInfo> mApps = new ArrayList<>();
    private final ArrayList<ShortcutInfo> mSuggestList = new ArrayList<>();
    public HashSet<String> mLockedKeys = new HashSet<>();
    /** The calendar card's date icon: today's, drawn at the start and again when the date changes. */
    public Bitmap mCurrentDate;
    public BlurListener mBlurListener;
    /** The background blurred behind overlays: the wallpaper, or a plain fill without one. */
    public Bitmap defaultBitmap;
    /** The static wallpaper; null when none can be read. */
    public Bitmap mWallpaperBitmap;
    /** The passcode prompt of the locked app being opened. */
    public Dialog mUnlockDialog;
    /** The full-screen search; its suggestions are getSuggestList(). */
    public SearchFullScreenDialog mSearchDialog;
    /** Launches by component (ItemWrapper.launchCount is the count), for the search's suggestions. */
    public final LinkedHashMap<String, ItemWrapper> mUsage = new LinkedHashMap<>();
    public static final String ACTION_CLOSE_SEARCH = "com.intelligenttool.ioslauncher.close_searchview_action";
    /** A settings change asked for a reload while the home screen was not shown: done in onResume. */
    public boolean mReloadPending;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_RELOAD_HOME.equals(action)) {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    reloadHome();
                } else {
                    mReloadPending = true;
                }
            } else if (ACTION_RELOAD_LOCKED_APPS.equals(action)) {
                mLockedKeys = ToastUtil.loadLockedKeys(Launcher.this);
            } else if (Intent.ACTION_WALLPAPER_CHANGED.equals(action)) {
                loadWallpaper();
                sendBroadcast(new Intent(ACTION_CHANGE_WALLPAPER));
                sendBroadcast(new Intent(ACTION_UPDATE_BLUR_HOT_SEAT));
            } else if (ACTION_CLOSE_SEARCH.equals(action)) {
                mSearchDialog.dismiss();
            } else {
                // the date, the time or the time zone changed: the calendar card shows the new day
                mCurrentDate = drawDateIcon();
                sendBroadcast(new Intent("ACTION_UPDATE_CALENDAR"));
            }
        }
    };

    /** Installs, updates and removals of apps change the home screen's apps. */
    private final BroadcastReceiver mPackageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadApps();
        }
    };

    /** The launcher that hosts this context: views and dialogs pass wrappers of it. */
    public static Launcher getLauncher(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Launcher) {
                return (Launcher) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Work that runs once the app it opens is unlocked. */
    public static abstract class BaseLockedTask {
        public final ShortcutInfo info;

        public BaseLockedTask(ShortcutInfo info) {
            this.info = info;
        }

        public abstract void doReal();
    }

    /** Opens the app from the view it was tapped on. */
    public static class LaunchTask extends BaseLockedTask {
        public final Launcher launcher;
        public final View view;
        public final Intent intent;

        public LaunchTask(Launcher launcher, View view, Intent intent, ShortcutInfo info) {
            super(info);
            this.launcher = launcher;
            this.view = view;
            this.intent = intent;
        }

        @Override
        public void doReal() {
            launcher.startActivitySafely(view, intent, info);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppState = LauncherAppState.getInstance(this);
        mDeviceProfile = mAppState.mInvariantDeviceProfile.portraitProfile;
        mLockedKeys = ToastUtil.loadLockedKeys(this);
        loadWallpaper();
        mCurrentDate = drawDateIcon();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_RELOAD_HOME);
        filter.addAction(ACTION_RELOAD_LOCKED_APPS);
        filter.addAction(Intent.ACTION_WALLPAPER_CHANGED);
        filter.addAction(ACTION_CLOSE_SEARCH);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        mSearchDialog = new SearchFullScreenDialog(this);
        registerReceiver(mReceiver, filter);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packageFilter.addDataScheme("package");
        registerReceiver(mPackageReceiver, packageFilter);
        setupViews();
        View searchEntry = findViewById(R.id.home_search);
        if (searchEntry != null) {
            searchEntry.setOnClickListener(v -> mSearchDialog.show());
        }
        loadApps();
        // the first run is over once the home screen has started
        getSharedPreferences("app", MODE_PRIVATE).edit()
                .putBoolean(getString(R.string.pref_key__first_start), false).apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReloadPending) {
            reloadHome();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        unregisterReceiver(mPackageReceiver);
        mSearchDialog.contactsThread.quitSafely();
        if (mUnlockDialog != null) {
            mUnlockDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Reads the apps from the model and the suggestions saved by the search. */
    public void loadApps() {
        mApps.clear();
        mApps.addAll(mAppState.mModel.loadApps());
        mSuggestList.clear();
        for (String name : PermissionPrefs.getSuggestionApps(this)) {
            for (ShortcutInfo info : mApps) {
                if (info.getTargetComponent() != null && name.equals(info.getTargetComponent().toString())
                        && mSuggestList.size() < SearchFullScreenDialog.MAX_SUGGESTIONS) {
                    mSuggestList.add(info);
                }
            }
        }
        for (int i = 0; i < mApps.size() && mSuggestList.size() < SearchFullScreenDialog.MAX_SUGGESTIONS; i++) {
            if (!mSuggestList.contains(mApps.get(i))) {
                mSuggestList.add(mApps.get(i));
            }
        }
        if (mSearchDialog != null) {
            // the search starts from these suggestions and searches these apps
            mSearchDialog.apps.clear();
            mSearchDialog.apps.addAll(mApps);
            mSearchDialog.suggestionApps.clear();
            mSearchDialog.suggestionApps.addAll(mSuggestList);
            sendBroadcast(new Intent("RELOAD_SUGGESITION_APP"));
        }
        bindApps(mApps);
    }

    /** Sets the content view; the home screen overrides it. */
    public void setupViews() {
    }

    /** Shows the apps; the home screen overrides it. */
    public void bindApps(List<ShortcutInfo> apps) {
    }

    /** Rebuilds the state with the current settings (rows, icon size) and reloads the apps. */
    public void reloadHome() {
        mReloadPending = false;
        LauncherAppState.destroy(this, false);
        mAppState = LauncherAppState.getInstance(this);
        mDeviceProfile = mAppState.mInvariantDeviceProfile.portraitProfile;
        loadApps();
    }

    /** The suggested apps (at most 8, never null). */
    public List<ShortcutInfo> getSuggestList() {
        return mSearchDialog != null ? mSearchDialog.suggestionApps : mSuggestList;
    }

    public boolean isLocked(ShortcutInfo info) {
        if (info == null || info.getTargetComponent() == null) {
            return false;
        }
        long serial = UserManagerCompat.getInstance(this)
                .getSerialNumberForUser(info.user == null ? Process.myUserHandle() : info.user);
        return mLockedKeys.contains(ToastUtil.getLockKey(info.getTargetComponent().flattenToString(), serial));
    }

    /** Runs the task at once for an unlocked app; a locked one asks for the passcode first. */
    public void checkLockedApp(ShortcutInfo info, BaseLockedTask task) {
        String passcode = ScreenRecorderPrefs.getString(KEY_PASSCODE, this);
        boolean usePasscode = ScreenRecorderPrefs.getBoolean(this, KEY_USE_PASSCODE);
        if (!isLocked(info) || !usePasscode || TextUtils.isEmpty(passcode)) {
            task.doReal();
            return;
        }
        showUnlockDialog(info, passcode, task);
    }

    private void showUnlockDialog(ShortcutInfo info, String passcode, BaseLockedTask task) {
        if (mUnlockDialog != null) {
            mUnlockDialog.dismiss();
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_unlock_app);
        ((TextView) dialog.findViewById(R.id.unlock_title)).setText(info.title);
        TextView warning = dialog.findViewById(R.id.unlock_warning);
        EditText input = dialog.findViewById(R.id.unlock_passcode);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < passcode.length()) {
                    return;
                }
                if (passcode.equals(s.toString())) {
                    dialog.dismiss();
                    task.doReal();
                } else {
                    warning.setVisibility(View.VISIBLE);
                    s.clear();
                }
            }
        });
        mUnlockDialog = dialog;
        dialog.show();
    }

    public boolean startActivitySafely(View v, Intent intent, ItemInfo item) {
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (item == null || item.user == null || Process.myUserHandle().equals(item.user)) {
                startActivity(intent);
            } else {
                ((LauncherApps) getSystemService(LAUNCHER_APPS_SERVICE))
                        .startMainActivity(intent.getComponent(), item.user, intent.getSourceBounds(), null);
            }
            recordLaunch(item);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /** Counts the app's launches; the most launched apps become the search's (saved) suggestions. */
    public void recordLaunch(ItemInfo item) {
        if (mSearchDialog == null || item == null || item.getTargetComponent() == null) {
            return;
        }
        ItemWrapper usage = mUsage.get(item.getTargetComponent().toString());
        if (usage == null) {
            usage = new ItemWrapper(item, 0);
            mUsage.put(item.getTargetComponent().toString(), usage);
        }
        usage.launchCount++;
        new UpdateSuggestionsRunnable(mSearchDialog, mUsage).run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            return;
        }
        if (requestCode == REQUEST_READ_CALENDAR) {
            sendBroadcast(new Intent("load_event_calendar"));
        } else if (requestCode == REQUEST_READ_CONTACTS) {
            sendBroadcast(new Intent("FORCE_LOAD_EVENT_CONTACT"));
        }
    }

    public int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /** A frame of the live wallpaper at the size asked, or null when the wallpaper is not live. */
    public Bitmap getCurrentLivePaperBitmap(int width, int height) {
        WallpaperInfo info;
        try {
            info = WallpaperManager.getInstance(this).getWallpaperInfo();
        } catch (RuntimeException | LinkageError e) {
            // no wallpaper service
            return null;
        }
        if (info == null || width <= 0 || height <= 0) {
            return null;
        }
        Drawable thumbnail = info.loadThumbnail(getPackageManager());
        return thumbnail == null ? null : drawToBitmap(thumbnail, width, height);
    }

    /** Today's date icon for the calendar card: the weekday over the day of the month, on a light rounded square. */
    public Bitmap drawDateIcon() {
        int size = mAppState.mInvariantDeviceProfile.iconBitmapSize;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.settings_background));
        canvas.drawRoundRect(0, 0, size, size, size / 5f, size / 5f, paint);
        Calendar today = Calendar.getInstance();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(getResources().getColor(R.color.warning_red));
        paint.setTextSize(size / 5f);
        canvas.drawText(today.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()),
                size / 2f, size * 0.28f, paint);
        paint.setColor(getResources().getColor(R.color.contact_typeface));
        paint.setTextSize(size / 2f);
        canvas.drawText(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), size / 2f, size * 0.82f, paint);
        return bitmap;
    }

    /** Reads the wallpaper for the blurred backgrounds. */
    public void loadWallpaper() {
        Drawable wallpaper = null;
        try {
            wallpaper = WallpaperManager.getInstance(this).getDrawable();
        } catch (RuntimeException | LinkageError ignored) {
            // no permission to read it, or no wallpaper service
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mWallpaperBitmap = wallpaper == null ? null : drawToBitmap(wallpaper, dm.widthPixels, dm.heightPixels);
        if (mWallpaperBitmap != null) {
            defaultBitmap = mWallpaperBitmap;
        } else {
            defaultBitmap = Bitmap.createBitmap(Math.max(1, dm.widthPixels / 4), Math.max(1, dm.heightPixels / 4),
                    Bitmap.Config.ARGB_8888);
            defaultBitmap.eraseColor(getResources().getColor(R.color.home_background));
        }
    }

    private static Bitmap drawToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
