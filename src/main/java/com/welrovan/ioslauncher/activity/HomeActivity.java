/*
 * Builds the home screen from the app list it is handed. setupViews inflates the layout and wires
 * the pager, the page dots, the dock and the tutorial view. onCreate records the running instance,
 * sets system-UI handling and shows the tutorial on first run. bindApps puts the first four apps
 * in the dock, then adds the today page, as many grid pages as the rest need and the optional
 * library page. It finishes by building one marker per page and choosing the current page.
 * reloadHome drops the cached today and library pages so the next bind makes them anew.
 */
package com.welrovan.ioslauncher.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.android.launcher3.Launcher;
import com.android.launcher3.PagedView;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.clock.IOSClock;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.HelpView;
import com.welrovan.ioslauncher.view.LibraryPage;
import com.welrovan.ioslauncher.widget.PageIndicatorMarker;
import com.welrovan.ioslauncher.widget.PagerIndicator;

import app.image.AppPreferences;
import app.listeners.HomePagedViewListener;
import app.listeners.HomeSystemUiListener;
import launcher.widget.extension.ExtensionWidgetLayout;

import java.util.List;

/**
 * The HOME activity: the today page, the app pages (4 columns by the rows the desktop settings
 * choose), the App Library page, the page dots, the dock with the first four apps and the first-run
 * tutorial.
 */
public class HomeActivity extends Launcher {
    public static final int DOCK_SIZE = 4;
    /**
     * Set at the start of onCreate. onDestroy clears it only while it still points at this
     * activity, so an older instance's destroy does not clear a newer one.
     */
    public static HomeActivity instance;
    /** A dialog shown over the home screen (HomeShowDialogRunnable). */
    public Dialog dialog;
    public PagedView workspace;
    public PagerIndicator pageIndicator;
    public LinearLayout hotseat;
    public ExtensionWidgetLayout todayPage;
    /** The App Library page, the last page while showLibraryApp is on. */
    public LibraryPage libraryView;
    public HelpView helpView;

