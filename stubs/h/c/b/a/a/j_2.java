// Stand-in for the mobile ads SDK's full-screen content callback (the SDK is not served): shown a(), failed to show b(error), dismissed c().
package h.c.b.a.a;

public abstract class j_2 {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
