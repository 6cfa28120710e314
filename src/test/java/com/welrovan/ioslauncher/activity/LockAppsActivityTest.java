/*
 * Robolectric tests of the lock-apps screen. The first test checks that, with no passcode stored,
 * the add-apps row only shows an overlay and the passcode row opens the passcode screen in set
 * mode. Once a code is stored, the same rows open the app list and the passcode screen in change
 * mode. The second test saves two locked apps, switches one off, and checks that the saved lock
 * keys and a reload broadcast follow. Each test seeds shared state first and then builds a fresh
 * activity, so setup sees that state.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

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

import app.image.ScreenRecorderPrefs;
import app.image.ToastUtil;
import app.model.AppInfoEntry;

@RunWith(RobolectricTestRunner.class)
public class LockAppsActivityTest {
    /**
     * Builds an entry whose only content is an intent aimed at the given component, which is all
     * the saved lock list is built from here.
     */
    static AppInfoEntry entry(ComponentName cn) {
        AppInfoEntry entry = new AppInfoEntry();
        entry.intent = new Intent().setComponent(cn);
        return entry;
    }

    @Test
    public void rowsOpenThePasscodeAndTheAppListOnlyOnceACodeIsSet() {
        Application app = RuntimeEnvironment.getApplication();
        LockAppsActivity activity = Robolectric.buildActivity(LockAppsActivity.class).setup().get();
        activity.findViewById(R.id.add_apps_row).performClick();
        // Runs the main looper for 400 ms so the overlay's fade has finished before its alpha is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1f, activity.overlayView.getAlpha(), 0.01f);
        // With no code stored, the add-apps row must not start any activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.passcode_row).performClick();
        Intent setCode = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePassCodeActivity.class.getName(), setCode.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false.
        assertEquals(false, setCode.getBooleanExtra("change_passcode_option", true));

        // Stores a passcode and turns use_passcode on, then builds a second activity so its setup
        // reads the new state.
        app.getSharedPreferences("PREF_SCREEN_RECORDER", 4).edit().putString("passcode_bar", "1234").commit();
        ScreenRecorderPrefs.putBoolean("use_passcode", app, true);
        activity = Robolectric.buildActivity(LockAppsActivity.class).setup().get();
        activity.findViewById(R.id.add_apps_row).performClick();
        assertEquals(ListAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.passcode_row).performClick();
        // The default is false, so this passes only when the extra is present and true.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("change_passcode_option", false));
    }

    @Test
    public void switchingALockedAppOffUnlocksIt() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName a = new ComponentName("com.example.a", "com.example.a.Main");
        ComponentName b = new ComponentName("com.example.b", "com.example.b.Main");
        // Registers both components as launchable apps before their entries are saved as locked.
        LauncherModelTest.installLaunchable(app, a, b);
        ArrayList<AppInfoEntry> locked = new ArrayList<>();
        locked.add(entry(a));
        locked.add(entry(b));
        ToastUtil.saveLockedApps(app, locked);

        LockAppsActivity activity = Robolectric.buildActivity(LockAppsActivity.class).setup().get();
        // Drains the main looper so the locked list finishes loading into two rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.lockedList.getChildCount());
        // The row order is not fixed, so this picks the row for a: row 0 if the first loaded entry
        // is a, otherwise row 1.
        int row = activity.lockedApps.get(0).componentName.equals(a.flattenToString()) ? 0 : 1;
        ((LockAppsActivity.LockedViewHolder) activity.lockedList.findViewHolderForAdapterPosition(row)).lockSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // Turning a's switch off leaves only b in the in-memory list.
        assertEquals(1, activity.lockedApps.size());
        // The stored keys must now be exactly b's key, built with a second argument of 0.
        assertEquals(Collections.singleton(ToastUtil.getLockKey(b.flattenToString(), 0)), ToastUtil.loadLockedKeys(app));
        // Unlocking must send the reload action as the first broadcast seen by the application.
        assertEquals("RELOAD_LOCKED_APPS", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
