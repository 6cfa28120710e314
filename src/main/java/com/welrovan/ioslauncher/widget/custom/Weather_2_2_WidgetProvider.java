/*
 * Drives a weather home-screen widget. On lifecycle and custom broadcasts it checks location
 * permission, the location provider and connectivity. It then either shows a permission or
 * no-connection layout, or asks GpsTracker for a location and passes it a
 * Weather22LocationCallback bound to this provider. updateWeatherWidget renders a Weather object
 * into the main layout. The first enabled instance starts a repeating half-hour alarm that
 * rebroadcasts ACTION_UPDATE_WEATHER_WIDGET back to this class, and onDisabled rebuilds the same
 * PendingIntent to cancel it. Every update targets the provider's ComponentName, so all placed
 * instances get identical views.
 */
package com.welrovan.ioslauncher.widget.custom;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.DailyWeatherActivity;
import app.location.GpsTracker;
import launcher.widget.extension.weatherupdate.Weather22LocationCallback;
import com.welrovan.ioslauncher.widget.weather.Task;
import com.welrovan.ioslauncher.widget.weather.Weather;
import com.welrovan.ioslauncher.widget.weather.WeatherHelper;
import com.welrovan.ioslauncher.widget.weather.WeatherIconMap;

import java.util.Calendar;

public class Weather_2_2_WidgetProvider extends AppWidgetProvider {

    /**
     * Reused by scheduleAlarm and onDisabled only within the same provider object; both build it
     * with request code 124231 and the same action when it is null.
     */
    public PendingIntent alarmIntent;

