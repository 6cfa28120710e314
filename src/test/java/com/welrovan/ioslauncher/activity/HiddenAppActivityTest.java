/*
 * Tests hiding an app and showing it again through the hidden-apps screen, and holds helpers the
 * other screen tests reuse. homeTitles walks a view tree for the titles of app icons, and indexOf
 * finds an app by title in a list. The test hides Mail from the visible list and checks that
 * pausing the screen removes it from the home screen. A second screen then moves it back.
 */
package com.welrovan.ioslauncher.activity;

import static com.welrovan.ioslauncher.activity.LibrarySettingActivityTest.idle;
import static com.welrovan.ioslauncher.activity.LibrarySettingActivityTest.installApps;
import static com.welrovan.ioslauncher.activity.LibrarySettingActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.ShortcutInfo;
import com.intelligenttool.ioslauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HiddenAppActivityTest {

    /** The titles of the app icons on the home screen's pages and dock. */
    public static List<String> homeTitles(View view) {
        // Depth-first: a view tagged with a ShortcutInfo adds its title, then its children add
        // theirs in child order. RecyclerViews are not entered, so their rows are left out. A null
        // title is added as the text "null" by String.valueOf.
        ArrayList<String> titles = new ArrayList<>();
        if (view.getTag() instanceof ShortcutInfo) {
            titles.add(String.valueOf(((ShortcutInfo) view.getTag()).title));
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles.addAll(homeTitles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return titles;
    }

    /**
     * Returns the position of the first app whose title equals the given text exactly, case
     * included, or -1 if none does; e.g. [Camera, Mail, Maps] with "Mail" gives 1.
     */
    static int indexOf(List<ShortcutInfo> apps, String title) {
        for (int i = 0; i < apps.size(); i++) {
            if (title.equals(String.valueOf(apps.get(i).title))) {
                return i;
            }
        }
        return -1;
    }

    @Before
    public void runTasksAtOnce() {
        // Runs AsyncTasks inline, as in the other screen tests, so the lists load within the calls
        // that start them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void hidingAnAppTakesItOffTheHomeScreenUntilItIsShownAgain() {
        installApps();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View homeView = home.getWindow().getDecorView();
        assertTrue(homeTitles(homeView).contains("Mail"));

        ActivityController<HiddenAppActivity> hiding = Robolectric.buildActivity(HiddenAppActivity.class).setup();
        idle();
        HiddenAppActivity activity = hiding.get();
        tapRow(activity.findViewById(R.id.visible_list), indexOf(activity.visibleApps, "Mail"));
        // The tap moves Mail out of the visible list and to the top of the hidden one.
        assertEquals(-1, indexOf(activity.visibleApps, "Mail"));
        assertEquals(0, indexOf(activity.hiddenApps, "Mail"));
        // The home screen is only checked for Mail after this screen pauses and the main looper
        // runs.
        hiding.pause();
        idle();
        List<String> shown = homeTitles(homeView);
        assertFalse(shown.contains("Mail"));
        // The other two apps must stay on the home screen.
        assertTrue(shown.contains("Camera") && shown.contains("Maps"));

        // A fresh screen must again list Mail as hidden, so the hidden state outlives the first
        // screen.
        ActivityController<HiddenAppActivity> showing = Robolectric.buildActivity(HiddenAppActivity.class).setup();
        idle();
        assertEquals(0, indexOf(showing.get().hiddenApps, "Mail"));
        tapRow(showing.get().findViewById(R.id.hidden_list), 0);
        assertEquals(0, indexOf(showing.get().visibleApps, "Mail"));
        showing.pause();
        idle();
        assertTrue(homeTitles(homeView).contains("Mail"));
    }
}
