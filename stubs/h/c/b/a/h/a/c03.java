// Stand-in for the ads SDK's AES-EAX key (not served).
package h.c.b.a.h.a;

public class c03 extends b73<c03, b03> implements h83 {
    public static final c03 zzg = new c03();
    public int zzb;
    public a63 zzf;
    public i03 params;

    static {
        b73.zzb.put(c03.class, zzg);
    }

    @Override
    public Object p(int method, Object a, Object b) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new p83(zzg, "", new Object[0]);
            case 4:
                return new c03();
            case 5:
                return new b03();
            case 6:
                return zzg;
            default:
                return null;
        }
    }

    /** The key's parameters; the default ones when none are set. */
    public i03 q() {
        return params == null ? i03.zze : params;
    }
}