    public void updateWidget(Context context, final AppWidgetManager appWidgetManager) {
        // Both the coarse-location grant and an enabled provider are required; if either is
        // missing, the permission layout is shown and no location is requested.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && WeatherHelper.isProviderEnabled(context)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            boolean isOnline = netInfo != null && netInfo.isConnectedOrConnecting();
            // An offline device gets the no-connection layout, but execution falls through to the
            // location request below.
            if (!isOnline) {
                RemoteViews remoteView = new RemoteViews(
                        context.getPackageName(), R.layout.weather_widget_no_connection);
                remoteView.setOnClickPendingIntent
                        (R.id.no_connection, PendingIntent.getActivity(context, 0, new Intent(context, DailyWeatherActivity.class), 0));
                appWidgetManager.updateAppWidget(new ComponentName(context, Weather_2_2_WidgetProvider.class), remoteView);
            }
            GpsTracker gpsTracker = new GpsTracker(context);
            // The callback is given this provider, the context and the manager; the request result
            // is handled there, not in this method.
            gpsTracker.requestLocation(new Weather22LocationCallback(this, context, appWidgetManager));
        } else {
            RemoteViews remoteView = new RemoteViews(
                    context.getPackageName(), R.layout.weather_widget_request_permission);
            remoteView.setOnClickPendingIntent
                    (R.id.no_permission, PendingIntent.getActivity(context, 0, new Intent(context, DailyWeatherActivity.class), 0));
            appWidgetManager.updateAppWidget(new ComponentName(context, Weather_2_2_WidgetProvider.class), remoteView);

        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches framework actions such as ACTION_APPWIDGET_UPDATE and
        // ACTION_APPWIDGET_ENABLED to onUpdate and onEnabled first, so for those actions the
        // branches below run after that work has already run.
        super.onReceive(context, intent);
        if (intent != null) {
            if (intent.getAction() != null && (intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET")
                    || intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    || intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                    || intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET_FROM_ACTIVITY")
                    || intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET_UNIT"))) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // Redraws from WeatherHelper.getLastWeather() with no location or network request;
                // if that returns null, updateWeatherWidget leaves the views unchanged.
                if (intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET_FROM_ACTIVITY")) {
                    updateWeatherWidget(WeatherHelper.getLastWeather(), context, appWidgetManager);
                } else if (intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET_UNIT")) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                    boolean isOnline = (netInfo != null && netInfo.isConnectedOrConnecting());
                    // A unit change refreshes only when the device is online, permission is
                    // granted and a provider is enabled; otherwise the widget keeps its current
                    // views and shows no error layout.
                    if (isOnline && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && WeatherHelper.isProviderEnabled(context)) {
                        GpsTracker gpsTracker = new GpsTracker(context);
                        gpsTracker.requestLocation(new Weather22LocationCallback(this, context, appWidgetManager));
                    }
                } else {
                    // Alarm ticks, framework updates and enable broadcasts take the full
                    // permission and connectivity path.
                    updateWidget(context, appWidgetManager);
                }
            }
        }
    }

    public final void scheduleAlarm(Context context) {
        Calendar calendar = Calendar.getInstance();
        // INTERVAL_HALF_HOUR is 1,800,000 ms, which fits an int, so the first trigger comes 30
        // minutes from now rather than immediately.
        calendar.add(Calendar.MILLISECOND, (int) AlarmManager.INTERVAL_HALF_HOUR);

        Intent intent = new Intent(context, Weather_2_2_WidgetProvider.class);

        intent.setAction("com.weather.ACTION_UPDATE_WEATHER_WIDGET");
        if (alarmIntent == null) {
            // Request code 124231 and this action must match what onDisabled rebuilds, or the
            // cancel there would not find this alarm. FLAG_CANCEL_CURRENT discards any earlier
            // PendingIntent with the same identity before creating this one.
            alarmIntent = PendingIntent.getBroadcast(context, 124231, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        AlarmManager alarm = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake a sleeping device; a tick that falls due during sleep is delivered
        // when the device next wakes.
        alarm.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_HOUR, alarmIntent);
    }

    public void updateWeatherWidget(Weather weather, Context context, AppWidgetManager appWidgetManager) {
        // A null weather or a missing current block leaves the widget untouched. Below, the
        // current weather list and the daily list are read at index 0, so each must have at least
        // one entry.
        if (weather == null || weather.getCurrent() == null) {
            return;
        }
        RemoteViews remoteViews = new RemoteViews(
                context.getPackageName(), R.layout.weather_widget_provider_layout_2_2);

        remoteViews.setOnClickPendingIntent
                (R.id.widget_weather_layout
                        , PendingIntent.getActivity(context, 0, new Intent(context, DailyWeatherActivity.class), 0));
        // The sunrise and sunset of the current block choose between the night and day
        // backgrounds.
        boolean isNight = WeatherHelper.isNight(weather.getCurrent().getSunrise(), weather.getCurrent().getSunset());
        remoteViews.setInt(R.id.widget_weather_layout, "setBackgroundResource"
                , isNight ? R.drawable.weather_bg_default_night
                        : R.drawable.bg_weather_rounded_default);
        //get location name from lat lon
        WeatherHelper.getAddress(context, weather.getLat(), weather.getLon(), new Task() {
            @Override
            public void callback(Object data, boolean isSuccess) {
                // data is cast to String and written into the same RemoteViews object that
                // updateAppWidget sends at the end of this method.
                String locationAddress = (String) data;
                remoteViews.setTextViewText(R.id.widget_weather_location, locationAddress);
            }
        });

        // Math.round takes the nearest whole degree, so 21.6 becomes "22°" and -3.5 becomes "-3°".
        remoteViews.setTextViewText(R.id.widget_weather_temp, String.valueOf(Math.round(weather.getCurrent().getTemp())) + "°");


        // WeatherIconMap chooses the drawable from the first condition's icon code and id.
        remoteViews.setImageViewResource(R.id.widget_weather_icon, WeatherIconMap.getIcon(weather.getCurrent().getWeather().get(0).getIcon(), weather.getCurrent().getWeather().get(0).getId()));
        // capitalize the first letter of the description
        String description = weather.getCurrent().getWeather().get(0).getDescription();
        // Only descriptions longer than one character are changed, so "clear sky" becomes "Clear
        // sky"; a one-character or empty description is shown as is.
        remoteViews.setTextViewText(R.id.widget_weather_state, description.length() > 1 ? description.substring(0, 1).toUpperCase() + description.substring(1) : description);
        // Rounded like the current temperature, so a max of 24.8 shows as "H:25".
        remoteViews.setTextViewText(R.id.widget_weather_low_high_temp, "L:" + Math.round(weather.getDaily().get(0).getTemp().getMin()) + "°" + " H:" + Math.round(weather.getDaily().get(0).getTemp().getMax()) + "°");

        ComponentName widgetComponent = new ComponentName(context, Weather_2_2_WidgetProvider.class);
        appWidgetManager.updateAppWidget(widgetComponent, remoteViews);
    }


    /**
     * Runs when the last instance is removed. Each broadcast gets a new provider object, so the
     * PendingIntent scheduleAlarm made is rebuilt (same code and action) to cancel the alarm.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The alarm is cancelled only when the count of placed instances is zero; if any instance
        // still exists, it keeps running.
        if (appWidgetManager.getAppWidgetIds(new ComponentName(context, Weather_2_2_WidgetProvider.class)).length == 0) {
            if (alarmIntent == null) {
                // Flag 0 returns the matching PendingIntent if one exists. Cancel matches by
                // component, action and request code, not by object identity.
                alarmIntent = PendingIntent.getBroadcast(context, 124231, new Intent(context, Weather_2_2_WidgetProvider.class).setAction("com.weather.ACTION_UPDATE_WEATHER_WIDGET"), 0);
            }
            if (alarmIntent != null) {
                AlarmManager alarm = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                alarm.cancel(alarmIntent);
            }

        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Placing the first instance starts the half-hour refresh alarm.
        scheduleAlarm(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each update schedules the alarm again from now, then refreshes the views.
        scheduleAlarm(context);
        updateWidget(context, appWidgetManager);
    }

}