    @Override
    public void setupViews() {
        setContentView(R.layout.activity_home);
        workspace = findViewById(R.id.workspace);
        pageIndicator = findViewById(R.id.page_indicator);
        pageIndicator.setPageView(workspace);
        hotseat = findViewById(R.id.hotseat_content);
        helpView = findViewById(R.id.help_view);
        // The anonymous subclass keeps the active dot in step with page switches.
        HomePagedViewListener pagedViewListener = new HomePagedViewListener(this) {
            @Override
            public void onPageSwitched(PagedView view, int page) {
                pageIndicator.setActiveMarker(page);
            }
        };
        workspace.setOnPagedViewListener(pagedViewListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already in place while the parent's
        // onCreate runs.
        instance = this;
        super.onCreate(savedInstanceState);
        View decor = getWindow().getDecorView();
        decor.setOnSystemUiVisibilityChangeListener(new HomeSystemUiListener(this, decor));
        applyHideNavigationBar();
        // The tutorial shows while the ShowTutorial preference is missing or true.
        if (AppPreferences.getInstance().preferences.getBoolean("ShowTutorial", true)) {
            helpView.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the navigation bar while the desktop setting asks for it, and shows it otherwise. */
    public void applyHideNavigationBar() {
        // This is called from both onCreate and reloadHome, so a changed setting takes effect on
        // the next reload.
        getWindow().getDecorView().setSystemUiVisibility(
                AppPreferences.getInstance().isHideNavigationBar() ? 4866 : View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /** The today and library pages and the system-UI flags are made anew from the current settings. */
    @Override
    public void reloadHome() {
        // Nulling these makes bindApps build new pages instead of reusing the old views.
        todayPage = null;
        libraryView = null;
        applyHideNavigationBar();
        super.reloadHome();
    }

    @Override
    public void bindApps(List<ShortcutInfo> apps) {
        // The grid size comes from the device profile. perPage is the number of cells on one app
        // page; for example, 6 rows by 4 columns gives 24.
        int rows = mAppState.mInvariantDeviceProfile.numRows;
        int columns = mAppState.mInvariantDeviceProfile.numColumns;
        int perPage = rows * columns;

        hotseat.removeAllViews();
        // The dock takes up to DOCK_SIZE apps from the front of the list. With three apps it holds
        // all three and the pages get none.
        for (int i = 0; i < Math.min(DOCK_SIZE, apps.size()); i++) {
            // Width 0 with weight 1 splits the dock width evenly among the icons.
            hotseat.addView(createIcon(apps.get(i), false),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        workspace.removeAllViews();
        if (todayPage == null) {
            todayPage = new ExtensionWidgetLayout(this);
        }
        workspace.addView(todayPage);
        // The pages get only what the dock did not take: with 30 apps, 26 remain.
        List<ShortcutInfo> pageApps = apps.subList(Math.min(DOCK_SIZE, apps.size()), apps.size());
        // This is ceiling division with a floor of one. 26 apps at 24 per page give 2 pages, and 0
        // apps still give one empty page.
        int pages = Math.max(1, (pageApps.size() + perPage - 1) / perPage);
        for (int p = 0; p < pages; p++) {
            GridLayout grid = new GridLayout(this);
            grid.setColumnCount(columns);
            grid.setRowCount(rows);
            int first = p * perPage;
            for (int i = first; i < Math.min(first + perPage, pageApps.size()); i++) {
                int cell = i - first;
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                        GridLayout.spec(cell / columns, 1f), GridLayout.spec(cell % columns, 1f));
                lp.width = 0;
                lp.height = 0;
                grid.addView(createIcon(pageApps.get(i), true), lp);
            }
            // empty rows keep their share of the height
            for (int cell = Math.min(perPage, pageApps.size() - first); cell < perPage; cell++) {
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                        GridLayout.spec(cell / columns, 1f), GridLayout.spec(cell % columns, 1f));
                lp.width = 0;
                lp.height = 0;
                grid.addView(new View(this), lp);
            }
            workspace.addView(grid);
        }
        if (libraryView == null) {
            // The library page is made once and kept across binds until reloadHome clears it. It
            // is still filled below even when the setting keeps it off the pager.
            libraryView = new LibraryPage(this, null);
        }
        if (AppPreferences.getInstance().isShowLibraryApp()) {
            workspace.addView(libraryView);
        }
        bindLibraryPage(apps);

        // The marker list is rebuilt from the final page count, which includes the today page and,
        // when shown, the library page.
        pageIndicator.removeAllViews();
        pageIndicator.markers.clear();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < workspace.getPageCount(); i++) {
            pageIndicator.markers.add((PageIndicatorMarker) inflater.inflate(R.layout.page_indicator_marker,
                    pageIndicator, false));
        }
        int current = workspace.getCurrentPage();
        // After a bind, page 0 and the last page never stay current. They, and any out-of-range
        // index, fall back to page 1, the first app grid. With today, two grids and library (4
        // pages), current 3 becomes 1 and current 2 stays.
        workspace.setCurrentPage(current == 0 || current >= workspace.getPageCount() - 1 ? 1 : current);
        pageIndicator.setActiveMarker(workspace.getCurrentPage());
    }

    /** Fills the App Library page from the apps' library groups. */
    public void bindLibraryPage(List<ShortcutInfo> apps) {
        libraryView.bindApps(apps);
    }

    /** An app's icon with its title under it; a tap opens it through the app-lock gate. */
    public TextView createIcon(ShortcutInfo info, boolean showTitle) {
        TextView icon = new TextView(this);
        icon.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // The top padding and the gap under the icon scale with icon size, at 1/6 and 1/12 of it.
        icon.setPadding(0, mDeviceProfile.iconSizePx / 6, 0, 0);
        icon.setTag(info);
        // Apps for which isClockPackage is true get an IOSClock drawable instead of the cached
        // bitmap.
        Drawable drawable = info.isClockPackage() ? new IOSClock(this)
                : new BitmapDrawable(getResources(), info.iconBitmap);
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws with the bounds as given.
        drawable.setBounds(0, 0, mDeviceProfile.iconSizePx, mDeviceProfile.iconSizePx);
        icon.setCompoundDrawables(null, drawable, null, null);
        icon.setCompoundDrawablePadding(mDeviceProfile.iconSizePx / 12);
        if (showTitle) {
            icon.setText(info.title);
            icon.setSingleLine(true);
            icon.setEllipsize(TextUtils.TruncateAt.END);
            icon.setTextColor(getResources().getColor(R.color.home_icon_text));
            icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, mAppState.mInvariantDeviceProfile.iconTextSize);
        }
        // The content description is set even for dock icons, which show no title text.
        icon.setContentDescription(info.title);
        // The launch is wrapped in a LaunchTask and passed to checkLockedApp rather than started
        // directly.
        icon.setOnClickListener(v -> checkLockedApp(info, new LaunchTask(this, v, info.intent, info)));
        return icon;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog from staying attached to the window of a destroyed
        // activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
