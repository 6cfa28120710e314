package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;
import android.os.UserManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.android.launcher3.LauncherModelTest;
import com.android.launcher3.ShortcutInfo;
import com.intelligenttool.ioslauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.launcher.util.SettingsHelper;
import app.image.AppPreferences;
import app.image.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Main");

    HomeActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        LauncherModelTest.installLaunchable(context, MAIL,
                new ComponentName("com.example.a", "com.example.a.Main"),
                new ComponentName("com.example.b", "com.example.b.Main"),
                new ComponentName("com.example.c", "com.example.c.Main"));
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static View iconOf(HomeActivity home, ComponentName cn) {
        for (int i = 0; i < home.hotseat.getChildCount(); i++) {
            View icon = home.hotseat.getChildAt(i);
            if (cn.equals(((ShortcutInfo) icon.getTag()).getTargetComponent())) {
                return icon;
            }
        }
        throw new AssertionError(cn + " not in the dock");
    }

    @Test
    public void tapOnUnlockedAppStartsIt() {
        HomeActivity home = start();
        iconOf(home, MAIL).performClick();
        assertEquals(MAIL, shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void tapOnLockedAppAsksForThePasscodeFirst() {
        Context context = RuntimeEnvironment.getApplication();
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle());
        ToastUtil.lockPrefs(context).edit()
                .putStringSet(ToastUtil.KEY_LOCKED_APPS, Collections.singleton(
                        "{\"componentName\":\"" + MAIL.flattenToString() + "\",\"user\":" + serial + "}"))
                .putString("passcode_bar", "1234").putBoolean("use_passcode", true).commit();
        HomeActivity home = start();

        iconOf(home, MAIL).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.mUnlockDialog.isShowing());
        EditText passcode = home.mUnlockDialog.findViewById(R.id.unlock_passcode);
        passcode.setText("9999");
        assertNull(shadowOf(home).getNextStartedActivity());
        passcode.setText("1234");
        assertEquals(MAIL, shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void theClockIconMovesOnlyWhileTheAnimatedClockIsOn() {
        ComponentName clockApp = new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock");
        LauncherModelTest.installLaunchable(RuntimeEnvironment.getApplication(), clockApp);
        AppPreferences.getInstance().preferences.edit().putBoolean("showClockAnimate", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(ticksAfterDraw(home, clockApp).isEmpty());
        AppPreferences.getInstance().preferences.edit().putBoolean("showClockAnimate", true).commit();
        home.reloadHome();
        assertEquals(1, ticksAfterDraw(home, clockApp).size());
    }

    /** Draws the dock's clock icon once and returns the ticks it scheduled. */
    static List<Runnable> ticksAfterDraw(HomeActivity home, ComponentName clockApp) {
        Drawable clock = ((TextView) iconOf(home, clockApp)).getCompoundDrawables()[1];
        List<Runnable> ticks = new ArrayList<>();
        clock.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                ticks.add(what);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                ticks.remove(what);
            }
        });
        clock.draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        return ticks;
    }

    @Test
    public void reloadAfterRowsChangeRebuildsTheGrid() {
        HomeActivity home = start();
        assertEquals(6, ((GridLayout) home.workspace.getChildAt(1)).getRowCount());

        SettingsHelper.saveRows(home, 5);
        home.sendBroadcast(new Intent("RELOAD_HOME_LAUNCHER"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, ((GridLayout) home.workspace.getChildAt(1)).getRowCount());
    }
}
