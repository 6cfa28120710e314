/*
 * Gson model of the current conditions; each field is filled from the JSON key in its annotation.
 * rain and snow have no getters.
 */
package com.welrovan.ioslauncher.widget.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "current" block. dt, sunrise and sunset are in seconds since the epoch.
 */
public class Current {

    @SerializedName("dt")
    public long dt;
    @SerializedName("sunrise")
    public long sunrise;
    @SerializedName("sunset")
    public long sunset;
    @SerializedName("temp")
    public double temp;
    @SerializedName("weather")
    public List<WeatherHourly> weather;
    @SerializedName("rain")
    public Rain rain;
    @SerializedName("snow")
    public Snow snow;

    public long getDt() {
        return dt;
    }

    public long getSunrise() {
        return sunrise;
    }

    public long getSunset() {
        return sunset;
    }

    public double getTemp() {
        return temp;
    }

    /**
     * Left null when the key is absent; WeatherDailyView checks for null and empty before it reads
     * the first entry.
     */
    public List<WeatherHourly> getWeather() {
        return weather;
    }
}
