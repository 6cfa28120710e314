/*
 * Holds one per-minute precipitation sample that Gson fills from the "minutely" array; getDt
 * converts the stored seconds to milliseconds.
 */
package com.welrovan.ioslauncher.widget.weather;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Minutely {

    @SerializedName("dt")
    public long dt;
    @SerializedName("precipitation")
    public double precipitation;

    /**
     * setDt stores raw seconds, so a dt of 60 reads back as 60000.
     */
    public long getDt() {
        return dt * 1000;
    }

    public double getPrecipitation() {
        return precipitation;
    }

    public void setDt(long dt) {
        this.dt = dt;
    }

    public void setPrecipitation(double precipitation) {
        this.precipitation = precipitation;
    }
}
