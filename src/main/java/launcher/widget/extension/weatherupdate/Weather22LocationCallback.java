/*
 * Receives a location fix and requests the weather for it through WeatherHelper. It refreshes the
 * 2×2 weather widget provider with the given context and AppWidgetManager only when a weather
 * object comes back and the request succeeded.
 */
package launcher.widget.extension.weatherupdate;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.welrovan.ioslauncher.widget.custom.Weather_2_2_WidgetProvider;
import com.welrovan.ioslauncher.widget.weather.WeatherHelper;

import app.location.GpsTracker;

public class Weather22LocationCallback implements GpsTracker.LocationCallback {

    public final Weather_2_2_WidgetProvider provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;

    public Weather22LocationCallback(Weather_2_2_WidgetProvider provider, Context context, AppWidgetManager appWidgetManager){
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public void success(Double latitude, Double longitude, boolean isLatest) {
        // The coordinates are passed as decimal strings, and the isLatest flag is not consulted.
        WeatherHelper.get().getWeather(context, Double.toString(latitude), Double.toString(longitude), (weather, isSuccessful) -> {
            if (weather != null) {
                // On a null result or a failed request nothing is updated, so the widget keeps its
                // previous content.
                if (isSuccessful) {
                    provider.updateWeatherWidget(weather, context, appWidgetManager);
                }
            }
        });
    }
}
