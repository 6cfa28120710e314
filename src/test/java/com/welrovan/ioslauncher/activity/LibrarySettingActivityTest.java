/*
 * Tests the library-setting screen, which puts each app into an App Library group, and the library
 * page on the home screen; it also holds helpers the other screen tests share. installApps
 * registers Camera, Mail and Maps with Robolectric's package manager and loads them into the
 * launcher model. tapRow lays out a list and clicks one row, and idle runs the main looper. The
 * tests pick libraries in the dialog a row opens. They then read the stored library column through
 * the content provider and check the reload broadcast, the groups the home screen builds and the
 * library page search.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.UserManager;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.ShortcutInfo;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.LibraryPage;

import app.image.AppPreferences;
import app.image.ToastUtil;
import app.model.ShortcutGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LibrarySettingActivityTest {
    /**
     * installApps labels these Camera, Mail and Maps, an A-Z order the tests rely on.
     */
    static final ComponentName CAMERA = new ComponentName("com.example.camera", "com.example.camera.Main");
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Main");
    static final ComponentName MAPS = new ComponentName("com.example.maps", "com.example.maps.Main");

    /** Installs Camera, Mail and Maps as launchable apps and lets the model store them. */
    public static Context installApps() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        String[] labels = {"Camera", "Mail", "Maps"};
        ComponentName[] components = {CAMERA, MAIL, MAPS};
        for (int i = 0; i < components.length; i++) {
            // addActivityIfNotPresent returns the registered ActivityInfo, so an app that is
            // already there is relabelled rather than added twice.
            ActivityInfo info = pm.addActivityIfNotPresent(components[i]);
            info.nonLocalizedLabel = labels[i];
            pm.addOrUpdateActivity(info);
            // The MAIN and LAUNCHER filter makes the activity turn up as a launchable app.
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(components[i], filter);
        }
        // Loads the installed apps into the model now, so screens built afterwards find them.
        LauncherAppState.getInstance(context).mModel.loadApps();
        return context;
    }

    /**
     * Stores an app row whose intent names only the component, with no icon of its own; the
     * package manager has the app's icon.
     */
    public static void addComponentOnlyRow(Context context, ComponentName cn) {
        // The row holds no icon, so one is set on the package manager under the app's package
        // name.
        shadowOf(context.getPackageManager()).setApplicationIcon(cn.getPackageName(), new ColorDrawable(Color.GREEN));
        ContentValues values = new ContentValues();
        // ITEM_TYPE, VISIBLE and LIBRARY are written as 0. PROFILE_ID is this user's serial
        // number, and INTENT is the component-only intent in URI form.
        values.put(Favorites.ITEM_TYPE, 0);
        values.put(Favorites.VISIBLE, 0);
        values.put(Favorites.LIBRARY, 0);
        values.put(Favorites.PROFILE_ID, context.getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle()));
        values.put(Favorites.INTENT, new Intent().setComponent(cn).toUri(0));
        context.getContentResolver().insert(Favorites.CONTENT_URI, values);
    }

    /**
     * Runs every task queued on the paused main looper, including those that inline AsyncTasks
     * post.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row and checks the library in the dialog that opens. */
    public static void tapRow(RecyclerView list, int row) {
        // Measuring and laying out at 1080×1920 makes the RecyclerView bind its rows. A row
        // outside that area has no holder, and the click then throws a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    @Before
    public void runTasksAtOnce() {
        // AsyncTasks run on the calling thread, so loads and saves finish at once and idle() only
        // runs what they post.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void choosingLibrariesStoresThemAndReloadsHomeOnce() {
        Context context = installApps();
        LibrarySettingActivity activity = Robolectric.buildActivity(LibrarySettingActivity.class).setup().get();
        idle();
        // A-Z, with the launcher's own entry among them
        assertEquals("Camera", activity.libraryItems.get(0).title.toString());
        // Mail and Maps must be neighbours in the sorted list.
        int mail = row(activity, "Mail");
        int maps = row(activity, "Maps");
        assertEquals(mail + 1, maps);

        tapRow(activity.libraryList, mail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.list_library)).check(3);
        // Checking a radio button picks the library and closes the dialog; the ids checked here, 3
        // and 5, are the library numbers asserted below.
        idle();
        assertFalse(dialog.isShowing());
        tapRow(activity.libraryList, maps);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.list_library)).check(5);
        idle();

        // The stored column holds the picked values for Mail and Maps, while Camera, at row 0,
        // keeps 0.
        assertEquals(3, library(context, activity.libraryItems.get(mail)));
        assertEquals(5, library(context, activity.libraryItems.get(maps)));
        assertEquals(0, library(context, activity.libraryItems.get(0)));
        // Two changes in one visit must send a single reload broadcast.
        long reloads = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "RELOAD_HOME_LAUNCHER".equals(i.getAction())).count();
        assertEquals(1, reloads);

        // back home: the library page groups the apps by the chosen libraries
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The library page is the workspace's last page.
        LibraryPage page = home.libraryView;
        assertEquals(page, home.workspace.getChildAt(home.workspace.getPageCount() - 1));
        // Three groups: the two picked libraries in order 3 then 5, then the group titled for
        // library 0.
        assertEquals(3, page.groups.size());
        assertGroup(page.groups.get(0), ToastUtil.getLibraryName(3, context), "Mail");
        assertGroup(page.groups.get(1), ToastUtil.getLibraryName(5, context), "Maps");
        assertEquals(ToastUtil.getLibraryName(0, context), page.groups.get(2).title);

        // The switch turns the library page preference off, and the running home screen then has
        // no library page as its last page.
        activity.switchView.performClick();
        idle();
        assertFalse(AppPreferences.getInstance().isShowLibraryApp());
        assertFalse(home.workspace.getChildAt(home.workspace.getPageCount() - 1) instanceof LibraryPage);
    }

    @Test
    public void anAppStoredWithOnlyItsComponentIsListedWithTheOthers() {
        // The component-only row is stored before installApps, so the model loads it along with
        // the installed apps. Camera must still come first, and Mail and Maps must still be
        // neighbours.
        addComponentOnlyRow(RuntimeEnvironment.getApplication(), CAMERA);
        installApps();
        LibrarySettingActivity activity = Robolectric.buildActivity(LibrarySettingActivity.class).setup().get();
        idle();
        assertEquals(0, row(activity, "Camera"));
        assertEquals(row(activity, "Mail") + 1, row(activity, "Maps"));
    }

    @Test
    public void severalChangesInOneVisitReachTheHomeScreenWhenItIsShownAgain() {
        installApps();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The home screen stays stopped for the whole visit, so both changes must be applied when
        // it restarts.
        home.pause().stop();
        LibrarySettingActivity activity = Robolectric.buildActivity(LibrarySettingActivity.class).setup().get();
        idle();
        tapRow(activity.libraryList, row(activity, "Mail"));
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.list_library)).check(3);
        idle();
        tapRow(activity.libraryList, row(activity, "Maps"));
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.list_library)).check(5);
        idle();
        home.restart().start().resume();
        // Library 5 is the second group, after library 3, just as when home was built after the
        // changes.
        assertEquals(3, home.get().libraryView.groups.size());
        assertGroup(home.get().libraryView.groups.get(1), ToastUtil.getLibraryName(5, activity), "Maps");
    }

    @Test
    public void libraryPageSearchFindsAnAppByNameAndOpensIt() throws Exception {
        installApps();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LibraryPage page = home.libraryView;
        // Upper-case "APS" must find Maps, so the search ignores case and matches inside a name.
        page.searchEdit.setText("APS");
        // Polls up to 200 times, 10 ms apart (about 2 s), idling each round so the filter's result
        // is delivered.
        for (int i = 0; i < 200 && page.searchAdapter.getItemCount() != 1; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.VISIBLE, page.searchList.getVisibility());
        assertEquals(1, page.searchAdapter.getItemCount());
        tapRow(page.searchList, 0);
        assertEquals(MAPS, shadowOf(home).getNextStartedActivity().getComponent());

        // Clearing the text must hide the list at once, with no idling.
        page.searchEdit.setText("");
        assertEquals(View.GONE, page.searchList.getVisibility());
    }

    /**
     * Each checked group must hold exactly one app, with the given title.
     */
    static void assertGroup(ShortcutGroup group, String title, String app) {
        assertEquals(title, group.title);
        assertEquals(1, group.shortcuts.size());
        assertEquals(app, group.shortcuts.get(0).title.toString());
    }

    /**
     * Position of the first library item with that title, or -1.
     */
    static int row(LibrarySettingActivity activity, String title) {
        for (int i = 0; i < activity.libraryItems.size(); i++) {
            if (title.equals(activity.libraryItems.get(i).title.toString())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Queries the favourites row for the item's id and returns its LIBRARY column. An item with no
     * row leaves the cursor empty, and getInt then throws.
     */
    static int library(Context context, ShortcutInfo info) {
        try (Cursor c = context.getContentResolver().query(Favorites.getContentUri(info.id),
                new String[]{Favorites.LIBRARY}, null, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
