/*
 * Hosts a WeatherDailyView and makes it show the city's weather once location access becomes
 * usable. onCreate checks coarse location, then either asks for it or shows a toast, asks
 * WeatherHelper to turn location on, and registers a receiver for reload broadcasts. Each path
 * that can make location available ends in weatherView.showCity(): the turn-on result, the
 * permission result, a resume after permission was missing, or a reload broadcast. onDestroy
 * releases the view and unregisters the receiver that onCreate registered.
 */
package com.welrovan.ioslauncher.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.widget.weather.WeatherDailyView;
import com.welrovan.ioslauncher.widget.weather.WeatherHelper;
import com.welrovan.ioslauncher.widget.weather.WeatherView;

import app.common.launcher.util.SettingsHelper;
import app.image.ToastUtil;

public class DailyWeatherActivity extends AppCompatActivity {

    public WeatherDailyView weatherView;
    // Set when the location permission was missing at start, so onResume can reload once it is granted
    public boolean locationPermissionMissing;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it hears reload broadcasts only
     * while the activity exists.
     */
    public final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("RELOAD_EVENT_WEATHER")) {
                if (weatherView != null) {
                    weatherView.showCity();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_weather);
        weatherView = findViewById(R.id.contentView);

        locationPermissionMissing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks when the system reports that a rationale should be shown, or when the stored
            // flag keyed by the WeatherView class name is still at its default true. The first
            // request here sets that flag false. In every other case it only shows a toast, so
            // this screen does not prompt again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) || SettingsHelper.getBooleanPref(DailyWeatherActivity.this, WeatherView.class.getName(), true)) {
                // Both coarse and fine location are requested. onRequestPermissionsResult ignores
                // the request code 20 and reads grantResults[0], which is the coarse entry.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 20);
                SettingsHelper.setBooleanPref(DailyWeatherActivity.this, WeatherView.class.getName(), false);
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.grant_location_for_weather));
            }
        }
        // Runs whether or not permission is held. A RESULT_OK carrying
        // WeatherHelper.REQUEST_TURN_ON_LOCATION is handled in onActivityResult.
        WeatherHelper.requestTurnOnLocation(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RELOAD_EVENT_WEATHER");
        registerReceiver(reloadReceiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WeatherHelper.REQUEST_TURN_ON_LOCATION && resultCode == RESULT_OK) {
            // Reloads the city after 2000 ms on the main looper, a longer wait than the 100 ms
            // used after a permission grant.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DailyWeatherActivity.this.weatherView.showCity();
                }
            }, 2000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (weatherView != null) {
            weatherView.onDestroy();
        }
        unregisterReceiver(reloadReceiver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (weatherView != null) {
            // A new intent delivered to an existing instance refreshes the data with loadWeather
            // rather than showCity.
            weatherView.loadWeather();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The first grant result alone is not trusted, so coarse location is checked again.
            // The 100 ms post runs showCity after this callback has returned.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && weatherView != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DailyWeatherActivity.this.weatherView.showCity();
                    }
                }, 100);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers permission granted outside the dialog before returning here. The flag set in
        // onCreate is not cleared, so each later resume with permission held also reloads the
        // city.
        if (locationPermissionMissing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && weatherView != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DailyWeatherActivity.this.weatherView.showCity();
                }
            }, 100);
        }
    }
}
