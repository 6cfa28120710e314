// Stand-in for the ads SDK's builder of f03 (not served).
package h.c.b.a.h.a;

public class e03 extends y63<f03, e03> implements h83 {
    public e03() {
        super(f03.zzf);
    }
}
