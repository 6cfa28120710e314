/*
 * Declares the three advertising ID calls; each one can throw RemoteException when its Binder
 * transaction fails.
 */
package ads.identifier.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
    String getId() throws RemoteException;
    boolean setLimitAdTrackingEnabled(boolean limitAdTracking) throws RemoteException;
    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
