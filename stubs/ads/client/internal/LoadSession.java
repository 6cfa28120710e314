// Stand-in for an internal type of the mobile ads SDK (not served): one ad load session.
package ads.client.internal;

import h.c.b.a.h.a.gg1;
import h.c.b.a.h.a.lg1;

public class LoadSession extends lg1 {
    /** Attaches the ad's view. */
    public static class Handler {
        public FlagValue view;

        public void attach(FlagValue view, boolean overlay, VolumeState volume) {
            this.view = view;
        }
    }

    public final ListenerWrapper listeners;
    public final Handler handler = new Handler();
    public final SignalFutureImpl<Object> future = new SignalFutureImpl<>();
    public RewardListener rewardListener;

    public LoadSession(Object parentComponent, Object sessionModule, RequestAdapter request, ListenerWrapper listeners) {
        this.listeners = listeners;
    }

    public RewardListener getRewardListener() {
        return rewardListener;
    }

    public SignalFuture getFuture() {
        return future;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public Object f() {
        return rewardListener;
    }

    @Override
    public gg1 g() {
        return (view, overlay, volume) -> handler.attach((FlagValue) view, overlay, volume);
    }
}
