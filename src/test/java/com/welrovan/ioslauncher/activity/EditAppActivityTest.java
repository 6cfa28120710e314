/*
 * Tests renaming an app in the edit-apps screen. A tap on a list row opens a rename dialog, and OK
 * stores the new title and re-sorts the list. Once the screen pauses, the change reaches the home
 * screen's icons. The helpers come from the hidden-apps and library-setting tests.
 */
package com.welrovan.ioslauncher.activity;

import static com.welrovan.ioslauncher.activity.HiddenAppActivityTest.homeTitles;
import static com.welrovan.ioslauncher.activity.HiddenAppActivityTest.indexOf;
import static com.welrovan.ioslauncher.activity.LibrarySettingActivityTest.idle;
import static com.welrovan.ioslauncher.activity.LibrarySettingActivityTest.installApps;
import static com.welrovan.ioslauncher.activity.LibrarySettingActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.intelligenttool.ioslauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditAppActivityTest {

    @Before
    public void runTasksAtOnce() {
        // Runs each AsyncTask on the calling thread, so loads and saves finish inside the call
        // that starts them and idle() only has to run what they post to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void renamingAnAppShowsTheNewTitleOnTheHomeScreen() {
        installApps();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityController<EditAppActivity> editing = Robolectric.buildActivity(EditAppActivity.class).setup();
        idle();
        EditAppActivity activity = editing.get();
        // Tapping the Maps row opens the rename dialog, which is then the latest dialog
        // Robolectric recorded.
        tapRow(activity.recyclerView, indexOf(activity.shortcuts, "Maps"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.title);
        // The field opens filled with the app's current title.
        assertEquals("Maps", title.getText().toString());
        title.setText("Atlas");
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // the renamed app moves to its place in the A-Z list
        assertEquals(0, indexOf(activity.shortcuts, "Atlas"));

        // The home screen is checked only after the edit screen pauses and the looper runs, as
        // when the user leaves the screen.
        editing.pause();
        idle();
        List<String> shown = homeTitles(home.getWindow().getDecorView());
        assertTrue(shown.contains("Atlas"));
        assertFalse(shown.contains("Maps"));
        // the edit is kept for the next start of the launcher
        assertTrue(app.image.ToastUtil.loadEditIcons(activity).values().iterator().next().nameChanged);
    }
}
