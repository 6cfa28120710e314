package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.os.Process;
import android.os.UserManager;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModelTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import app.image.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class ListAppsActivityTest {
    static final ComponentName A = new ComponentName("com.example.a", "com.example.a.Main");
    static final ComponentName B = new ComponentName("com.example.b", "com.example.b.Main");
    static final ComponentName C = new ComponentName("com.example.c", "com.example.c.Main");

    /** Idles the main looper until the condition holds (background tasks post back to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    static String key(Application app, ComponentName cn) {
        long serial = app.getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle());
        return ToastUtil.getLockKey(cn.flattenToString(), serial);
    }

    @Test
    public void lockingTwoOfThreeAppsSavesThemAndReportsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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
            if (component.equals(A.flattenToString()) || component.equals(B.flattenToString())) {
                holder.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            }
        }
        assertEquals(2, activity.lockedApps.size());

        activity.onBackPressed();
        waitFor(activity::isFinishing);
        HashSet<String> expected = new HashSet<>();
        expected.add(key(app, A));
        expected.add(key(app, B));
        assertEquals(expected, ToastUtil.loadLockedKeys(app));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("RELOAD_LOCKED_APPS", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
