// Stand-in for the ads SDK's named signal task (not served).
package h.c.b.a.h.a;

public class a32 implements java.util.concurrent.Callable<c32> {
    public final b32 a;

    public a32(b32 provider) {
        this.a = provider;
    }

    @Override
    public c32 call() {
        return new c32(a.c);
    }
}
