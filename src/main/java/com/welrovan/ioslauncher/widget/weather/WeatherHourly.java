package com.welrovan.ioslauncher.widget.weather;

import com.google.gson.annotations.SerializedName;

/**
 * One weather condition of the JSON's "weather" lists: numeric condition id,
 * description and icon code such as "01d".
 */
public class WeatherHourly {

    @SerializedName("id")
    public int id;
    @SerializedName("description")
    public String description;
    @SerializedName("icon")
    public String icon;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
