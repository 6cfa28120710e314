/*
 * An app widget provider that fills every instance of one home-screen weather widget. Update,
 * enable and custom refresh broadcasts all end in updateWidget. When coarse location permission is
 * missing or WeatherHelper reports the provider disabled, updateWidget shows a permission layout.
 * Otherwise it asks GpsTracker for a location, passing a callback built from this provider, the
 * context and the widget manager. updateWeatherViews draws a Weather object into the main layout.
 * scheduleUpdates sets a half-hourly alarm that sends the custom update action back to this class,
 * and onDisabled cancels that alarm once no instances remain. Every layout is pushed to the
 * provider's ComponentName, so all placed instances share the same views.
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
import com.welrovan.ioslauncher.widget.weather.Hourly;
import com.welrovan.ioslauncher.widget.weather.Task;
import com.welrovan.ioslauncher.widget.weather.Weather;
import com.welrovan.ioslauncher.widget.weather.WeatherHelper;
import com.welrovan.ioslauncher.widget.weather.WeatherHourly;
import com.welrovan.ioslauncher.widget.weather.WeatherIconMap;

import app.location.GpsTracker;
import launcher.widget.extension.weatherupdate.WeatherProviderLocationCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeatherWidgetProvider extends AppWidgetProvider {

    /**
     * Caches the alarm's broadcast PendingIntent, but only for the lifetime of this provider
     * object.
     */
    public PendingIntent alarmIntent;

    public void updateWidget(Context context, AppWidgetManager appWidgetManager) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && WeatherHelper.isProviderEnabled(context)) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

            // With no network, the no-connection layout is pushed and tapping it opens
            // DailyWeatherActivity. The location request below still runs afterwards in this case.
            if (!isConnected) {
                RemoteViews remoteViews = new RemoteViews(
                        context.getPackageName(),
                        R.layout.weather_widget_no_connection);

                Intent configIntent = new Intent(context, DailyWeatherActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, configIntent, 0);

                remoteViews.setOnClickPendingIntent(R.id.no_connection, pendingIntent);

                ComponentName widgetComponent = new ComponentName(context, WeatherWidgetProvider.class);
                appWidgetManager.updateAppWidget(widgetComponent, remoteViews);

            }

            // The callback keeps this provider, context and manager so that the location result
            // can be turned into a widget update.
            new GpsTracker(context).requestLocation(new WeatherProviderLocationCallback(this, context, appWidgetManager));
        } else {
            // This branch covers both a missing permission and a disabled provider, and both show
            // the same prompt layout.
            RemoteViews remoteViews = new RemoteViews(
                    context.getPackageName(),
                    R.layout.weather_widget_request_permission);

            Intent configIntent = new Intent(context, DailyWeatherActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, configIntent, 0);

            remoteViews.setOnClickPendingIntent(R.id.no_permission, pendingIntent);

            ComponentName widgetComponent = new ComponentName(context, WeatherWidgetProvider.class);
            appWidgetManager.updateAppWidget(widgetComponent, remoteViews);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive first dispatches the standard widget actions to onUpdate, onEnabled and
        // onDisabled. The checks below then act on the action string again.
        super.onReceive(context, intent);
        if (intent == null || intent.getAction() == null) {
            return;
        }
        if (intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET") ||
                intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE) ||
                intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED) ||
                intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET_FROM_ACTIVITY") ||
                intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET_UNIT")) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // This redraws from the cached last weather without any network or location check. If
            // nothing is cached, updateWeatherViews returns without a change.
            if (intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET_FROM_ACTIVITY")) {
                Weather weather = WeatherHelper.getLastWeather();
                updateWeatherViews(weather, context, appWidgetManager);
            } else if (intent.getAction().equals("com.weather.ACTION_UPDATE_WEATHER_WIDGET_UNIT")) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
                if (isConnected && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        WeatherHelper.isProviderEnabled(context)) {
                    new GpsTracker(context).requestLocation(new WeatherProviderLocationCallback(this, context, appWidgetManager));
                }
            } else {
                // The timer action, the system update action and the enabled action all take the
                // full path, including the permission and connection layouts.
                updateWidget(context, appWidgetManager);
            }
        }
    }

    public final void scheduleUpdates(Context context) {
        Calendar calendar = Calendar.getInstance();
        // INTERVAL_HALF_HOUR is 1,800,000 ms, which fits in an int, so the first alarm fires 30
        // minutes after this call.
        calendar.add(Calendar.MILLISECOND, (int) AlarmManager.INTERVAL_HALF_HOUR);
        Intent intent = new Intent(context, WeatherWidgetProvider.class);
        intent.setAction("com.weather.ACTION_UPDATE_WEATHER_WIDGET");
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with the same request code and
        // intent before a new one is made. This happens only the first time on this object.
        if (alarmIntent == null) {
            alarmIntent = PendingIntent.getBroadcast(
                    context, 124142, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        // RTC does not wake the device, so a broadcast that falls due while the device sleeps is
        // delivered when it next wakes.
        am.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_HALF_HOUR, alarmIntent);
    }


    public void updateWeatherViews(final Weather weather, final Context context, AppWidgetManager appWidgetManager) {
        // Missing weather or current data leaves the widget as it was.
        if (weather == null || weather.getCurrent() == null) {
            return;
        }

        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.weather_widget_provider_layout);


        Intent configIntent = new Intent(context, DailyWeatherActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, configIntent, 0);
        remoteViews.setOnClickPendingIntent(R.id.widget_weather_layout, pendingIntent);
        // The background switches between night and day drawables based on the current sunrise and
        // sunset values.
        remoteViews.setInt(R.id.widget_weather_layout, "setBackgroundResource",
                WeatherHelper.isNight(weather.getCurrent().getSunrise(), weather.getCurrent().getSunset()) ? R.drawable.weather_bg_default_night : R.drawable.bg_weather_rounded_default);


        // The callback writes into the same RemoteViews. Its text reaches the widget only through
        // an updateAppWidget call that comes after it, such as the one at the end of this method.
        WeatherHelper.getAddress(context, weather.getLat(), weather.getLon(), new Task() {
            @Override
            public void callback(Object result, boolean isSuccess) {
                remoteViews.setTextViewText(R.id.widget_weather_location, (String) result);
            }
        });

        remoteViews.setTextViewText(R.id.widget_weather_temp, "" + Math.round(weather.getCurrent().getTemp()) + "\u00B0");
        remoteViews.setImageViewResource(R.id.widget_weather_icon, WeatherIconMap.getIcon(weather.getCurrent().getWeather().get(0).getIcon(), weather.getCurrent().getWeather().get(0).getId()));
        String description = weather.getCurrent().getWeather().get(0).getDescription();
        // Only the first letter is upper-cased, so "light rain" becomes "Light rain". A
        // one-character or empty description is left unchanged.
        String descriptionUppercase = description.length() > 1 ? description.substring(0, 1).toUpperCase() + description.substring(1) : description;
        remoteViews.setTextViewText(R.id.widget_weather_state, descriptionUppercase);
        // Uses the first daily entry, rounded like the current temperature, so a minimum of 12.8
        // shows as "L:13°".
        remoteViews.setTextViewText(R.id.widget_weather_low_high_temp, "L:" + Math.round(weather.getDaily().get(0).getTemp().getMin()) + "\u00B0" + " " + "H:" + Math.round(weather.getDaily().get(0).getTemp().getMax()) + "\u00B0");

        // The pattern gives a two-digit hour of the day in the device's time zone, such as 07 or
        // 19.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
        int[] hourId = new int[]{
                R.id.widget_weather_item_day_1,
                R.id.widget_weather_item_day_2,
                R.id.widget_weather_item_day_3,
                R.id.widget_weather_item_day_4,
                R.id.widget_weather_item_day_5,
                R.id.widget_weather_item_day_6};
        int[] iconId = new int[]{
                R.id.widget_weather_item_icon_1,
                R.id.widget_weather_item_icon_2,
                R.id.widget_weather_item_icon_3,
                R.id.widget_weather_item_icon_4,
                R.id.widget_weather_item_icon_5,
                R.id.widget_weather_item_icon_6};
        int[] tempId = new int[]{
                R.id.widget_weather_item_temp_1,
                R.id.widget_weather_item_temp_2,
                R.id.widget_weather_item_temp_3,
                R.id.widget_weather_item_temp_4,
                R.id.widget_weather_item_temp_5,
                R.id.widget_weather_item_temp_6};

        int i = 0;
        for (Hourly hourly : weather.getHourly()) {
            // At most six hourly entries are drawn. If fewer are present, the remaining slots keep
            // the values from the layout.
            if (i >= 6) {
                break;
            }
            String hour;
            // The first slot is labelled with the localized "now" string instead of an hour.
            if (i == 0)
                hour = context.getResources().getString(R.string.now);
            else {
                // dt is in seconds and is scaled to milliseconds. format accepts a Number and
                // reads it as epoch milliseconds.
                hour = simpleDateFormat.format((double) hourly.getDt() * 1000);
            }

            remoteViews.setTextViewText(hourId[i], hour);
            // intValue truncates rather than rounds, so 21.9 shows as "21°" here, while the
            // current temperature above would show 22.
            String temp = String.format("%s%s", hourly.getTemp().intValue(), '\u00B0');
            remoteViews.setTextViewText(tempId[i], temp);
            List<WeatherHourly> weathers = hourly.getWeather();
            // Without a condition entry, the slot keeps the layout's default icon.
            if (weathers != null && !weathers.isEmpty()) {
                int icon = WeatherIconMap.getIcon(weathers.get(0).getIcon(), weathers.get(0).getId());
                remoteViews.setImageViewResource(iconId[i], icon);
            }
            i++;
        }

        ComponentName widgetComponent = new ComponentName(context, WeatherWidgetProvider.class);
        // The update goes to the component, not to specific widget ids, so every instance gets
        // this view.
        appWidgetManager.updateAppWidget(widgetComponent, remoteViews);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        ComponentName thisAppWidget = new ComponentName(context.getPackageName(), WeatherWidgetProvider.class.getName());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int widgetIds[] = appWidgetManager.getAppWidgetIds(thisAppWidget);

        // The alarm is cancelled when no instances remain. Each broadcast gets a new provider
        // object, so the PendingIntent scheduleUpdates made is rebuilt (same code and action).
        if (alarmIntent == null) {
            alarmIntent = PendingIntent.getBroadcast(context, 124142, new Intent(context, WeatherWidgetProvider.class).setAction("com.weather.ACTION_UPDATE_WEATHER_WIDGET"), 0);
        }
        // onDisabled is normally called when the last instance is removed, and the id check
        // confirms that no instance is left before cancelling.
        if (widgetIds.length == 0 && alarmIntent != null) {
            AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            am.cancel(alarmIntent);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        //start update alarm manager
        scheduleUpdates(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The timer's custom action is not dispatched to onUpdate, so only system update
        // broadcasts reschedule here. Each reschedule restarts the 30-minute countdown from this
        // call.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        //start update alarm manager
        scheduleUpdates(context);
        // appWidgetIds is not used, because the refresh targets all instances through the
        // component.
        updateWidget(context, appWidgetManager);
    }
}
