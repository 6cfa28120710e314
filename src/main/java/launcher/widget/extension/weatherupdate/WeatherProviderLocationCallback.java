/*
 * Receives a location fix and requests the weather for those coordinates through WeatherHelper. It
 * passes the result to WeatherWidgetProvider.updateWeatherViews only when a weather object comes
 * back and the request succeeded.
 */
package launcher.widget.extension.weatherupdate;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.welrovan.ioslauncher.widget.custom.WeatherWidgetProvider;
import com.welrovan.ioslauncher.widget.weather.WeatherHelper;

import app.location.GpsTracker;

public class WeatherProviderLocationCallback implements GpsTracker.LocationCallback {

    public final WeatherWidgetProvider provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;

    public WeatherProviderLocationCallback(WeatherWidgetProvider provider, Context context, AppWidgetManager appWidgetManager){
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public void success(Double latitude, Double longitude, boolean isLatest) {
        // The coordinates are sent as decimal strings, and the isLatest flag is not consulted.
        WeatherHelper.get().getWeather(context, Double.toString(latitude), Double.toString(longitude), (weather, isSuccessful) -> {
            if (weather != null) {
                // A null result or a failed request leaves the widget views unchanged.
                if (isSuccessful) {
                    provider.updateWeatherViews(weather, context, appWidgetManager);
                }
            }
        });
    }
}
