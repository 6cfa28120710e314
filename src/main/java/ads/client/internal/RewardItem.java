/*
 * A binder-backed reward item that holds a type string and an integer amount. dispatchTransaction
 * serves remote reads: code 1 replies with the no-exception header and then the type, and code 2
 * replies with the header and then the amount. Any other code returns false. asInterface goes the
 * other way, turning a binder back into a RewardItemInterface.
 */
package ads.client.internal;

import binder.base.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.api.reward.RewardData;

public final class RewardItem extends BinderStub implements RewardItemInterface {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Stays false unless code 1 or code 2 matched, so unknown codes are reported as not
        // handled.
        boolean handled = false;
        if (code != 1) {
            if (code == 2) {
                int amount = this.amount;
                reply.writeNoException();
                reply.writeInt(amount);
                handled = true;
            }
        } else {
            String type = this.type;
            reply.writeNoException();
            reply.writeString(type);
            handled = true;
        }
        return handled;
    }

    /**
     * A null rewardData gives type "" and amount 1. Otherwise both values are copied from the
     * data.
     */
    public RewardItem(RewardData rewardData) {
        this(rewardData != null ? rewardData.getType() : "", rewardData != null ? rewardData.getAmount() : 1);
    }

    /**
     * A null binder gives null. A binder from the same process gives its local object, so calls do
     * not go through parcels. Any other binder is wrapped in a RewardItemProxy.
     */
    public static RewardItemInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        if (iface instanceof RewardItemInterface) {
            return (RewardItemInterface) iface;
        }
        return new RewardItemProxy(binder);
    }

    @Override
    public final String getType() { return this.type; }

    @Override
    public final int getAmount() { return this.amount; }
}
