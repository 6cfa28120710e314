/*
 * Runs once per process at start-up. It starts the ad engine with a listener that logs each
 * mediation adapter's status, and applies a request configuration whose test device list is copied
 * from AppConfig.blockedPackages. It then publishes itself through two static fields, initializes
 * Audience Network, and constructs AdManager and AppMeasurementImpl with this context.
 */
package com.welrovan.ioslauncher;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.intelligenttool.ioslauncher.R;
import com.toolkit.shared.utils.AppConfig;

import app.image.AdManager;
import app.measurement.service.AppMeasurementImpl;
import app.resources.kit.AdEngine;

import core.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyApplication extends BaseApplication {

    /**
     * Both statics point at the same object, set in onCreate; they stay null until it runs.
     */
    public static MyApplication sharedInstance;
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        AdEngine.engine.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Log the status reported by each mediation adapter
                Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
                for (String name : map.keySet()) {
                    AdapterStatus adapterStatus = map.get(name);
                    // Entries whose status is null are skipped; each other adapter is logged with
                    // its description and latency.
                    if (adapterStatus != null) {
                        Log.e("tester", String.format("Adapter name: %s, Description: %s, Latency: %d",
                                name, adapterStatus.getDescription(), adapterStatus.getLatency()));
                    }
                }
            }
        });
        List<String> testDeviceIds = new ArrayList<>();
        List<String> list = AppConfig.blockedPackages;
        testDeviceIds.clear();
        // A null list leaves the test device list empty; otherwise its items are copied into this
        // new list, so later additions to AppConfig.blockedPackages do not reach it.
        if (list != null) {
            testDeviceIds.addAll(list);
        }

        AdEngine.engine.setConfiguration(new RequestConfiguration(-1, -1, null, testDeviceIds));

        sharedInstance = this;
        instance = this;
        AudienceNetworkAds.initialize(this);
        new AdManager(this);
        new AppMeasurementImpl(this, getString(R.string.google_app_id), "app", null);
    }
}
