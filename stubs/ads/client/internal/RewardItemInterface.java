// Stand-in for an internal type of the mobile ads SDK (not served): the reward item binder interface.
package ads.client.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardItemInterface extends IInterface {
    String getType() throws RemoteException;

    int getAmount() throws RemoteException;
}
