// Stand-in for the mobile ads SDK's ad listener (the SDK is not served): closed b(), failed c(error), loaded e(), opened g().
package h.c.b.a.a;

public abstract class c {
    public void b() {
    }

    public void c(k_2 error) {
    }

    public void e() {
    }

    public void g() {
    }
}
