/*
 * Client side of the service interface: each method packs its arguments into a Parcel and sends it
 * over the remote binder under a fixed transaction code. The path is the same for every call:
 * newRequestParcel writes the interface token, the method writes its fields in a fixed order, and
 * transactAndCheck sends and waits for the reply. The reply carries only an exception status.
 * Results of queries come back later through the BundleReceiver binder included in the request.
 * The code and field order of each method make up the wire format, so they must stay in step with
 * whatever handles these transactions.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.wrapper.Wrapper;

/**
 * Binder proxy for {@link AppMeasurementDynamiteService}.
 */
public final class AppMeasurementDynamiteServiceProxy implements AppMeasurementDynamiteService, IInterface {

    /**
     * The remote binder that every transaction goes to. asBinder returns it unchanged.
     */
    public final IBinder binder;
    /**
     * Written as the interface token at the head of each request. BinderStub.onTransact enforces
     * this token for codes up to 0xffffff, so both sides must use the same string.
     */
    public final String descriptor;

    public AppMeasurementDynamiteServiceProxy(IBinder iBinder) {
        binder = iBinder;
        descriptor = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Every call takes a fresh parcel because transactAndCheck recycles the one it is given. A
     * parcel must not be touched after it has been sent.
     */
    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Flags 0 make this a blocking call that returns once the reply arrives. readException then
     * rethrows any exception the remote side wrote into the reply. Both parcels are recycled in
     * the finally block, on success and on failure alike.
     */
    public final void transactAndCheck(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // sneakyRethrow itself throws, so this throw statement never completes. It is there
            // only so the compiler sees the catch block end.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void initialize(Wrapper wrapper, ParcelableEvent parcelableEvent, long j) {
        Parcel newRequestParcel = newRequestParcel();
        // Wire layout for code 1 is the wrapper as a binder, then the event parcelable, then the
        // long.
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        ParcelUtils.writeParcelable(newRequestParcel, parcelableEvent);
        newRequestParcel.writeLong(j);
        transactAndCheck(1, newRequestParcel);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle, boolean internal, boolean realtime, long timestamp) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(origin);
        newRequestParcel.writeString(name);
        ParcelUtils.writeParcelable(newRequestParcel, bundle);
        // Booleans go over as ints. For example, internal=true and realtime=false write 1 and then
        // 0, just before the timestamp.
        newRequestParcel.writeInt(internal ? 1 : 0);
        newRequestParcel.writeInt(realtime ? 1 : 0);
        newRequestParcel.writeLong(timestamp);
        transactAndCheck(2, newRequestParcel);
    }

