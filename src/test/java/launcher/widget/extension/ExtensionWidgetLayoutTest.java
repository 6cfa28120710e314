/*
 * Robolectric tests of the today page built by HomeActivity. Before each test, the fake provider
 * gets three contacts and one event in progress, a mail app is installed and calendar reading is
 * granted. Contact reading is granted only by the tests that need it. start builds the activity
 * and settle pumps the main looper while background loads finish; card, texts and row then find
 * views by type or label. The tests drive broadcasts, permission results, the weather server and
 * the widget settings screen, then read the cards again.
 */
package launcher.widget.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.LauncherModelTest;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.HomeActivity;
import com.welrovan.ioslauncher.activity.WeatherSettingActivity;
import com.welrovan.ioslauncher.activity.WidgetSettingActivity;
import com.welrovan.ioslauncher.widget.weather.WeatherFixture;
import com.welrovan.ioslauncher.widget.weather.WeatherView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.calendar.widget.CalendarWidget;
import app.calendar.widget.ClockWidget;
import app.calendar.widget.FavoritesContactWidget;
import app.calendar.widget.SuggestionWidget;
import app.model.FakePeopleProvider;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class ExtensionWidgetLayoutTest {
    /**
     * Set only by start, so start must run before card or any field access on home.
     */
    HomeActivity home;

    @Before
    public void contactsAndAnEvent() {
        FakePeopleProvider.install();
        // The last column is 1 for Ann and Bob and 0 for Carl; the tests expect only Ann and Bob
        // to be listed as favourites.
        FakePeopleProvider.CONTACTS.add(new Object[]{1, "Ann", "555-2", 1});
        FakePeopleProvider.CONTACTS.add(new Object[]{2, "Bob", "555-3", 1});
        FakePeopleProvider.CONTACTS.add(new Object[]{3, "Carl", "555-4", 0});
        long now = System.currentTimeMillis();
        // Worked times: the event began 600,000 ms (10 minutes) ago and ends 1,800,000 ms (30
        // minutes) from now, so it is in progress when the page loads.
        FakePeopleProvider.EVENTS.add(new Object[]{42, "Dentist", now - 600_000L, now + 1_800_000L, 0xFF0000FF, 0});
        LauncherModelTest.installLaunchable(RuntimeEnvironment.getApplication(),
                new ComponentName("com.example.mail", "com.example.mail.Main"));
        // READ_CONTACTS is left out here, so that one test can start with it denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
    }

    void start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
    }

    static void settle() {
        // the page, the contacts card and the calendar card load on their own threads
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    <T> T card(Class<T> type) {
        // Returns the first child of widgetContainer of the given type. If there is none, the test
        // fails with the type's simple name.
        for (int i = 0; i < home.todayPage.widgetContainer.getChildCount(); i++) {
            View child = home.todayPage.widgetContainer.getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * getChildCount counts only rows the RecyclerView has laid out, so rows outside its bounds are
     * not listed.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // contentEquals compares the label with the view's CharSequence directly, with no
            // toString of the text.
            if (label.contentEquals(((TextView) child.findViewById(R.id.widget_setting_label)).getText())) return child;
        }
        throw new AssertionError("no row " + label);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Hides the calendar card, drags the clock to the top, leaves: the saved order follows. */
    public static void hideCalendarAndMoveClockFirst(ActivityController<WidgetSettingActivity> controller) {
        WidgetSettingActivity activity = controller.get();
        RecyclerView shown = activity.findViewById(R.id.widget_setting_shown_list);
        // Toggling the "Up Next" row is what removes the CalendarWidget from the order that
        // widgetSettingsRebuildThePageInTheNewOrder expects.
        row(shown, "Up Next").findViewById(R.id.widget_setting_toggle).performClick();
        // Idling after the toggle lets the list rebind before the Clock row and its position are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View clock = row(shown, "Clock");
        View handle = clock.findViewById(R.id.widget_setting_drag);
        // The touch point is 2 px inside the handle's left and bottom edges. Adding the row's left
        // and top turns the handle's row-relative coordinates into list coordinates, which
        // dispatchTouchEvent on the list expects.
        float x = clock.getLeft() + handle.getLeft() + 2, y = clock.getTop() + handle.getBottom() - 2;
        touch(shown, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 0; step < 24; step++) {
            // Worked step: with a 100 px row, y drops by 50 each move until it reaches the floor
            // of 2. Twenty-four moves are enough to carry the row several rows up.
            y = Math.max(2, y - clock.getHeight() / 2f); // inside the list: no auto-scroll
            touch(shown, MotionEvent.ACTION_MOVE, x, y);
            // Idling 50 ms per move gives the drag animations time to run between events.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        touch(shown, MotionEvent.ACTION_UP, x, y);
        // A full second of idling lets the drop settle before pause().stop() ends the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().stop();
    }

    @Test
    public void todayPageShowsFavouritesTheEventSuggestionsAndTheClock() {
        // Granted before start, so the favourites card can read contacts on its first load.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        start();
        assertEquals(Arrays.asList("Ann", "Bob"), texts(card(FavoritesContactWidget.class).contactList, R.id.tv_contact_name));
        assertEquals(Arrays.asList("Dentist"), texts(card(CalendarWidget.class).eventList, R.id.event_name));
        assertTrue(card(SuggestionWidget.class).suggestionList.getChildCount() > 0);
        card(ClockWidget.class);
    }

    @Test
    public void theCalendarCardShowsTodaysDateAndAnEventAddedLater() {
        start();
        CalendarWidget calendar = card(CalendarWidget.class);
        // The icon must show the very bitmap held in mCurrentDate, not a copy.
        assertSame(home.mCurrentDate, ((BitmapDrawable) calendar.dateIcon.getDrawable()).getBitmap());
        Bitmap first = home.mCurrentDate;
        // After ACTION_DATE_CHANGED a new bitmap is expected, and the same icon must switch to it.
        home.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        settle();
        assertNotSame(first, home.mCurrentDate);
        assertSame(home.mCurrentDate, ((BitmapDrawable) calendar.dateIcon.getDrawable()).getBitmap());

        long now = System.currentTimeMillis();
        // Lunch runs from 10 to 20 minutes ahead, after Dentist's start, and the expected list has
        // it second.
        FakePeopleProvider.EVENTS.add(new Object[]{43, "Lunch", now + 600_000L, now + 1_200_000L, 0xFF00FF00, 0});
        home.sendBroadcast(new Intent("load_event_calendar"));
        settle();
        assertEquals(Arrays.asList("Dentist", "Lunch"), texts(calendar.eventList, R.id.event_name));
    }

    @Test
    public void theWeatherCardFollowsTheUnitChosenInTheSettings() throws Exception {
        // The server is started and the place is seeded before start, so the page's first weather
        // load goes to this server.
        WeatherServer server = WeatherFixture.start();
        WeatherFixture.place(48.85, 2.35, "Paris");
        start();
        WeatherFixture.await(() -> card(WeatherView.class).tempView.getText().length() > 0);
        int celsius = degrees(card(WeatherView.class));
        // The unit is changed from a separately built WeatherSettingActivity, and the card on home
        // must follow it.
        Robolectric.buildActivity(WeatherSettingActivity.class).setup().get().findViewById(R.id.unit_fahrenheit).performClick();
        // Waits until a temperature is shown and differs from the first reading, not merely until
        // text exists.
        WeatherFixture.await(() -> card(WeatherView.class).tempView.getText().length() > 0
                && degrees(card(WeatherView.class)) != celsius);
        server.stop();
        // Worked: 20 degrees Celsius gives 20 * 9 / 5f + 32 = 68. The 1.5 tolerance absorbs
        // rounding in both whole-number readings.
        assertEquals(celsius * 9 / 5f + 32, degrees(card(WeatherView.class)), 1.5f);
    }

    static int degrees(WeatherView view) {
        // Only the degree sign is removed; parseInt throws if anything else remains in the text.
        return Integer.parseInt(view.tempView.getText().toString().replace("\u00B0", ""));
    }

    @Test
    public void deniedContactsShowThePromptAndGrantingShowsThem() {
        start();
        FavoritesContactWidget favourites = card(FavoritesContactWidget.class);
        // READ_CONTACTS was never granted in setup, so the card starts with its prompt showing.
        assertEquals(View.VISIBLE, favourites.requestPermissionButton.getVisibility());
        favourites.requestPermissionButton.performClick();
        assertEquals(202, shadowOf(home).getLastRequestedPermission().requestCode);

        // The shadow grant comes before the result callback, so any permission check made while
        // handling it finds READ_CONTACTS granted. The grant array alone does not change that
        // state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        home.onRequestPermissionsResult(202, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        assertEquals(View.GONE, favourites.requestPermissionButton.getVisibility());
        assertEquals(Arrays.asList("Ann", "Bob"), texts(favourites.contactList, R.id.tv_contact_name));
    }

    @Test
    public void theClockCardTicksOnlyWhileOnThePage() {
        start();
        ClockWidget clock = card(ClockWidget.class);
        // A pending message with what 0 is expected on the clock's handler while the page is
        // shown.
        assertTrue(clock.handler.hasMessages(0));
        home.sendBroadcast(new Intent("RELOAD_EXTENSION_WIDGET"));
        settle();
        // The reload must build a new ClockWidget. The old one must have no pending what-0 message
        // left.
        assertNotSame(clock, card(ClockWidget.class));
        assertFalse(clock.handler.hasMessages(0));
    }

    @Test
    public void widgetSettingsRebuildThePageInTheNewOrder() {
        start();
        hideCalendarAndMoveClockFirst(Robolectric.buildActivity(WidgetSettingActivity.class).setup());
        settle();
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < home.todayPage.widgetContainer.getChildCount(); i++) {
            cards.add(home.todayPage.widgetContainer.getChildAt(i).getClass().getSimpleName());
        }
        // Expected result: ClockWidget comes first and no CalendarWidget appears, matching the
        // hide and move made in hideCalendarAndMoveClockFirst.
        assertEquals(Arrays.asList("ClockWidget", "WeatherView", "FavoritesContactWidget", "SuggestionWidget",
                "ShortcutsWidget", "PageIndicatorView", "ExtensionFooterView"), cards);
    }
}
