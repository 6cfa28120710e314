// Stands in for Play services' measurement module: its service, loaded locally through DynamiteModule.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.measurement.service.BinderStub;
import app.measurement.service.ParcelUtils;
import app.measurement.service.ParcelableEvent;

/**
 * Stand-in host: the measurement module's service, reading each call in the proxy's order. It keeps
 * the init parameters, the last event and the codes of the activity calls, and answers the
 * app-instance-id getter on its receiver.
 */
public class AppMeasurementDynamiteService extends BinderStub {
    public static volatile ParcelableEvent initParams;
    public static volatile String lastEventName;
    public static volatile Bundle lastEventParams;
    public static final List<Integer> activityCalls = new CopyOnWriteArrayList<>();

    public AppMeasurementDynamiteService() {
        super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            data.readStrongBinder();
            initParams = ParcelUtils.readParcelable(data, ParcelableEvent.CREATOR);
        } else if (code == 2) {
            data.readString();
            lastEventName = data.readString();
            lastEventParams = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        } else if (code == 6) {
            data.readString();
            IBinder receiver = data.readStrongBinder();
            Bundle answer = new Bundle();
            answer.putString("r", "host-instance-id");
            Parcel call = Parcel.obtain();
            Parcel callReply = Parcel.obtain();
            call.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IBundleReceiver");
            ParcelUtils.writeParcelable(call, answer);
            try {
                receiver.transact(1, call, callReply, 0);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            } finally {
                call.recycle();
                callReply.recycle();
            }
        } else if (code >= 25 && code <= 30) {
            activityCalls.add(code);
        }
        reply.writeNoException();
        return true;
    }
}
