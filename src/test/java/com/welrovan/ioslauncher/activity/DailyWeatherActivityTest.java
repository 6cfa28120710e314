/*
 * Checks the daily weather screen against the local weather server that WeatherFixture starts. The
 * screen shows the chosen place's name, eight daily rows and an hourly list starting with 'Now'.
 * It reloads for a new place on the RELOAD_EVENT_WEATHER broadcast, takes the place from the first
 * live fix when no last fix is known, and asks for location permission when it lacks it. The data
 * arrives asynchronously, so the tests poll with WeatherFixture.await and stop the server when
 * done.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.widget.weather.WeatherDailyView;
import com.welrovan.ioslauncher.widget.weather.WeatherFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class DailyWeatherActivityTest {

    @Test
    public void theDailyScreenListsTheDaysOfThePlace() throws Exception {
        WeatherServer server = WeatherFixture.start();
        WeatherFixture.place(35.68, 139.69, "Tokyo");
        DailyWeatherActivity activity = Robolectric.buildActivity(DailyWeatherActivity.class).setup().get();
        WeatherDailyView view = activity.weatherView;
        RecyclerView days = view.findViewById(R.id.daily_list);
        WeatherFixture.await(() -> days.getChildCount() > 0);
        assertEquals("Tokyo", view.cityView.getText().toString());
        assertEquals(8, days.getAdapter().getItemCount());
        // A day row's name is three word characters followed by a space, and its maximum is a
        // whole number that may be negative.
        assertTrue(((TextView) days.getChildAt(0).findViewById(R.id.daily)).getText().toString().matches("\\w{3} "));
        assertTrue(((TextView) days.getChildAt(0).findViewById(R.id.daily_max)).getText().toString().matches("-?\\d+"));
        assertEquals("Now", ((TextView) ((RecyclerView) view.findViewById(R.id.hourly_list)).getChildAt(0).findViewById(R.id.time)).getText().toString());

        // the weather settings ask an open daily screen to reload
        WeatherFixture.place(-33.87, 151.21, "Sydney");
        // The broadcast is limited to the app's own package. The screen shows the new place only
        // after it has reloaded.
        activity.sendBroadcast(new Intent("RELOAD_EVENT_WEATHER").setPackage(activity.getPackageName()));
        WeatherFixture.await(() -> "Sydney".equals(view.cityView.getText().toString()));
        server.stop();
        assertEquals("Sydney", view.cityView.getText().toString());
    }

    @Test
    public void withNoFixKnownYetTheFirstLiveFixShowsThePlace() throws Exception {
        WeatherServer server = WeatherFixture.start();
        WeatherFixture.place(35.68, 139.69, "Tokyo");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Saves the current last-known GPS fix and then clears it, so the screen starts with no
        // fix and only the fix simulated below can give it a place.
        Location fix = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        WeatherDailyView view = Robolectric.buildActivity(DailyWeatherActivity.class).setup().get().weatherView;
        shadowOf(locations).simulateLocation(fix);
        WeatherFixture.await(() -> "Tokyo".equals(view.cityView.getText().toString()));
        server.stop();
        assertEquals("Tokyo", view.cityView.getText().toString());
    }

    @Test
    public void withoutLocationPermissionItAsksForIt() {
        DailyWeatherActivity activity = Robolectric.buildActivity(DailyWeatherActivity.class).setup().get();
        // The screen's permission request is identified by request code 20.
        assertEquals(20, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
