/*
 * Gson model for a full forecast response: coordinates, timezone, current conditions, and daily,
 * hourly and minutely lists. The widget provider reads lat and lon for the address lookup, current
 * for temperature, icon and sunrise/sunset, and the first daily entry for the low/high line.
 */
package com.welrovan.ioslauncher.widget.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Weather {

    /**
     * Boxed Doubles stay null when their key is absent instead of defaulting to 0.
     */
    @SerializedName("lat")
    public Double lat;
    @SerializedName("lon")
    public Double lon;
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("timezone_offset")
    public Double timezoneOffset;
    @SerializedName("current")
    public Current current;
    /**
     * These lists start as null, not empty, so a response without the key leaves them null;
     * callers that read index 0 need the list present and non-empty.
     */
    @SerializedName("daily")
    public List<Daily> daily = null;
    @SerializedName("hourly")
    public List<Hourly> hourly = null;
    @SerializedName("minutely")
    public List<Minutely> minutely = null;

    public Current getCurrent() {
        return current;
    }

    public List<Daily> getDaily() {
        return daily;
    }

    public List<Hourly> getHourly() {
        return hourly;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public List<Minutely> getMinutely() {
        return minutely;
    }

    public String getTimezone() {
        return timezone;
    }

    public Double getTimezoneOffset() {
        return timezoneOffset;
    }

    public void setCurrent(Current current) {
        this.current = current;
    }

    public void setDaily(List<Daily> daily) {
        this.daily = daily;
    }

    public void setHourly(List<Hourly> hourly) {
        this.hourly = hourly;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMinutely(List<Minutely> minutely) {
        this.minutely = minutely;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneOffset(Double timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }
}
