package com.welrovan.ioslauncher.widget.weather;

import com.google.gson.annotations.SerializedName;

/**
 * One weather condition of the JSON's "weather" lists: numeric condition id, short group name,
 * description and icon code such as "01d".
 */
public class WeatherHourly {

    @SerializedName("id")
    public int id;
    @SerializedName("main")
    public String main;
    @SerializedName("description")
    public String description;
    @SerializedName("icon")
    public String icon;

    public int getId() {
        return id;
    }

    public String getMain() {
        return main;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
