/*
 * Tests the full-screen search dialog opened from the home screen's today page. Setup registers
 * three launchable apps with labels and a fake contacts provider before the home activity is
 * built, so the app index and contact lookups see them. The type helper drives the two background
 * paths, the app filter and the contacts thread, by repeatedly draining the contacts looper and
 * the main looper. The tests cover app results and launching, suggestion ordering by launch count,
 * contact dialling, web search, closing and reopening. One test swaps in a pass-through Filter
 * shadow to check that results stay unchanged until the filter publishes on the main thread.
 */
package com.welrovan.ioslauncher.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.HomeActivity;
import com.welrovan.ioslauncher.widget.weather.WeatherFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.image.PermissionPrefs;
import app.model.FakePeopleProvider;

@RunWith(RobolectricTestRunner.class)
public class SearchFullScreenDialogTest {
    /**
     * Kept as a constant because tests compare launched and suggested components against it.
     */
    static final ComponentName MAPS = new ComponentName("com.example.maps", "com.example.maps.Main");
    HomeActivity home;
    SearchFullScreenDialog search;

    /**
     * Registers an exported activity that has an ACTION_MAIN and CATEGORY_LAUNCHER filter, with
     * the label set on both the activity and its application. This is what lets a launcher query
     * list it by that label.
     */
    static void install(ComponentName cn, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ActivityInfo info = new ActivityInfo();
        info.packageName = cn.getPackageName();
        info.name = cn.getClassName();
        info.nonLocalizedLabel = label;
        info.exported = true;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = cn.getPackageName();
        info.applicationInfo.nonLocalizedLabel = label;
        pm.addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(cn, filter);
    }

    /**
     * The apps and provider must be installed before the home activity is built, since setup is
     * when it first loads them.
     */
    @Before
    public void openSearchFromTheTodayPage() {
        install(MAPS, "Maps");
        install(new ComponentName("com.example.mail", "com.example.mail.Main"), "Gmail");
        install(new ComponentName("com.example.camera", "com.example.camera.Main"), "Camera");
        FakePeopleProvider.install();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.todayPage.findViewById(R.id.search_back_ground).performClick();
        search = home.mSearchDialog;
        // Each test starts with the dialog already showing.
        assertTrue(search.isShowing());
    }

    /**
     * Sets the query, then runs 30 rounds of sleeping 20 ms and draining the contacts looper and
     * then the main looper, about 600 ms in all. This lets both background searches post their
     * results to the UI.
     */
    void type(String text) throws InterruptedException {
        search.searchEdit.setText(text);
        // the app filter and the contacts lookup run on their own threads
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(search.contactsThread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the text of the view with the given id in each currently laid-out row, in on-screen
     * order.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void typingTwoLettersShowsTheMatchingAppsAndATapStartsOne() throws Exception {
        // "ma" is a substring of "Maps" and of "Gmail" (G-m-a-il) but not of "Camera", which gives
        // two results.
        type("ma");
        RecyclerView results = search.findViewById(R.id.result_list);
        List<String> shown = texts(results, R.id.img_contact);
        assertEquals(2, shown.size());
        assertTrue(shown.containsAll(Arrays.asList("Maps", "Gmail")));
        // Taps the row that shows Maps, wherever it landed in the list.
        results.getChildAt(shown.indexOf("Maps")).performClick();
        assertEquals(MAPS, shadowOf(home).getNextStartedActivity().getComponent());
        // the launched app leads the suggestions, which are saved
        assertEquals(MAPS, home.getSuggestList().get(0).getTargetComponent());
        // The saved suggestion is stored in ComponentName.toString form.
        assertEquals(MAPS.toString(), PermissionPrefs.getSuggestionApps(home).get(0));
    }

    /** Leaves Filter as on a device: it filters on its own thread, then publishes on the main one. */
    @Implements(Filter.class)
    public static class ThreadedFilter {
    }

    @Test
    @Config(shadows = ThreadedFilter.class)
    public void theResultGridKeepsItsRowsUntilTheFilterHandsItsMatchesOver() throws Exception {
        // Records the row count from before the query.
        int shown = search.appAdapter.getItemCount();
        search.searchEdit.setText("ma");
        // the filter thread is done by now; its result waits for the main thread
        Thread.sleep(300);
        // After 300 ms with the main looper not drained, the grid must still hold its old rows.
        assertEquals(shown, search.appAdapter.getItemCount());
        // Once the main thread takes the published matches, the count changes, here to the two
        // "ma" matches.
        WeatherFixture.await(() -> search.appAdapter.getItemCount() != shown);
        assertEquals(2, search.appAdapter.getItemCount());
    }

    @Test
    public void appsLaunchedEquallyOftenBothLeadTheSuggestions() {
        // Taps hotseat icons by their content description, giving launch counts of Camera 2, Gmail
        // 2 and Maps 1.
        for (String title : new String[]{"Camera", "Camera", "Gmail", "Gmail", "Maps"}) {
            for (int i = 0; i < home.hotseat.getChildCount(); i++) {
                if (title.contentEquals(home.hotseat.getChildAt(i).getContentDescription())) {
                    home.hotseat.getChildAt(i).performClick();
                }
            }
        }
        List<String> order = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            order.add(home.getSuggestList().get(i).title.toString());
        }
        // Camera and Gmail tie at two launches, so their order is not checked, only that they fill
        // the first two places.
        assertTrue(order.subList(0, 2).containsAll(Arrays.asList("Camera", "Gmail")));
        assertEquals("Maps", order.get(2));
    }

    @Test
    public void aContactRowDials() throws Exception {
        // The permission is granted before typing so the contacts lookup is allowed to run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Rows hold an id, a name, a number and a final 0.
        FakePeopleProvider.CONTACTS.add(new Object[]{1, "Joanna", "555-1", 0});
        FakePeopleProvider.CONTACTS.add(new Object[]{2, "Ann", "555-2", 0});
        FakePeopleProvider.CONTACTS.add(new Object[]{3, "Bob", "555-3", 0});
        type("ann");
        RecyclerView contacts = search.findViewById(R.id.contacts_list);
        // "ann" matches Ann and Joanna (jo-ann-a) but not Bob, with Ann listed first.
        assertEquals(Arrays.asList("Ann", "Joanna"), texts(contacts, R.id.tv_contact_name));
        contacts.getChildAt(0).findViewById(R.id.call).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Row 0 is Ann, so the dial intent carries her number.
        assertEquals("tel:555-2", dial.getData().toString());
    }

    @Test
    public void webSearchHandsTheQueryOn() throws Exception {
        type("pizza");
        search.findViewById(R.id.search_web).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
        // The typed query is passed on unchanged in the SearchManager.QUERY extra.
        assertEquals("pizza", web.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void closeDismissesTheSearch() {
        search.findViewById(R.id.search_close).performClick();
        // Lets the posted dismiss run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(search.isShowing());
        // the home screen's search entry opens it again
        home.findViewById(R.id.home_search).performClick();
        assertTrue(search.isShowing());
    }
}
