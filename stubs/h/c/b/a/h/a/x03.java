// Stand-in for the ads SDK's AES-SIV key (not served).
package h.c.b.a.h.a;

public class x03 extends b73<x03, w03> implements h83 {
    public static final x03 zzf = new x03();
    public int zzb;
    public a63 zze;

    static {
        b73.zzb.put(x03.class, zzf);
    }

    @Override
    public Object p(int method, Object a, Object b) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new p83(zzf, "", new Object[0]);
            case 4:
                return new x03();
            case 5:
                return new w03();
            case 6:
                return zzf;
            default:
                return null;
        }
    }
}
