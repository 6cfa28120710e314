/*
 * Stores the user's choice of Celsius or Fahrenheit and tells the rest of the app about it. Both
 * unit rows share onClick. It saves the unit through WeatherHelper, updates the check marks via
 * showUnit, then sends one broadcast to each weather widget provider, one to the app's own
 * receivers and one for the today page. Tapping the unit already stored does nothing.
 */
package com.welrovan.ioslauncher.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.widget.custom.WeatherWidgetProvider;
import com.welrovan.ioslauncher.widget.custom.Weather_2_2_WidgetProvider;
import com.welrovan.ioslauncher.widget.weather.WeatherHelper;

import app.listeners.WeatherBackClickListener;

/**
 * Weather options: the temperature unit. A change makes both widgets fetch again in the new unit
 * and an open daily weather screen reload.
 */
public class WeatherSettingActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_setting);
        findViewById(R.id.action_back).setOnClickListener(new WeatherBackClickListener(this));
        findViewById(R.id.unit_celsius).setOnClickListener(this);
        findViewById(R.id.unit_fahrenheit).setOnClickListener(this);
        showUnit();
    }

    public void showUnit() {
        // Any stored value other than the metric one shows Fahrenheit as checked.
        boolean metric = WeatherHelper.UNIT_METRIC.equals(WeatherHelper.getUnit(this));
        findViewById(R.id.check_celsius).setVisibility(metric ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.check_fahrenheit).setVisibility(metric ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Only the two unit rows use this listener; the back button has its own, so any id other
        // than Celsius means imperial.
        String unit = view.getId() == R.id.unit_celsius ? WeatherHelper.UNIT_METRIC : WeatherHelper.UNIT_IMPERIAL;
        // Returning early skips the broadcasts, so nothing refetches when the unit has not
        // changed.
        if (unit.equals(WeatherHelper.getUnit(this))) {
            return;
        }
        // The unit is stored before any broadcast goes out, so the new value is already saved when
        // receivers run.
        WeatherHelper.setUnit(this, unit);
        showUnit();
        for (Class<?> provider : new Class<?>[]{WeatherWidgetProvider.class, Weather_2_2_WidgetProvider.class}) {
            // Each intent names one provider component explicitly, so it is delivered to that
            // widget's receiver only.
            sendBroadcast(new Intent("com.weather.ACTION_UPDATE_WEATHER_WIDGET_UNIT").setComponent(new ComponentName(this, provider)));
        }
        // setPackage limits this broadcast to receivers inside this app.
        sendBroadcast(new Intent("RELOAD_EVENT_WEATHER").setPackage(getPackageName()));
        // the today page's weather card is made anew in the new unit
        sendBroadcast(new Intent("RELOAD_EXTENSION_WIDGET"));
    }
}
