/*
 * Obtains a device location through Android's LocationManager and hands latitude and longitude to
 * a callback, falling back to a last-known fix, the in-memory fix or coordinates saved in
 * SharedPreferences. requestLocation checks providers, registers this object for GPS or network
 * updates, reports a value at once, then stores the callback. onLocationChanged then delivers at
 * most one live fix for that callback, unregisters the listener and clears the callback. mLocation
 * and the saved "LATITUDE"/"LONGITUDE" strings are shared state, and each fresh fix that is
 * reported updates both.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

public class GpsTracker implements LocationListener {
    public final Context mContext;
    public Location mLocation;
    public LocationManager mLocationManager;
    /**
     * Both provider flags are reset and re-read by each requestLocation call.
     */
    public boolean isGPSEnable = false;
    public boolean isNetworkEnable = false;
    public SharedPreferences prefs;
    /**
     * Callback waiting for a live fix from onLocationChanged; null when no request is pending.
     */
    public LocationCallback locationCallback = null;

    private static final double PRECISION = 0.001;

    /**
     * Compares in degrees: 10.000 against 10.002 counts as different, while 10.000 against 10.0005
     * does not.
     */
    public boolean isDifferent(Double previous, Double current) {
        return Math.abs(previous - current) >= PRECISION;
    }

    public interface LocationCallback {
        /**
         * isLatest is true only for coordinates from a fix read or received in this request. It is
         * false when an older in-memory or saved value is repeated.
         */
        void success(Double lat, Double lng, boolean isLatest);
    }

    public GpsTracker(Context context) {
        // The "GPSTracker" preferences file keeps the last saved coordinates as strings, so a
        // value survives after this object is gone.
        prefs = context.getSharedPreferences("GPSTracker", Context.MODE_PRIVATE);
        mContext = context;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void requestLocation(LocationCallback callback) {
        // Dropping any earlier pending callback means a fix arriving later cannot reach a caller
        // from a previous request.
        locationCallback = null;
        // stays false when the provider check fails
        boolean providerAvailable = false;
        // A SecurityException here leaves both flags false, so the no-provider branch below runs
        // and only cached values are reported.
        try {
            isGPSEnable = false;
            isNetworkEnable = false;
            if (mLocationManager != null) {
                isGPSEnable = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnable = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                providerAvailable = isGPSEnable || isNetworkEnable;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        try {
            if (providerAvailable) {
                // Clears any listener registration left from an earlier request before registering
                // again.
                stopUpdates();

                if (!isGPSEnable && !isNetworkEnable) {
                    return;
                }
                Location lastKnown = null;
                Location passive = null;
                try {
                    // GPS updates are requested with zero minimum time and distance, so the first
                    // fix the provider produces is delivered.
                    if (isGPSEnable) {
                        mLocationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                0,
                                0,
                                this);
                        Location loc = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null)
                            lastKnown = loc;
                    }
                } catch (Throwable err) {
                }
                try {
                    // The network provider is registered only when GPS produced no cached fix, so
                    // with a GPS last-known fix only GPS updates are awaited.
                    if (isNetworkEnable && lastKnown == null) {
                        mLocationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                0,
                                0,
                                this);
                        Location loc = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (loc != null)
                            lastKnown = loc;
                    }
                } catch (Throwable err) {
                }
                try {
                    // The passive provider is only read for a cached fix and is never registered
                    // for updates.
                    if (lastKnown == null) {
                        passive = mLocationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                        Log.d("tracker_log", "PASSIVE_PROVIDER :" + passive);
                        if (passive != null)
                            lastKnown = passive;
                    }
                } catch (Throwable err) {
                }
                // A cached provider fix is reported as latest and saved; otherwise the in-memory
                // fix, then the saved strings, are reported as not latest.
                if (lastKnown != null) {
                    mLocation = lastKnown;
                    callback.success(mLocation.getLatitude(), mLocation.getLongitude(), true);
                    saveLocation(mLocation);
                } else if (mLocation != null) {
                    callback.success(mLocation.getLatitude(), mLocation.getLongitude(), false);
                } else {
                    String lat = prefs.getString("LATITUDE", null);
                    String lng = prefs.getString("LONGITUDE", null);
                    // With no saved pair, or with strings that fail to parse, the callback is not
                    // called here and only a live fix can reach it.
                    if (lat != null && lng != null) {
                        try {
                            callback.success(Double.valueOf(lat), Double.valueOf(lng), false);
                        } catch (Exception e) {
                        }
                    }
                }
                // Stored after the immediate report, so the same callback may be called a second
                // time by onLocationChanged.
                locationCallback = callback;

            } else {

                // No listener is registered in this branch and locationCallback stays null, so the
                // caller gets at most this one cached value, or nothing when none exists.
                if (mLocation != null) {
                    callback.success(mLocation.getLatitude(), mLocation.getLongitude(), false);
                    return;
                } else {
                    String lat = prefs.getString("LATITUDE", null);
                    String lng = prefs.getString("LONGITUDE", null);
                    if (lat != null && lng != null) {
                        try {
                            callback.success(Double.valueOf(lat), Double.valueOf(lng), false);
                        } catch (Exception e) {
                        }
                        return;
                    }
                }
            }
        } catch (SecurityException e) {
            Log.e("tracker_log", "get weather fail:" + e.toString());
            e.printStackTrace();
        }
    }

    public void saveLocation(Location loc) {
        if (loc != null) {
            @SuppressLint("CommitPrefEdits") SharedPreferences.Editor edit = prefs.edit();
            edit.putString("LATITUDE", Double.toString(loc.getLatitude()));
            edit.putString("LONGITUDE", Double.toString(loc.getLongitude()));
            // commit writes synchronously before returning, and its result is ignored.
            edit.commit();
        }
    }

    public void stopUpdates() {
        if (mLocationManager != null) {
// Remove the listener you previously added
            try {
                mLocationManager.removeUpdates(this);
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Unregistering on the first update limits each request to one live fix.
        stopUpdates();
        if (locationCallback != null && location != null) {
            // A fix is reported when no earlier fix exists, or when latitude or longitude moved by
            // at least PRECISION. A smaller move is dropped.
            if (mLocation == null
                    || isDifferent(mLocation.getLatitude(), location.getLatitude())
                    || isDifferent(mLocation.getLongitude(), location.getLongitude())) {
                mLocation = location;
                locationCallback.success(location.getLatitude(), mLocation.getLongitude(), true);
                saveLocation(mLocation);

            }
        }
        // Cleared even when the fix was dropped as too close, so a small move ends the request
        // without a second callback.
        locationCallback = null;
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

}
