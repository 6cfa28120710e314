package com.welrovan.ioslauncher.widget.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One hour of the "hourly" list. Unlike Minutely, getDt returns seconds: the widgets scale it.
 */
public class Hourly {

    @SerializedName("dt")
    public long dt;
    @SerializedName("temp")
    public Double temp;
    @SerializedName("weather")
    public List<WeatherHourly> weather;

    public long getDt() {
        return dt;
    }

    public Double getTemp() {
        return temp;
    }

    public List<WeatherHourly> getWeather() {
        return weather;
    }
}
