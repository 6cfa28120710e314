// Stand-in for the ads SDK's builder of r03 (not served).
package h.c.b.a.h.a;

public class q03 extends y63<r03, q03> implements h83 {
    public q03() {
        super(r03.zzf);
    }
}
