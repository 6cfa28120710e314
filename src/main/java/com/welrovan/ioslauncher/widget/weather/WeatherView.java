/*
 * Builds the weather card from its inflated layout and fills it each time the view is attached to
 * a window. A load first checks the coarse location permission. Without it, the city line shows a
 * prompt and nothing is requested. With it, one location fix starts two independent lookups: one
 * puts the place name into the city line, and the other fetches the forecast and passes it to
 * showWeather. The two callbacks may finish in either order, because each writes only its own
 * views.
 */
package com.welrovan.ioslauncher.widget.weather;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.DailyWeatherActivity;
import com.welrovan.ioslauncher.widget.BlurFrameLayout;

import app.location.GpsTracker;

/**
 * The today page's weather card: place, temperature, sky and the day's low and high. A tap opens
 * the daily weather screen.
 */
public class WeatherView extends BlurFrameLayout {

    public TextView cityView;
    public TextView tempView;
    public TextView stateView;
    public TextView lowHighView;
    public ImageView iconView;

    public WeatherView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this card, which
        // is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.weather_view_layout, this, true);
        cityView = findViewById(R.id.weather_city);
        tempView = findViewById(R.id.weather_temp);
        stateView = findViewById(R.id.weather_state);
        lowHighView = findViewById(R.id.weather_low_high);
        iconView = findViewById(R.id.weather_icon);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context is not an
                // Activity.
                getContext().startActivity(new Intent(getContext(), DailyWeatherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loading runs on every attach, so each time the card returns to a window it makes a new
        // location request and a new fetch.
        loadWeather();
    }

    public void loadWeather() {
        // Only coarse location is checked; without it the other views keep whatever they last
        // showed.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            cityView.setText(R.string.grant_location_for_weather);
            return;
        }
        // A new tracker is made for each load and only the success case is handled here, so a
        // failed fix leaves the card unchanged.
        new GpsTracker(getContext()).requestLocation(new GpsTracker.LocationCallback() {
            @Override
            public void success(Double lat, Double lng, boolean isLatest) {
                WeatherHelper.getAddress(getContext(), lat, lng, new Task() {
                    @Override
                    public void callback(Object data, boolean isSuccess) {
                        cityView.setText((String) data);
                    }
                });
                // Coordinates go out as decimal strings, e.g. 48.85 becomes "48.85"; a failed
                // fetch or a response without current conditions leaves the card as it was.
                WeatherHelper.get().getWeather(getContext(), Double.toString(lat), Double.toString(lng), (weather, isSuccess) -> {
                    if (isSuccess && weather.getCurrent() != null) {
                        showWeather(weather);
                    }
                });
            }
        });
    }

    public void showWeather(Weather weather) {
        // Rounds to the nearest whole degree and appends the degree sign, e.g. 21.6 shows as
        // "22°".
        tempView.setText(Math.round(weather.getCurrent().getTemp()) + "\u00B0");
        if (weather.getCurrent().getWeather() != null && !weather.getCurrent().getWeather().isEmpty()) {
            // Only the first condition in the list sets the text and the icon.
            WeatherHourly condition = weather.getCurrent().getWeather().get(0);
            String description = condition.getDescription();
            // Capitalises only the first letter, e.g. "light rain" becomes "Light rain";
            // descriptions of zero or one character are shown unchanged, and the description must
            // not be null.
            stateView.setText(description.length() > 1 ? description.substring(0, 1).toUpperCase() + description.substring(1) : description);
            iconView.setImageResource(WeatherIconMap.getIcon(condition.getIcon(), condition.getId()));
        }
        if (weather.getDaily() != null && !weather.getDaily().isEmpty()) {
            // The first daily entry is treated as today; e.g. min 11.4 and max 19.5 show as "L:11°
            // H:20°".
            Daily.Temperature temp = weather.getDaily().get(0).getTemp();
            lowHighView.setText("L:" + Math.round(temp.getMin()) + "\u00B0 H:" + Math.round(temp.getMax()) + "\u00B0");
        }
    }
}
