/*
 * Gson model for a rain block whose "1h" key maps to _1h; the boxed Double stays null when the key
 * is absent.
 */
package com.welrovan.ioslauncher.widget.weather;

import com.google.gson.annotations.SerializedName;

public class Rain {

    @SerializedName("1h")
    public Double _1h;

    public Double get1h() {
        return _1h;
    }

    public void set1h(Double _1h) {
        this._1h = _1h;
    }

}
