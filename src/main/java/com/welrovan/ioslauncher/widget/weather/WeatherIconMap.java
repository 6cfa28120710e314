package com.welrovan.ioslauncher.widget.weather;

import com.intelligenttool.ioslauncher.R;

/**
 * Picks the drawable for a condition: the numeric id gives the group (2xx thunderstorm, 3xx
 * drizzle, 5xx rain, 6xx snow, 7xx mist, 800 clear, 80x clouds) and the icon code's last letter
 * ("d"/"n") gives day or night.
 */
public class WeatherIconMap {

    public static int getIcon(String icon, int id) {
        boolean night = icon != null && icon.endsWith("n");
        if (id >= 200 && id < 300) {
            return R.drawable.ic_weather_thunderstorm;
        } else if (id >= 300 && id < 600) {
            return R.drawable.ic_weather_rain;
        } else if (id >= 600 && id < 700) {
            return R.drawable.ic_weather_snow;
        } else if (id >= 700 && id < 800) {
            return R.drawable.ic_weather_mist;
        } else if (id == 800) {
            return night ? R.drawable.ic_weather_clear_night : R.drawable.ic_weather_clear_day;
        } else if (id > 800 && id < 900) {
            return night ? R.drawable.ic_weather_clouds_night : R.drawable.ic_weather_clouds_day;
        }
        return night ? R.drawable.ic_weather_clear_night : R.drawable.ic_weather_clear_day;
    }
}
