/*
 * Tests the app-locking list. Apps are installed and loaded into the launcher model, and the
 * screen is opened and waited on until its rows are laid out. Rows are clicked to lock apps, and
 * the result is read back as the set of lock keys ToastUtil stored. The screen's background work
 * posts to the main looper, so waitFor alternates real sleeps with idling the looper. The tests
 * cover saving two locks with a result and a reload broadcast, a second Done pressed before the
 * screen closes, and an app stored with only its component.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.UserManager;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModelTest;
import com.intelligenttool.ioslauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import app.image.ToastUtil;
import app.model.AppInfoEntry;

@RunWith(RobolectricTestRunner.class)
public class ListAppsActivityTest {
    /**
     * Fixed components; each test installs two or three of them.
     */
    static final ComponentName A = new ComponentName("com.example.a", "com.example.a.Main");
    static final ComponentName B = new ComponentName("com.example.b", "com.example.b.Main");
    static final ComponentName C = new ComponentName("com.example.c", "com.example.c.Main");

    /** Idles the main looper until the condition holds (background tasks post back to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 100 times, each round sleeping 20 ms of real time and advancing the looper
        // 20 ms, about 2 s in all, then fails if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    static String key(Application app, ComponentName cn) {
        // The key joins the flattened component with this user's serial number, the form the
        // stored locked set is compared in.
        long serial = app.getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle());
        return ToastUtil.getLockKey(cn.flattenToString(), serial);
    }

    @Test
    public void lockingTwoOfThreeAppsSavesThemAndReportsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Done before installing and loading, so the model is built only after the apps exist.
        LauncherAppState.destroy(app, true);
        LauncherModelTest.installLaunchable(app, A, B, C);
        LauncherAppState.getInstance(app).mModel.loadApps();

        ListAppsActivity activity = Robolectric.buildActivity(ListAppsActivity.class).setup().get();
        // the three apps (and the launcher's own entry) are listed
        waitFor(() -> activity.adapter.getItemCount() >= 3 && activity.appList.getChildCount() == activity.adapter.getItemCount());
        for (int i = 0; i < activity.allApps.size(); i++) {
            ListAppsActivity.AppListAdapter.AppViewHolder holder =
                    (ListAppsActivity.AppListAdapter.AppViewHolder) activity.appList.findViewHolderForAdapterPosition(i);
            String component = activity.allApps.get(i).getComponentName();
            // Only A and B are clicked, each followed by 400 ms of looper time so the click's
            // posted work runs before the next click.
            if (component.equals(A.flattenToString()) || component.equals(B.flattenToString())) {
                holder.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            }
        }
        assertEquals(2, activity.lockedApps.size());

        // Back must save the locks, set RESULT_OK and finish the screen; waitFor runs the posted
        // work until it is finishing.
        activity.onBackPressed();
        waitFor(activity::isFinishing);
        HashSet<String> expected = new HashSet<>();
        expected.add(key(app, A));
        expected.add(key(app, B));
        assertEquals(expected, ToastUtil.loadLockedKeys(app));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The reload broadcast must be the first broadcast sent.
        assertEquals("RELOAD_LOCKED_APPS", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /**
     * Counts RELOAD_LOCKED_APPS broadcasts; the second test expects one for each save.
     */
    static long reloads(Application app) {
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> "RELOAD_LOCKED_APPS".equals(i.getAction())).count();
    }

    /** Opens the list and waits until its unlocked apps (at least two) are laid out. */
    static ListAppsActivity open() throws InterruptedException {
        // Waits for at least two items, with every row laid out.
        ListAppsActivity activity = Robolectric.buildActivity(ListAppsActivity.class).setup().get();
        waitFor(() -> activity.adapter.getItemCount() >= 2 && activity.appList.getChildCount() == activity.adapter.getItemCount());
        return activity;
    }

    @Test
    public void aSecondDoneBeforeTheScreenClosesKeepsTheAppsLockedEarlier() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherAppState.destroy(app, true);
        LauncherModelTest.installLaunchable(app, A, B);
        LauncherAppState.getInstance(app).mModel.loadApps();
        // A is saved as locked before the screen opens, so the list starts with it locked.
        AppInfoEntry lockedA = new AppInfoEntry();
        lockedA.intent = new Intent().setComponent(A);
        ToastUtil.saveLockedApps(app, new ArrayList<>(Collections.singletonList(lockedA)));

        ListAppsActivity activity = open();
        for (int i = 0; i < activity.allApps.size(); i++) {
            if (activity.allApps.get(i).getComponentName().equals(B.flattenToString())) {
                activity.appList.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            }
        }
        activity.findViewById(R.id.action_done).performClick();
        // the first save is done; the screen closes on the main thread, which has not run yet
        for (int i = 0; i < 100 && reloads(app) == 0; i++) {
            Thread.sleep(20);
        }
        // The second Done must still leave A locked alongside B, not drop the lock saved before
        // this visit.
        activity.findViewById(R.id.action_done).performClick();
        waitFor(() -> reloads(app) == 2);

        HashSet<String> expected = new HashSet<>();
        expected.add(key(app, A));
        expected.add(key(app, B));
        assertEquals(expected, ToastUtil.loadLockedKeys(app));
    }

    @Test
    public void anAppStoredWithOnlyItsComponentIsListedWithTheOthers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherAppState.destroy(app, true);
        LauncherModelTest.installLaunchable(app, A, B, C);
        // A component-only row for A is stored before loading, so the list must show A as well as
        // C.
        LibrarySettingActivityTest.addComponentOnlyRow(app, A);
        LauncherAppState.getInstance(app).mModel.loadApps();

        ListAppsActivity activity = open();
        HashSet<String> listed = new HashSet<>();
        for (AppInfoEntry entry : activity.allApps) {
            listed.add(entry.getComponentName());
        }
        assertTrue(listed.contains(A.flattenToString()));
        assertTrue(listed.contains(C.flattenToString()));
    }
}
