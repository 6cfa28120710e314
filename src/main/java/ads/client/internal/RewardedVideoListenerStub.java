/*
 * The base for rewarded-video listener binders. asInterface maps a null binder to null and a
 * binder from the same process to its local listener. Any other binder is wrapped in a proxy that
 * forwards calls across the binder.
 */
package ads.client.internal;

import binder.base.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoListenerStub extends BinderStub implements RewardedVideoListener {
    public static RewardedVideoListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        if (iface instanceof RewardedVideoListener) {
            return (RewardedVideoListener) iface;
        } else {
            return new RewardedVideoListenerProxy(binder);
        }
    }

    protected RewardedVideoListenerStub() {
        super(null);
    }
}
