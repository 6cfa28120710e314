// Stand-in for the ads SDK's AES-GCM-SIV key format (not served).
package h.c.b.a.h.a;

public class u03 extends b73<u03, t03> implements h83 {
    public static final u03 zzf = new u03();
    public int zzb;

    static {
        b73.zzb.put(u03.class, zzf);
    }

    @Override
    public Object p(int method, Object a, Object b) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new p83(zzf, "", new Object[0]);
            case 4:
                return new u03();
            case 5:
                return new t03();
            case 6:
                return zzf;
            default:
                return null;
        }
    }
}
