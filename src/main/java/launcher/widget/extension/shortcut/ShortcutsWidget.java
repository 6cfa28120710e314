/*
 * Inflates its layout into itself and rebuilds its row of app buttons each time a
 * `RELOAD_SUGGESITION_APP` broadcast arrives while it is attached to a window. The receiver is
 * registered on attach and unregistered on detach, so the two calls must stay paired. Each rebuild
 * clears the row and adds one equal-width `TextView` per suggestion, with the icon above a
 * one-line, end-ellipsized title.
 */
package launcher.widget.extension.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.clock.IOSClock;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.widget.BlurFrameLayout;

import java.util.List;

/**
 * The today page's shortcuts card: up to four of the launcher's suggested apps, opened through the
 * app-lock gate.
 */
public class ShortcutsWidget extends BlurFrameLayout {
    /**
     * Caps how many suggestions are shown; a shorter list is shown whole, e.g. 2 suggestions give
     * 2 buttons and 7 give 4.
     */
    public static final int MAX_SHORTCUTS = 4;
    public final LinearLayout row;

    public ShortcutsWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.today_shortcuts_widget, this, true);
        row = findViewById(R.id.shortcuts_row);
    }

    /** The suggested apps changed (apps reloaded, renamed, hidden, launched): show the new ones. */
    public final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadShortcuts();
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(reloadReceiver, new IntentFilter("RELOAD_SUGGESITION_APP"));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // `unregisterReceiver` throws `IllegalArgumentException` for a receiver that is not
        // registered, so this relies on `onAttachedToWindow` having run first.
        getContext().unregisterReceiver(reloadReceiver);
    }

    public void loadShortcuts() {
        // The row is cleared first so a reload replaces the buttons rather than appending to them;
        // with no `Launcher` the row stays empty.
        row.removeAllViews();
        Launcher launcher = Launcher.getLauncher(getContext());
        if (launcher == null) {
            return;
        }
        List<ShortcutInfo> apps = launcher.getSuggestList();
        // Every icon is drawn as a square of the device profile's icon size in pixels.
        int size = launcher.mDeviceProfile.iconSizePx;
        for (int i = 0; i < Math.min(MAX_SHORTCUTS, apps.size()); i++) {
            ShortcutInfo info = apps.get(i);
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            // The clock package shows an `IOSClock` drawable; other apps show their stored icon
            // bitmap.
            Drawable icon = info.isClockPackage() ? new IOSClock(getContext())
                    : new BitmapDrawable(getResources(), info.iconBitmap);
            // Bounds are needed because `setCompoundDrawables`, unlike the `WithIntrinsicBounds`
            // variant, draws with the drawable's current bounds.
            icon.setBounds(0, 0, size, size);
            view.setCompoundDrawables(null, icon, null, null);
            view.setText(info.title);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTag(info);
            // Clicks go through `checkLockedApp` with a `LaunchTask` for this view and the app's
            // intent, instead of starting the intent directly.
            view.setOnClickListener(v -> launcher.checkLockedApp(info,
                    new Launcher.LaunchTask(launcher, v, info.intent, info)));
            // Width 0 with weight 1 splits the row's width evenly, e.g. 4 buttons each take a
            // quarter and 2 each take half.
            row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
