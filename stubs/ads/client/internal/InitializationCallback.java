// Stand-in for an internal type of the mobile ads SDK (not served): the adapter-initialisation callback interface.
package ads.client.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface InitializationCallback extends IInterface {
    void onInitialized() throws RemoteException;

    void onInitializationFailed(String reason) throws RemoteException;
}
