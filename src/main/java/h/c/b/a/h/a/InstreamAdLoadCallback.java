/*
 * Binder interface for the outcome of an instream ad load: either the loaded data, or a failure
 * given as a plain code or as an error parcel. Each call can throw RemoteException because it may
 * cross processes.
 */
package h.c.b.a.h.a;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.internal.AdErrorParcel;
import ads.client.internal.InstreamAdData;

public interface InstreamAdLoadCallback extends IInterface {
	void onAdLoaded(InstreamAdData data) throws RemoteException;

	void onAdLoadFailed(int code) throws RemoteException;

	void onAdLoadError(AdErrorParcel adErrParcel) throws RemoteException;
}
