// Stand-in for the ads SDK's AES-EAX parameters (not served).
package h.c.b.a.h.a;

public class i03 extends b73<i03, h03> implements h83 {
    public static final i03 zze = new i03();
    public int zzb;

    static {
        b73.zzb.put(i03.class, zze);
    }

    @Override
    public Object p(int method, Object a, Object b) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // Describes no fields here, unlike generated messages, which list theirs.
                return new p83(zze, "", new Object[0]);
            case 4:
                return new i03();
            case 5:
                return new h03();
            case 6:
                return zze;
            default:
                return null;
        }
    }
}
