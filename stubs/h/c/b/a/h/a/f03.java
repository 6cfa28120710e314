// Stand-in for the ads SDK's AES-EAX key format (not served).
package h.c.b.a.h.a;

public class f03 extends b73<f03, e03> implements h83 {
    public static final f03 zzf = new f03();
    public int zze;
    public i03 params;

    static {
        b73.zzb.put(f03.class, zzf);
    }

    @Override
    public Object p(int method, Object a, Object b) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // Describes no fields here, unlike generated messages, which list theirs.
                return new p83(zzf, "", new Object[0]);
            case 4:
                return new f03();
            case 5:
                return new e03();
            case 6:
                return zzf;
            default:
                return null;
        }
    }

    public static void r(f03 format, i03 params) {
        params.getClass();
        format.params = params;
    }
}