    @Override
    public final void setUserProperty(String origin, String name, Wrapper wrapper, boolean internal, long timestamp) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(origin);
        newRequestParcel.writeString(name);
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        newRequestParcel.writeInt(internal ? 1 : 0);
        newRequestParcel.writeLong(timestamp);
        transactAndCheck(4, newRequestParcel);
    }

    @Override
    public final void getUserProperties(String str, String str2, boolean z, BundleReceiver bundleReceiver) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        // This boolean is written through ParcelUtils.writeBool, not as the inline 1/0 int that
        // logEvent and setUserProperty use.
        ParcelUtils.writeBool(newRequestParcel, z);
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        transactAndCheck(5, newRequestParcel);
    }

    @Override
    public final void getAppInstanceId(String origin, BundleReceiver bundleReceiver) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(origin);
        // Only the receiver's binder is sent. The instance id reaches it in a separate call, not
        // in this call's reply.
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        transactAndCheck(6, newRequestParcel);
    }

    @Override
    public final void getConditionalUserProperties(String origin, String name, BundleReceiver bundleReceiver) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(origin);
        newRequestParcel.writeString(name);
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        transactAndCheck(10, newRequestParcel);
    }

    @Override
    public final void getMaxUserProperties(BundleReceiver bundleReceiver) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        transactAndCheck(17, newRequestParcel);
    }

    @Override
    public final void onActivitySaveInstanceState(Wrapper wrapper, BundleReceiver bundleReceiver, long j) {
        Parcel newRequestParcel = newRequestParcel();
        // Two binders are written here, the activity wrapper and then the receiver, followed by
        // the long. The code is 31, outside the 25 to 30 run used by the other lifecycle calls.
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        newRequestParcel.writeLong(j);
        transactAndCheck(31, newRequestParcel);
    }

    @Override
    public final void getGmpAppId(BundleReceiver bundleReceiver) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        transactAndCheck(22, newRequestParcel);
    }

    @Override
    public final void getCurrentScreenClass(BundleReceiver bundleReceiver) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        transactAndCheck(21, newRequestParcel);
    }

    @Override
    public final void getCachedAppInstanceId(BundleReceiver bundleReceiver) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        transactAndCheck(19, newRequestParcel);
    }

    @Override
    public final void getSessionId(BundleReceiver bundleReceiver) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        transactAndCheck(16, newRequestParcel);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId, long timestamp) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(adUnitId);
        newRequestParcel.writeLong(timestamp);
        transactAndCheck(23, newRequestParcel);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle bundle) {
        Parcel newRequestParcel = newRequestParcel();
        // Name is written before origin here, the reverse of getConditionalUserProperties, which
        // writes origin first.
        newRequestParcel.writeString(name);
        newRequestParcel.writeString(origin);
        ParcelUtils.writeParcelable(newRequestParcel, bundle);
        transactAndCheck(9, newRequestParcel);
    }

    @Override
    public final void setConsent(Bundle bundle, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, bundle);
        newRequestParcel.writeLong(j);
        // At 44, this is the highest code the proxy sends.
        transactAndCheck(44, newRequestParcel);
    }

    /**
     * All lifecycle calls share one layout, wrapper then long time, and differ only in code:
     * started 25, resumed 26, created 27, paused 28, stopped 29, destroyed 30.
     */
    @Override
    public final void onActivityStarted(Wrapper wrapper, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        newRequestParcel.writeLong(j);
        transactAndCheck(25, newRequestParcel);
    }

    @Override
    public final void onActivityResumed(Wrapper wrapper, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        newRequestParcel.writeLong(j);
        transactAndCheck(26, newRequestParcel);
    }

    @Override
    public final void onActivityPaused(Wrapper wrapper, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        newRequestParcel.writeLong(j);
        transactAndCheck(28, newRequestParcel);
    }

    @Override
    public final void onActivityStopped(Wrapper wrapper, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        newRequestParcel.writeLong(j);
        transactAndCheck(29, newRequestParcel);
    }

    @Override
    public final void onActivityCreated(Wrapper wrapper, Bundle bundle, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        // Among the six lifecycle codes, only created adds a Bundle, written between the wrapper
        // and the long.
        ParcelUtils.writeParcelable(newRequestParcel, bundle);
        newRequestParcel.writeLong(j);
        transactAndCheck(27, newRequestParcel);
    }

    @Override
    public final void onActivityDestroyed(Wrapper wrapper, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        newRequestParcel.writeLong(j);
        transactAndCheck(30, newRequestParcel);
    }

    @Override
    public final void logHealthData(int i, String str, Wrapper wrapper, Wrapper secondWrapper, Wrapper thirdWrapper) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(5);
        newRequestParcel.writeString(str);
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        ParcelUtils.writeBinder(newRequestParcel, secondWrapper);
        ParcelUtils.writeBinder(newRequestParcel, thirdWrapper);
        transactAndCheck(33, newRequestParcel);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, BundleReceiver bundleReceiver, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, bundle);
        // The receiver binder comes between the property Bundle and the time, so the reader must
        // take them in that order.
        ParcelUtils.writeBinder(newRequestParcel, bundleReceiver);
        newRequestParcel.writeLong(j);
        transactAndCheck(32, newRequestParcel);
    }

    @Override
    public final void setCurrentScreen(Wrapper wrapper, String str, String str2, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, wrapper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        newRequestParcel.writeLong(j);
        // Code 15 carries the wrapper, two strings and the long, in that order.
        transactAndCheck(15, newRequestParcel);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, long j) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, bundle);
        newRequestParcel.writeLong(j);
        transactAndCheck(8, newRequestParcel);
    }

    @Override
    public final void setUserId(String userId, long timestamp) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(userId);
        newRequestParcel.writeLong(timestamp);
        transactAndCheck(24, newRequestParcel);
    }
}
