/*
 * Keeps the weather settings in a private preferences file and builds the request address from the
 * server setting, the coordinates and the unit. It fetches and parses on a background thread and
 * posts the result back to the main looper, keeping the last success in a static field for the
 * widgets. It also names places by reverse geocoding, checks whether a location provider is on,
 * and opens the location settings. The singleton instance, lastWeather and one Geocoder are shared
 * by every caller.
 */
package com.welrovan.ioslauncher.widget.weather;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.intelligenttool.ioslauncher.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

/**
 * Fetches the weather JSON for a place from the weather server and parses it with Gson. The
 * server's address is a setting: the string resource weather_server_url, overridden by the
 * "weather_server" preference.
 */
public class WeatherHelper {

    public static final String PREFS = "weather_settings";
    public static final String KEY_SERVER = "weather_server";
    public static final String KEY_UNIT = "weather_unit";
    public static final String UNIT_METRIC = "metric";
    public static final String UNIT_IMPERIAL = "imperial";
    /**
     * Callers match onActivityResult against this code to see the user return from the location
     * settings.
     */
    public static final int REQUEST_TURN_ON_LOCATION = 190;

    private static WeatherHelper instance;
    /**
     * Written only in the main-thread post of getWeather and only on success, so a failed request
     * keeps the previous weather.
     */
    private static Weather lastWeather;
    private static Geocoder geocoder;

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized WeatherHelper get() {
        if (instance == null) {
            instance = new WeatherHelper();
        }
        return instance;
    }

    public static Weather getLastWeather() {
        return lastWeather;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getServer(Context context) {
        // The preference, once saved by setServer, wins over the resource default.
        return prefs(context).getString(KEY_SERVER, context.getString(R.string.weather_server_url));
    }

    public static void setServer(Context context, String address) {
        prefs(context).edit().putString(KEY_SERVER, address).apply();
    }

    public static String getUnit(Context context) {
        return prefs(context).getString(KEY_UNIT, UNIT_METRIC);
    }

    public static void setUnit(Context context, String unit) {
        prefs(context).edit().putString(KEY_UNIT, unit).apply();
    }

    /**
     * Fetches on a worker thread and answers on the main thread: the parsed weather and true, or
     * null and false when the request or the parse fails.
     */
    public void getWeather(Context context, String lat, String lon, final Task<Weather> task) {
        // Appends the onecall segment to the server's path and adds lat, lon and units as encoded
        // query values; a base path /data becomes /data/onecall?lat=51.5&lon=-0.12&units=metric.
        final String address = Uri.parse(getServer(context)).buildUpon()
                .appendPath("onecall")
                .appendQueryParameter("lat", lat)
                .appendQueryParameter("lon", lon)
                .appendQueryParameter("units", getUnit(context))
                .build().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Weather weather = null;
                try {
                    // A network error, a non-200 status or bad JSON is caught below and leaves
                    // weather null.
                    weather = new Gson().fromJson(fetch(address), Weather.class);
                } catch (Exception e) {
                    Log.e("WeatherHelper", "weather request failed: " + address, e);
                }
                final Weather result = weather;
                // Answers on the main thread so the callback can update views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            lastWeather = result;
                        }
                        task.callback(result, result != null);
                    }
                });
            }
        }, "weather-request").start();
    }

    static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Connecting and reading can each wait up to 10 seconds before failing.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // A status other than 200 throws, which getWeather turns into a null result.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the body in 4096-byte chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Runs on success and when an exception is thrown.
            connection.disconnect();
        }
    }

    public static boolean isProviderEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is on; false when there is no location
        // service.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Sunrise and sunset are in seconds since the epoch.
     */
    public static boolean isNight(long sunrise, long sunset) {
        // Converts milliseconds to seconds to match the arguments; with sunrise 1000 and sunset
        // 5000, a now of 6000 counts as night.
        long now = System.currentTimeMillis() / 1000;
        return now < sunrise || now > sunset;
    }

    /**
     * Names the place (locality, else district, region or country) and answers before it returns,
     * as the widgets push their views right after. Without a geocoder answer it gives the
     * coordinates and false.
     */
    public static void getAddress(Context context, Double lat, Double lon, Task task) {
        // Null coordinates answer an empty string and false.
        if (lat == null || lon == null) {
            task.callback("", false);
            return;
        }
        try {
            // Asks for one result only; the call blocks the calling thread until the geocoder
            // answers.
            List<Address> addresses = getGeocoder(context).getFromLocation(lat, lon, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                // Tried in this order; the first non-empty name wins.
                String[] names = {address.getLocality(), address.getSubAdminArea(), address.getAdminArea(), address.getCountryName()};
                for (String name : names) {
                    if (name != null && !name.isEmpty()) {
                        task.callback(name, true);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("WeatherHelper", "geocoder failed", e);
        }
        // Locale.US keeps the decimal point a dot; 51.5074, -0.1278 becomes "51.51, -0.13".
        task.callback(String.format(Locale.US, "%.2f, %.2f", lat, lon), false);
    }

    /**
     * One geocoder for the app, made on first use.
     */
    public static synchronized Geocoder getGeocoder(Context context) {
        if (geocoder == null) {
            // Built on the application context, so the static field keeps no activity alive.
            geocoder = new Geocoder(context.getApplicationContext(), Locale.getDefault());
        }
        return geocoder;
    }

    /**
     * Opens the location settings when no location provider is on; the answer comes back to the
     * activity with request code 190.
     */
    public static void requestTurnOnLocation(Activity activity) {
        // Does nothing while a provider is already on.
        if (isProviderEnabled(activity)) {
            return;
        }
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_TURN_ON_LOCATION);
        } catch (ActivityNotFoundException e) {
            // When the device has no location settings screen, the failure is only logged.
            Log.e("WeatherHelper", "no location settings screen", e);
        }
    }
}
