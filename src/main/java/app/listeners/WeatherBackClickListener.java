/*
 * Forwards a click on its view to the weather settings activity's back handling, just as a back
 * press would.
 */
package app.listeners;

import android.view.View;

import com.welrovan.ioslauncher.activity.WeatherSettingActivity;

public class WeatherBackClickListener implements View.OnClickListener {
    public final WeatherSettingActivity activity;

    public WeatherBackClickListener(WeatherSettingActivity weatherSettingActivity) {
        this.activity = weatherSettingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
