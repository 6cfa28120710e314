// Stand-in for the ads SDK's builder of u03 (not served).
package h.c.b.a.h.a;

public class t03 extends y63<u03, t03> implements h83 {
    public t03() {
        super(u03.zzf);
    }
}
