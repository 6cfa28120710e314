package com.welrovan.ioslauncher.widget.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the "daily" list; dt is in seconds since the epoch.
 */
public class Daily {

    @SerializedName("dt")
    public long dt;
    @SerializedName("sunrise")
    public long sunrise;
    @SerializedName("sunset")
    public long sunset;
    @SerializedName("temp")
    public Temperature temp;
    @SerializedName("weather")
    public List<WeatherHourly> weather;

    public long getDt() {
        return dt;
    }

    public long getSunrise() {
        return sunrise;
    }

    public long getSunset() {
        return sunset;
    }

    public Temperature getTemp() {
        return temp;
    }

    public List<WeatherHourly> getWeather() {
        return weather;
    }

    /**
     * The day's temperatures; boxed, as the widgets call intValue on them.
     */
    public static class Temperature {
        @SerializedName("min")
        public Double min;
        @SerializedName("max")
        public Double max;

        public Double getMin() {
            return min;
        }

        public Double getMax() {
            return max;
        }
    }
}
