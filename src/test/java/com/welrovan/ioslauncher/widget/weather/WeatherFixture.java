/*
 * Sets up a Robolectric test so that weather requests go to a local WeatherServer. start starts
 * the server with argument 0, points WeatherHelper at its address, grants both location
 * permissions and enables the GPS provider. place then seeds the last known GPS fix and the
 * geocoder's answer for that point. await pumps the main looper until a condition holds. start and
 * place must run before the code under test reads weather, and the caller owns the returned server
 * and stops it.
 */
package com.welrovan.ioslauncher.widget.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import weather.server.WeatherServer;

/** The replacement weather server on this machine, the setting pointed at it, and a place. */
public class WeatherFixture {

    public static WeatherServer start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherServer server = WeatherServer.start(0);
        WeatherHelper.setServer(app, server.getAddress());
        // Both the coarse and the fine permission are granted, and the GPS provider is enabled, so
        // that place's fix has a granted and enabled provider to be read from.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return server;
    }

    public static void place(double lat, double lon, String city) {
        Application app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Stamping the fix with the current time keeps it from carrying time 0.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.US);
        address.setLocality(city);
        // The shadow geocoder answers its location lookups with this one address, whose locality
        // is the given city.
        shadowOf(WeatherHelper.getGeocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    /** Runs the main looper until the condition holds (the weather request answers from a thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Worked bound: at most 200 rounds of a 25 ms sleep plus an idle, so about 5 seconds. The
        // loop then returns quietly even if the condition never held. The condition is tested
        // before each round, so a condition that is already true returns at once without idling.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
