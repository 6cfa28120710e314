// Stand-in for the mobile ads SDK's native ad (the SDK is not served): price a(), star rating b(), store c(); c is the loaded listener.
package h.c.b.a.a.a0;

public abstract class b {
    public abstract String a();

    public abstract Double b();

    public abstract String c();

    public interface c {
        void a(b nativeAd);
    }
}
