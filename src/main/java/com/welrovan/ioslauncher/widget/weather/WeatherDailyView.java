/*
 * When the view is attached it checks the coarse location permission, asks GpsTracker for a fix,
 * keeps the coordinates, sets the place name through WeatherHelper.getAddress and requests the
 * weather. On success the weather fills the current-condition texts, rebuilds the hourly and daily
 * lists behind their adapters, then sends an explicit broadcast to each of the two weather widget
 * providers. The destroyed flag is set only by onDestroy, and it turns late location and weather
 * callbacks into no-ops.
 */
package com.welrovan.ioslauncher.widget.weather;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.widget.custom.WeatherWidgetProvider;
import com.welrovan.ioslauncher.widget.custom.Weather_2_2_WidgetProvider;

import app.adapter.DailyForecastAdapter;
import app.adapter.HourlyForecastAdapter;
import app.location.GpsTracker;
import app.model.HourlyForecast;
import app.model.DailyForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The daily weather screen's content: place, current conditions, the next hours and the days.
 * It locates the device, names the place and loads the weather when it is attached.
 */
public class WeatherDailyView extends LinearLayout {

    public TextView cityView;
    public TextView tempView;
    public TextView stateView;
    public TextView lowHighView;
    /**
     * The adapters hold these same lists, so they are cleared and refilled in place and then
     * announced with notifyDataSetChanged.
     */
    public final ArrayList<HourlyForecast> hours = new ArrayList<>();
    public final ArrayList<DailyForecast> days = new ArrayList<>();
    public HourlyForecastAdapter hourlyAdapter;
    public DailyForecastAdapter dailyAdapter;
    public GpsTracker tracker;
    /**
     * Boxed so that null means no fix yet; loadWeather locates the device first while either
     * coordinate is null.
     */
    public Double latitude;
    public Double longitude;
    public boolean destroyed;

    public WeatherDailyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.weather_daily_view, this, true);
        cityView = findViewById(R.id.weather_city);
        tempView = findViewById(R.id.weather_temp);
        stateView = findViewById(R.id.weather_state);
        lowHighView = findViewById(R.id.weather_low_high);
        RecyclerView hourlyList = findViewById(R.id.hourly_list);
        hourlyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        hourlyAdapter = new HourlyForecastAdapter(hours);
        hourlyList.setAdapter(hourlyAdapter);
        RecyclerView dailyList = findViewById(R.id.daily_list);
        dailyList.setLayoutManager(new LinearLayoutManager(context));
        dailyAdapter = new DailyForecastAdapter(days);
        dailyList.setAdapter(dailyAdapter);
        tracker = new GpsTracker(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showCity();
    }

    /**
     * Locates the device, shows the place's name, then loads its weather.
     */
    public void showCity() {
        // Without the permission only the prompt text is shown; no location or weather is
        // requested.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            cityView.setText(R.string.grant_location_for_weather);
            return;
        }
        // isLatest is not read; every success call stores the coordinates, names the place and
        // loads the weather.
        tracker.requestLocation(new GpsTracker.LocationCallback() {
            @Override
            public void success(Double lat, Double lng, boolean isLatest) {
                if (destroyed) {
                    return;
                }
                latitude = lat;
                longitude = lng;
                // getAddress answers before it returns, so the city text is set before the weather
                // request starts.
                WeatherHelper.getAddress(getContext(), lat, lng, new Task() {
                    @Override
                    public void callback(Object data, boolean isSuccess) {
                        // data is a String on every path of getAddress: the place name, the
                        // formatted coordinates, or an empty string.
                        cityView.setText((String) data);
                    }
                });
                loadWeather();
            }
        });
    }

    /**
     * Loads the weather of the last place found, or finds the place first.
     */
    public void loadWeather() {
        // After a successful fix both coordinates are set, so the round trip through showCity and
        // back here happens at most once per fix.
        if (latitude == null || longitude == null) {
            showCity();
            return;
        }
        WeatherHelper.get().getWeather(getContext(), Double.toString(latitude), Double.toString(longitude), (weather, isSuccess) -> {
            // A failed response, or one without a current block, leaves the last shown weather in
            // place.
            if (!destroyed && isSuccess && weather.getCurrent() != null) {
                showWeather(weather);
            }
        });
    }

    public void showWeather(Weather weather) {
        // Rounded to the nearest degree: 21.6 becomes "22°".
        tempView.setText(Math.round(weather.getCurrent().getTemp()) + "\u00B0");
        if (weather.getCurrent().getWeather() != null && !weather.getCurrent().getWeather().isEmpty()) {
            String description = weather.getCurrent().getWeather().get(0).getDescription();
            // Capitalises the first letter, so "light rain" becomes "Light rain"; a description of
            // one character or none is shown unchanged.
            stateView.setText(description.length() > 1 ? description.substring(0, 1).toUpperCase() + description.substring(1) : description);
        }
        hours.clear();
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
        if (weather.getHourly() != null) {
            for (Hourly hourly : weather.getHourly()) {
                // Shows at most 24 hours.
                if (hours.size() >= 24) {
                    break;
                }
                HourlyForecast hour = new HourlyForecast();
                // The first entry is labelled with the "now" string instead of an hour. dt is in
                // seconds, so it is multiplied by 1000 to give the milliseconds SimpleDateFormat
                // expects.
                hour.time = hours.isEmpty() ? getResources().getString(R.string.now) : hourFormat.format(hourly.getDt() * 1000);
                // intValue truncates, so 21.9 shows as "21°", unlike the rounded current
                // temperature.
                hour.temperature = hourly.getTemp().intValue() + "\u00B0";
                if (hourly.getWeather() != null && !hourly.getWeather().isEmpty()) {
                    hour.icon = WeatherIconMap.getIcon(hourly.getWeather().get(0).getIcon(), hourly.getWeather().get(0).getId());
                }
                hours.add(hour);
            }
        }
        hourlyAdapter.notifyDataSetChanged();
        days.clear();
        if (weather.getDaily() != null) {
            for (Daily daily : weather.getDaily()) {
                DailyForecast day = new DailyForecast();
                // Stored in milliseconds.
                day.time = daily.getDt() * 1000;
                // Rounded, so 14.5 becomes 15.
                day.low = (int) Math.round(daily.getTemp().getMin());
                day.high = (int) Math.round(daily.getTemp().getMax());
                if (daily.getWeather() != null && !daily.getWeather().isEmpty()) {
                    day.icon = WeatherIconMap.getIcon(daily.getWeather().get(0).getIcon(), daily.getWeather().get(0).getId());
                }
                days.add(day);
            }
            if (!days.isEmpty()) {
                // The first daily entry is taken as today, giving for example "L:14° H:22°".
                lowHighView.setText("L:" + days.get(0).low + "\u00B0 H:" + days.get(0).high + "\u00B0");
            }
        }
        dailyAdapter.notifyDataSetChanged();
        // The widgets redraw from this weather (WeatherHelper.getLastWeather) without a request.
        for (Class<?> provider : new Class<?>[]{WeatherWidgetProvider.class, Weather_2_2_WidgetProvider.class}) {
            // Naming the component makes each intent an explicit broadcast, so each of the two
            // providers gets its own.
            getContext().sendBroadcast(new Intent("com.weather.ACTION_UPDATE_WEATHER_WIDGET_FROM_ACTIVITY")
                    .setComponent(new ComponentName(getContext(), provider)));
        }
    }

    public void onDestroy() {
        // Stops the tracker's location updates; the flag makes any callback still pending return
        // early.
        destroyed = true;
        tracker.stopUpdates();
    }
}
