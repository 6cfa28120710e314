// Stand-in for the mobile ads SDK's video controller (the SDK is not served): a lock, the remote controller b, the lifecycle callbacks.
package h.c.b.a.a;

public class q {
    public final Object a = new Object();
    public Object b;
    public a callbacks;

    public void b(Object remoteController) {
        synchronized (a) {
            this.b = remoteController;
        }
    }

    public void a(a videoLifecycleCallbacks) {
        synchronized (a) {
            this.callbacks = videoLifecycleCallbacks;
        }
    }

    public abstract static class a {
        public void a() {
        }
    }
}
