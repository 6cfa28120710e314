// Stand-in for an internal type of the mobile ads SDK (not served): the client side of the reward item.
package ads.client.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.base.BinderProxy;

public final class RewardItemProxy extends BinderProxy implements RewardItemInterface {
    public RewardItemProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public String getType() throws RemoteException {
        Parcel reply = transactAndReadException(1, obtainRequestParcel());
        String type = reply.readString();
        reply.recycle();
        return type;
    }

    @Override
    public int getAmount() throws RemoteException {
        Parcel reply = transactAndReadException(2, obtainRequestParcel());
        int amount = reply.readInt();
        reply.recycle();
        return amount;
    }
}
