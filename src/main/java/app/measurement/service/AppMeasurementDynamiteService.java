/*
 * Binder interface to the measurement service, covering events, user properties, consent, activity
 * lifecycle and id queries. Every method returns void. Queries instead take a BundleReceiver, and
 * their results come back through it. Extending IInterface lets each implementation expose a
 * binder, which AppMeasurementDynamiteServiceProxy uses to send each call as a transaction.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;

import app.wrapper.Wrapper;

public interface AppMeasurementDynamiteService extends IInterface {
    /**
     * The first call made through the interface hands over the context wrapper and a
     * ParcelableEvent describing the client.
     */
    void initialize(Wrapper wrapper, ParcelableEvent parcelableEvent, long j);

    void logEvent(String origin, String name, Bundle bundle, boolean internal, boolean realtime, long timestamp);

    void setUserProperty(String origin, String name, Wrapper wrapper, boolean internal, long timestamp);

    void getUserProperties(String str, String str2, boolean z, BundleReceiver bundleReceiver);

    void getAppInstanceId(String origin, BundleReceiver bundleReceiver);

    void getConditionalUserProperties(String origin, String name, BundleReceiver bundleReceiver);

    void getMaxUserProperties(BundleReceiver bundleReceiver);

    /**
     * Like the getters, this delivers the saved state through the receiver rather than a return
     * value.
     */
    void onActivitySaveInstanceState(Wrapper wrapper, BundleReceiver bundleReceiver, long j);

    void getGmpAppId(BundleReceiver bundleReceiver);

    void getCurrentScreenClass(BundleReceiver bundleReceiver);

    void getCachedAppInstanceId(BundleReceiver bundleReceiver);

    void getSessionId(BundleReceiver bundleReceiver);

    void endAdUnitExposure(String adUnitId, long timestamp);

    void clearConditionalUserProperty(String name, String origin, Bundle bundle);

    void setConsent(Bundle bundle, long j);

    void onActivityStarted(Wrapper wrapper, long j);

    void onActivityResumed(Wrapper wrapper, long j);

    void onActivityPaused(Wrapper wrapper, long j);

    void onActivityStopped(Wrapper wrapper, long j);

    void onActivityCreated(Wrapper wrapper, Bundle bundle, long j);

    void onActivityDestroyed(Wrapper wrapper, long j);

    void logHealthData(int i, String str, Wrapper wrapper, Wrapper secondWrapper, Wrapper thirdWrapper);

    /**
     * The receiver reports the outcome of setting the property.
     */
    void setConditionalUserProperty(Bundle bundle, BundleReceiver bundleReceiver, long j);

    void setCurrentScreen(Wrapper wrapper, String str, String str2, long j);

    void setDefaultEventParameters(Bundle bundle, long j);

    void setUserId(String userId, long timestamp);
}
