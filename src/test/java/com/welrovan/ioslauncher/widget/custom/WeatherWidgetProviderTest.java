/*
 * Tests the two weather home-screen widgets against a local weather server from the fixture. Setup
 * swaps the AppWidgetManager's service for a proxy that records the RemoteViews each provider
 * pushes, keyed by provider class. The helpers then send update broadcasts and inflate the
 * recorded views to read their text. The tests check location and temperature text, re-rendering
 * after a place change and after a switch to Fahrenheit, the permission layout when location is
 * denied, and alarm scheduling as widgets are enabled and disabled.
 */
package com.welrovan.ioslauncher.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.android.internal.appwidget.IAppWidgetService;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.WeatherSettingActivity;
import com.welrovan.ioslauncher.widget.weather.WeatherFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The views each provider last pushed, by provider class. */
    private final Map<Class<?>, RemoteViews> pushed = new HashMap<>();
    /**
     * Started before each test and stopped after it, so every test gets its own server.
     */
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = WeatherFixture.start();
        // The system's widget service, which takes the providers' updateAppWidget(ComponentName, ...).
        Field service = AppWidgetManager.class.getDeclaredField("mService");
        service.setAccessible(true);
        service.set(AppWidgetManager.getInstance(app), Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IAppWidgetService.class}, (proxy, method, args) -> {
                    // Only provider-wide updates are recorded. The class is resolved from the
                    // component's class name, so map keys match the provider classes used in the
                    // tests.
                    if (method.getName().equals("updateAppWidgetProvider")) {
                        pushed.put(Class.forName(((ComponentName) args[0]).getClassName()), (RemoteViews) args[1]);
                    }
                    // Every proxied call returns null.
                    return null;
                }));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sends an explicit broadcast to the provider component, so only that provider receives it.
     */
    private void send(String action, Class<?> provider) {
        app.sendBroadcast(new Intent(action).setComponent(new ComponentName(app, provider)));
    }

    /**
     * Waits until the provider has pushed views that are not the permission-request layout, then
     * reads the requested text.
     */
    private String text(Class<?> provider, int id) throws InterruptedException {
        WeatherFixture.await(() -> pushed.get(provider) != null && pushed.get(provider).getLayoutId() != R.layout.weather_widget_request_permission);
        return read(provider, id);
    }

    /**
     * Inflates the recorded views into a throwaway FrameLayout to read one text field. It returns
     * null if nothing was pushed or the layout has no such view.
     */
    private String read(Class<?> provider, int id) {
        if (pushed.get(provider) == null) {
            return null;
        }
        TextView view = pushed.get(provider).apply(app, new FrameLayout(app)).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private void update() throws InterruptedException {
        // Clearing the map first makes the next read wait for views from this update rather than
        // the last one.
        pushed.clear();
        send(AppWidgetManager.ACTION_APPWIDGET_UPDATE, WeatherWidgetProvider.class);
        send(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Weather_2_2_WidgetProvider.class);
    }

    @Test
    public void bothWidgetsShowThePlaceTheyAreIn() throws Exception {
        // Gives the fixture a latitude, longitude and place name for the next weather requests.
        WeatherFixture.place(59.91, 10.75, "Oslo");
        update();
        assertEquals("Oslo", text(WeatherWidgetProvider.class, R.id.widget_weather_location));
        String osloTemp = text(WeatherWidgetProvider.class, R.id.widget_weather_temp);
        // The temperature is passed as the failure message so a mismatch shows the actual text.
        assertTrue(osloTemp, osloTemp.matches("-?\\d+°"));
        assertTrue(text(WeatherWidgetProvider.class, R.id.widget_weather_low_high_temp).matches("L:-?\\d+° H:-?\\d+°"));
        // The first forecast slot is labelled "Now" and the sixth shows a two-digit value.
        assertEquals("Now", text(WeatherWidgetProvider.class, R.id.widget_weather_item_day_1));
        assertTrue(text(WeatherWidgetProvider.class, R.id.widget_weather_item_day_6).matches("\\d\\d"));
        assertTrue(text(WeatherWidgetProvider.class, R.id.widget_weather_item_temp_6).matches("-?\\d+°"));
        assertEquals("Oslo", text(Weather_2_2_WidgetProvider.class, R.id.widget_weather_location));
        assertTrue(text(Weather_2_2_WidgetProvider.class, R.id.widget_weather_low_high_temp).startsWith("L:"));
        // The small widget's layout has no forecast slots, so the read returns null.
        assertNull(text(Weather_2_2_WidgetProvider.class, R.id.widget_weather_item_day_1));

        WeatherFixture.place(1.35, 103.82, "Singapore");
        update();
        // a request made for the first place may still answer, under the new place's name: wait
        // for the new place's weather
        WeatherFixture.await(() -> "Singapore".equals(read(WeatherWidgetProvider.class, R.id.widget_weather_location))
                && "Singapore".equals(read(Weather_2_2_WidgetProvider.class, R.id.widget_weather_location))
                && !osloTemp.equals(read(WeatherWidgetProvider.class, R.id.widget_weather_temp)));
        // Once the wait passes, both widgets show the new place.
        assertEquals("Singapore", text(WeatherWidgetProvider.class, R.id.widget_weather_location));
        assertEquals("Singapore", text(Weather_2_2_WidgetProvider.class, R.id.widget_weather_location));
        assertNotEquals(osloTemp, text(WeatherWidgetProvider.class, R.id.widget_weather_temp));
    }

    @Test
    public void switchingTheUnitRedrawsInFahrenheit() throws Exception {
        WeatherFixture.place(48.85, 2.35, "Paris");
        update();
        String celsius = text(Weather_2_2_WidgetProvider.class, R.id.widget_weather_temp);
        WeatherSettingActivity settings = Robolectric.buildActivity(WeatherSettingActivity.class).setup().get();
        // The unit is switched from the settings screen, and the widgets are expected to redraw on
        // their own, with no update broadcast sent.
        settings.findViewById(R.id.unit_fahrenheit).performClick();
        WeatherFixture.await(() -> !celsius.equals(read(Weather_2_2_WidgetProvider.class, R.id.widget_weather_temp)));
        // Strips the degree sign so the number can be parsed.
        int fahrenheit = Integer.parseInt(read(Weather_2_2_WidgetProvider.class, R.id.widget_weather_temp).replace("°", ""));
        // Converts the Celsius value, e.g. 21 gives 21 * 9 / 5.0 + 32 = 69.8. The 2.5 tolerance
        // absorbs the rounding of both displayed values.
        assertEquals(Integer.parseInt(celsius.replace("°", "")) * 9 / 5.0 + 32, fahrenheit, 2.5);
    }

    @Test
    public void withoutLocationPermissionTheWidgetAsksForIt() throws Exception {
        // With coarse location denied, both providers should push the permission-request layout.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        update();
        // Waits until both providers have pushed something before checking layouts.
        WeatherFixture.await(() -> pushed.size() == 2);
        assertEquals(R.layout.weather_widget_request_permission, pushed.get(WeatherWidgetProvider.class).getLayoutId());
        assertEquals(R.layout.weather_widget_request_permission, pushed.get(Weather_2_2_WidgetProvider.class).getLayoutId());
    }

    @Test
    public void removingTheLastWidgetCancelsTheAlarm() {
        // the system makes a new provider object for every broadcast
        new WeatherWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // Enabling each provider separately should schedule one alarm each, two in all.
        new Weather_2_2_WidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // Disabling each provider should cancel its alarm.
        new WeatherWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        new Weather_2_2_WidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        // After both are disabled, no alarm stays scheduled.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }
}
