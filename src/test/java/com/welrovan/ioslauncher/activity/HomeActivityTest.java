/*
 * Robolectric tests of the home activity. They cover starting an app from its dock icon, asking
 * for a passcode before a locked app starts, the animated clock setting, the App Library search,
 * and rebuilding the grid on a reload broadcast. start() installs four launchable apps and builds
 * the activity. iconOf finds a dock icon by its ShortcutInfo tag. ticksAfterDraw and collectClocks
 * gather clock drawables and report whether drawing them schedules ticks.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.LauncherModelTest;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.clock.IOSClock;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.fragment.SearchFullScreenDialogTest;
import com.welrovan.ioslauncher.widget.weather.WeatherFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.launcher.util.SettingsHelper;
import app.image.AppPreferences;
import app.image.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The app the tests tap; start() installs it with three others.
     */
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Main");

    /**
     * Installs the apps before the activity is built, so the model loads them and Mail is in the
     * dock, where iconOf looks.
     */
    HomeActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        LauncherModelTest.installLaunchable(context, MAIL,
                new ComponentName("com.example.a", "com.example.a.Main"),
                new ComponentName("com.example.b", "com.example.b.Main"),
                new ComponentName("com.example.c", "com.example.c.Main"));
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Looks only at the dock's direct children, matching the target component of each child's
     * ShortcutInfo tag, so every dock child must carry such a tag. A component that is not found
     * fails the test with an AssertionError naming it.
     */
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
        // Robolectric records started activities instead of launching them, so the next recorded
        // intent must name Mail.
        assertEquals(MAIL, shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void tapOnLockedAppAsksForThePasscodeFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // The locked entry is JSON naming Mail's component and this user's serial number. The
        // other two keys turn the passcode on with 1234. All of it is committed before the
        // activity is built.
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle());
        ToastUtil.lockPrefs(context).edit()
                .putStringSet(ToastUtil.KEY_LOCKED_APPS, Collections.singleton(
                        "{\"componentName\":\"" + MAIL.flattenToString() + "\",\"user\":" + serial + "}"))
                .putString("passcode_bar", "1234").putBoolean("use_passcode", true).commit();
        HomeActivity home = start();

        iconOf(home, MAIL).performClick();
        // Nothing starts while the unlock dialog waits for the passcode.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.mUnlockDialog.isShowing());
        EditText passcode = home.mUnlockDialog.findViewById(R.id.unlock_passcode);
        // A wrong code starts nothing. The right code starts Mail as soon as the text is set, with
        // no button press, so the dialog checks the text as it changes.
        passcode.setText("9999");
        assertNull(shadowOf(home).getNextStartedActivity());
        passcode.setText("1234");
        assertEquals(MAIL, shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void theClockIconsMoveOnlyWhileTheAnimatedClockIsOn() {
        ComponentName clockApp = new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock");
        LauncherModelTest.installLaunchable(RuntimeEnvironment.getApplication(), clockApp);
        // Turns the animated clock off before the activity is built, so all three places should
        // start still.
        AppPreferences.getInstance().preferences.edit().putBoolean("showClockAnimate", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Arrays.asList("still", "still", "still"), ticksAfterDraw(home, clockApp));
        AppPreferences.getInstance().preferences.edit().putBoolean("showClockAnimate", true).commit();
        // reloadHome must apply the changed preference to the dock, the today page and the App
        // Library alike.
        home.reloadHome();
        assertEquals(Arrays.asList("moving", "moving", "moving"), ticksAfterDraw(home, clockApp));
    }

    /**
     * Draws the clock icons in the dock, on the today page and in the App Library once each, and
     * tells for each of the three whether its clocks scheduled a tick.
     */
    static List<String> ticksAfterDraw(HomeActivity home, ComponentName clockApp) {
        // Runs pending main-looper work first, so the pages hold their current icons.
        shadowOf(Looper.getMainLooper()).idle();
        List<Drawable> dock = new ArrayList<>(), today = new ArrayList<>(), library = new ArrayList<>();
        // The dock icon is a TextView whose top compound drawable, index 1, is the clock.
        dock.add(((TextView) iconOf(home, clockApp)).getCompoundDrawables()[1]);
        collectClocks(home.todayPage, today);
        collectClocks(home.libraryView, library);
        List<String> ticks = new ArrayList<>();
        // Each place must hold at least one clock. Each clock gets a callback that keeps the
        // Runnables it schedules and drops those it unschedules, then draws once onto an 8×8
        // bitmap.
        for (List<Drawable> clocks : Arrays.asList(dock, today, library)) {
            assertFalse(clocks.isEmpty());
            List<Runnable> scheduled = new ArrayList<>();
            for (Drawable clock : clocks) {
                clock.setCallback(new Drawable.Callback() {
                    @Override
                    public void invalidateDrawable(Drawable who) {
                    }

                    @Override
                    public void scheduleDrawable(Drawable who, Runnable what, long when) {
                        scheduled.add(what);
                    }

                    @Override
                    public void unscheduleDrawable(Drawable who, Runnable what) {
                        scheduled.remove(what);
                    }
                });
                clock.draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            }
            // No scheduled Runnables reads "still" and one per clock reads "moving"; any other
            // count reads "mixed", e.g. two clocks with one scheduled tick.
            ticks.add(scheduled.isEmpty() ? "still" : scheduled.size() == clocks.size() ? "moving" : "mixed");
        }
        return ticks;
    }

    /**
     * Collects every IOSClock among a TextView's compound drawables or an ImageView's drawable,
     * then descends into every child. Unlike homeTitles, it also enters RecyclerViews.
     */
    static void collectClocks(View view, List<Drawable> clocks) {
        List<Drawable> drawables = new ArrayList<>();
        if (view instanceof TextView) drawables.addAll(Arrays.asList(((TextView) view).getCompoundDrawables()));
        if (view instanceof ImageView) drawables.add(((ImageView) view).getDrawable());
        for (Drawable drawable : drawables) {
            if (drawable instanceof IOSClock) clocks.add(drawable);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClocks(((ViewGroup) view).getChildAt(i), clocks);
            }
        }
    }

    @Test
    @Config(shadows = SearchFullScreenDialogTest.ThreadedFilter.class)
    public void theLibrarySearchListKeepsItsRowsUntilTheFilterHandsItsMatchesOver() throws Exception {
        // The ThreadedFilter shadow set in the Config above runs the search filter on another
        // thread.
        HomeActivity home = start();
        int shown = home.libraryView.searchAdapter.getItemCount();
        home.libraryView.searchEdit.setText("mail");
        // the filter thread is done by now; its result waits for the main thread
        Thread.sleep(300);
        // The row count must still be the unfiltered one, since the matches are handed over only
        // when the main thread runs them.
        assertEquals(shown, home.libraryView.searchAdapter.getItemCount());
        // Waits until the count changes; only Mail matches "mail", so one row is left.
        WeatherFixture.await(() -> home.libraryView.searchAdapter.getItemCount() != shown);
        assertEquals(1, home.libraryView.searchAdapter.getItemCount());
    }

    @Test
    public void reloadAfterRowsChangeRebuildsTheGrid() {
        HomeActivity home = start();
        // The workspace's child at index 1 is a grid page, with six rows before the change.
        assertEquals(6, ((GridLayout) home.workspace.getChildAt(1)).getRowCount());

        SettingsHelper.saveRows(home, 5);
        // After five rows are saved, the reload broadcast is delivered when the looper idles and
        // the grid is built again with five rows.
        home.sendBroadcast(new Intent("RELOAD_HOME_LAUNCHER"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, ((GridLayout) home.workspace.getChildAt(1)).getRowCount());
    }
}
