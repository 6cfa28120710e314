// Stand-in for the ads SDK's builder of x03 (not served).
package h.c.b.a.h.a;

public class w03 extends y63<x03, w03> implements h83 {
    public w03() {
        super(x03.zzf);
    }
}
