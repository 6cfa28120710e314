// Stand-in for an internal type of the mobile ads SDK (not served): the client side of a binder listener.
package ads.client.internal;

import android.os.IBinder;

import binder.base.BinderProxy;

public final class RewardedVideoListenerProxy extends BinderProxy implements RewardedVideoListener {
    public RewardedVideoListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
